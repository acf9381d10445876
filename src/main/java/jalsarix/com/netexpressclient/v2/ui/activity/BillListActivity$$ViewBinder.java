/*
 * Connects BillListActivity's RecyclerView and SwipeRefreshLayout fields to the views with ids
 * rv_store_recorder and swipe. It returns an unbinder that later sets both fields back to null.
 * The activity's request callbacks check swipe for null, since a reply can arrive after the views
 * are released.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class BillListActivity$$ViewBinder<T extends BillListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both lookups are required, so a layout without either id fails here rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.rv_store_recorder, "field 'rvStoreRecorder'");
    target.rvStoreRecorder = finder.castView(view, R.id.rv_store_recorder, "field 'rvStoreRecorder'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BillListActivity> implements Unbinder {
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
     * Clears the two fields that bind set, in the order they were bound.
     */
    protected void unbind(T target) {
      target.rvStoreRecorder = null;
      target.swipe = null;
    }
  }
}
