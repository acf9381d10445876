/*
 * Connects BillDetailActivity's RecyclerView field to the view with id rv_store_recorder, casting
 * it as it does so. It also returns an unbinder that later sets the field to null. The unbinder
 * keeps the activity only until its first unbind.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class BillDetailActivity$$ViewBinder<T extends BillDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_store_recorder, "field 'rvStoreRecorder'");
    // castView also receives the id and field description, so a cast failure can name the field.
    target.rvStoreRecorder = finder.castView(view, R.id.rv_store_recorder, "field 'rvStoreRecorder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BillDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After a successful unbind the target is null, so any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The only field bind set, so it is the only one cleared.
      target.rvStoreRecorder = null;
    }
  }
}
