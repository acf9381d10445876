/*
 * Fills MyOrderListActivity's tabLayout, rvList and swipe fields from the view hierarchy and
 * clears them again on unbind. bind looks up each view by its id as a required view, casts it to
 * the field's type, stores it on the target and returns an InnerUnbinder that holds the target.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class MyOrderListActivity$$ViewBinder<T extends MyOrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument names the field being bound, for use in the finder's messages.
    view = finder.findRequiredView(source, R.id.tab_activity_my_order_list_tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_activity_my_order_list_tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.rv_activity_my_order_list_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_activity_my_order_list_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.srl_activity_my_order_list_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.srl_activity_my_order_list_swipe, "field 'swipe'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyOrderListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once: it nulls the three fields and drops the target, so a second call
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.rvList = null;
      target.swipe = null;
    }
  }
}
