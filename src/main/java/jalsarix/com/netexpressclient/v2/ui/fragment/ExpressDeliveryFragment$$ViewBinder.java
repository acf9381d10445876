/*
 * Binds the single image view of an ExpressDeliveryFragment to its ivExpressDelivery field. No
 * click listener is attached here, so the unbinder only has to null that field, and it throws if
 * asked to unbind a second time.
 */
package jalsarix.com.netexpressclient.v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class ExpressDeliveryFragment$$ViewBinder<T extends ExpressDeliveryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with the quoted field description when the id is not found, rather than leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.iv_fragment_express_delivery, "field 'ivExpressDelivery'");
    target.ivExpressDelivery = finder.castView(view, R.id.iv_fragment_express_delivery, "field 'ivExpressDelivery'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExpressDeliveryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivExpressDelivery = null;
    }
  }
}
