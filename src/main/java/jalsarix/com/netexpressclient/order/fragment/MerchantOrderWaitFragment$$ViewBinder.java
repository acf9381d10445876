/*
 * Attaches the fragment's views after its layout is inflated and detaches them later. bind looks
 * up the list and the swipe layout by id and casts them into the target's fields. It also routes
 * clicks on the login_third_party view to target.onClick. The returned unbinder keeps that clicked
 * view so that unbind can null the fields and remove the listener.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class MerchantOrderWaitFragment$$ViewBinder<T extends MerchantOrderWaitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_fragment_order_wait_list, "field 'rvOrderWaitList'");
    target.rvOrderWaitList = finder.castView(view, R.id.rv_fragment_order_wait_list, "field 'rvOrderWaitList'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    // This is a required lookup, so a missing view fails at bind time rather than at the first
    // click.
    view = finder.findRequiredView(source, R.id.login_third_party, "method 'onClick'");
    // The view is kept on the unbinder because the target has no field for it, yet unbind must
    // still remove its listener.
    unbinder.loginThirdPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MerchantOrderWaitFragment> implements Unbinder {
    private T target;

    View loginThirdPartyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once; a second unbind call throws because target is already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The fragment's request callbacks check swipe for null, so they still run without error
      // after these fields are cleared.
      target.rvOrderWaitList = null;
      target.swipe = null;

      loginThirdPartyView.setOnClickListener(null);
    }
  }
}
