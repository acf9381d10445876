/*
 * Connects CommonAddressListActivity's list and swipe-refresh fields to their views by id, and
 * clears both fields on unbind. No click listeners are attached here. The returned InnerUnbinder
 * keeps only the target, and unbinding a second time throws IllegalStateException.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

//Generated code from Butter Knife. Do not modify!
public class CommonAddressListActivity$$ViewBinder<T extends CommonAddressListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.rv_activity_common_address_list, "field 'rvCommonAddressList'");
    target.rvCommonAddressList = finder.castView(view, R.id.rv_activity_common_address_list, "field 'rvCommonAddressList'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CommonAddressListActivity> implements Unbinder {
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

    /**
     * Only the two bound fields are nulled; the adapter and data list the activity created are
     * left as they are.
     */
    protected void unbind(T target) {
      target.rvCommonAddressList = null;
      target.swipe = null;
    }
  }
}
