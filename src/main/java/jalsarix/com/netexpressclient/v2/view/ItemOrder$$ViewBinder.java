/*
 * ButterKnife binder that fills ItemOrder's tvName and tvDes from the given source and fails if
 * either view id is absent or of the wrong type. It returns an unbinder that clears both fields.
 */
package jalsarix.com.netexpressclient.v2.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class ItemOrder$$ViewBinder<T extends ItemOrder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_view_item_order_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_view_item_order_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_view_item_order_des, "field 'tvDes'");
    target.tvDes = (TextView) finder.castView(view, R.id.tv_view_item_order_des, "field 'tvDes'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ItemOrder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder works once: a second unbind call throws, because the target is dropped after
      // its fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
      target.tvDes = null;
    }
  }
}
