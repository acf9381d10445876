/*
 * Wires CommonFragment's list and pull-to-refresh fields to views found by id in the given source,
 * and returns an unbinder that later nulls those fields. bind looks up each required view, then
 * casts it to the field's type before assigning it. The unbinder keeps the fragment only until
 * unbind is called.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class CommonFragment$$ViewBinder<T extends CommonFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_activity_common_address_list, "field 'rvCommonAddressList'");
    target.rvCommonAddressList = (RecyclerView) finder.castView(view, R.id.rv_activity_common_address_list, "field 'rvCommonAddressList'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = (SwipeRefreshLayout) finder.castView(view, R.id.swipe, "field 'swipe'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommonFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields is what makes the fragment's callbacks see swipe as null after the views
     * are torn down.
     */
    protected void unbind(T target) {
      target.rvCommonAddressList = null;
      target.swipe = null;
    }
  }
}
