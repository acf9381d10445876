/*
 * Wires HistoryFragment's history list and its pull-to-refresh layout to views found by id in the
 * given source, and returns an unbinder that later nulls both fields. bind finds each required
 * view and casts it to the field's type, which fails if the layout lacks that id. The unbinder
 * keeps the fragment until unbind clears the fields and drops its reference, so the unbinder can
 * be used only once.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_activity_select_address_list_history, "field 'historyList'");
    target.historyList = (RecyclerView) finder.castView(view, R.id.rv_activity_select_address_list_history, "field 'historyList'");
    view = finder.findRequiredView(source, R.id.rv_activity_select_address_list_history_swipe, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.rv_activity_select_address_list_history_swipe, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass supply an unbinder which clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HistoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Once refreshLayout is null here, the fragment's network callbacks skip stopping the spinner.
     */
    protected void unbind(T target) {
      target.historyList = null;
      target.refreshLayout = null;
    }
  }
}
