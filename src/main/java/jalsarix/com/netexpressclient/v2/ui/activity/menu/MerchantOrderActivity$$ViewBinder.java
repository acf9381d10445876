/*
 * Attaches the merchant order list's RecyclerView to the activity's recyclerView field by resource
 * id when bind runs. It returns an unbinder that later nulls that field and can be used only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class MerchantOrderActivity$$ViewBinder<T extends MerchantOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup is required, so a layout without this id makes binding fail instead of leaving
    // the field null. The quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.list_activity_record, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list_activity_record, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MerchantOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
    }
  }
}
