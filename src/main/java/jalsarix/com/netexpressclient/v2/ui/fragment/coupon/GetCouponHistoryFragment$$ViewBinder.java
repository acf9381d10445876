/*
 * Binds the fragment's list and refresh fields to views found by id in a given source, and hands
 * back an unbinder that clears those fields later. bind must run before the fragment touches
 * either field, and unbind may run only once per bind.
 */
package jalsarix.com.netexpressclient.v2.ui.fragment.coupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class GetCouponHistoryFragment$$ViewBinder<T extends jalsarix.com.netexpressclient.v2.ui.fragment.coupon.GetCouponHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so a subclass overriding createUnbinder gets a
    // target whose fields are still unset at that point.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is given the field name so the lookup can name the field when R.id.list is
    // not in the source view.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.v2.ui.fragment.coupon.GetCouponHistoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same unbinder throws here, because target is set to null only after
      // the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls both bound fields so the fragment no longer holds the views once they are dropped.
     */
    protected void unbind(T target) {
      target.list = null;
      target.refresh = null;
    }
  }
}
