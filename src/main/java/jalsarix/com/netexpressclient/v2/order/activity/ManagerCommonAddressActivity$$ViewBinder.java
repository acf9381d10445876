/*
 * Connects ManagerCommonAddressActivity to its layout: bind looks up the list, the swipe layout
 * and the add button by id, stores them in the activity's fields, and routes add-button clicks to
 * target.add. The returned InnerUnbinder keeps the one view that has a listener, so unbind can
 * detach it and null the fields.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class ManagerCommonAddressActivity$$ViewBinder<T extends ManagerCommonAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.rv_activity_manager_address_list, "field 'rvAddressList'");
    target.rvAddressList = finder.castView(view, R.id.rv_activity_manager_address_list, "field 'rvAddressList'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.tv_activity_manager_address_add_address, "field 'tvAddAddress' and method 'add'");
    target.tvAddAddress = finder.castView(view, R.id.tv_activity_manager_address_add_address, "field 'tvAddAddress'");
    unbinder.addAddressView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap opens
    // AddCommonAddressActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ManagerCommonAddressActivity> implements Unbinder {
    private T target;

    View addAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws; target is nulled after the first pass to enforce that.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvAddressList = null;
      target.swipe = null;
      // The listener is removed so the button no longer calls back into the activity once its
      // fields are cleared.
      addAddressView.setOnClickListener(null);
      target.tvAddAddress = null;
    }
  }
}
