/*
 * Wires MyCouponActivity's view fields and click handler to the inflated layout, and returns an
 * Unbinder that undoes the wiring. bind looks up each required view by id and casts it into the
 * matching field on the target. For the two text views it also installs a debouncing click
 * listener that forwards to target.onClick. The inner unbinder keeps those two views so unbind can
 * remove their listeners before it nulls every field, and it can run only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be stored on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_coupon_detail, "field 'tvCouponDetail' and method 'onClick'");
    target.tvCouponDetail = finder.castView(view, R.id.tv_coupon_detail, "field 'tvCouponDetail'");
    // Kept so unbind can detach the listener from this exact view, independent of the target's
    // field.
    unbinder.tvCouponDetailView = view;
    // Both text views share one handler, and onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupon_use_rule, "field 'tvCouponUseRule' and method 'onClick'");
    target.tvCouponUseRule = finder.castView(view, R.id.tv_coupon_use_rule, "field 'tvCouponUseRule'");
    unbinder.tvCouponUseRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass can supply its own unbinder that tracks more views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCouponActivity> implements Unbinder {
    private T target;

    View tvCouponDetailView;

    View tvCouponUseRuleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first call, a second unbind fails here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;

      // Listeners are removed so the views no longer hold the activity through their anonymous
      // listeners.
      tvCouponDetailView.setOnClickListener(null);
      target.tvCouponDetail = null;
      tvCouponUseRuleView.setOnClickListener(null);
      target.tvCouponUseRule = null;
      target.list = null;
      target.refresh = null;
    }
  }
}
