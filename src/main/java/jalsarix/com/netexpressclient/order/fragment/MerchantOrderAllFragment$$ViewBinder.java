/*
 * Copies the fragment's four layout views into its fields and returns an unbinder that clears them
 * again. bind looks each view up by id in source with findRequiredView, casts it to the field's
 * type and assigns it. The unbinder holds the target until unbind is called once.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class MerchantOrderAllFragment$$ViewBinder<T extends jalsarix.com.netexpressclient.order.fragment.MerchantOrderAllFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field for the lookup and cast messages.
    view = finder.findRequiredView(source, R.id.rv_fragment_order_all_list, "field 'rvOrderAllList'");
    target.rvOrderAllList = finder.castView(view, R.id.rv_fragment_order_all_list, "field 'rvOrderAllList'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.date_history, "field 'date_history'");
    target.date_history = finder.castView(view, R.id.date_history, "field 'date_history'");
    view = finder.findRequiredView(source, R.id.linearlayout_history, "field 'linearlayout_history'");
    target.linearlayout_history = finder.castView(view, R.id.linearlayout_history, "field 'linearlayout_history'");
    return unbinder;
  }

  /**
   * Creating the unbinder through an overridable method lets a subclass supply its own Unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.order.fragment.MerchantOrderAllFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of doing nothing, because target is set to null after
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind sets, so any field added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.rvOrderAllList = null;
      target.swipe = null;
      target.date_history = null;
      target.linearlayout_history = null;
    }
  }
}
