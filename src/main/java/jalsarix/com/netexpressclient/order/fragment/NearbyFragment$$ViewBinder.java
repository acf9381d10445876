/*
 * Binds the nearby-places RecyclerView, found by its layout id, into the fragment's list field,
 * throwing at bind time if the view is absent or of the wrong type. The returned InnerUnbinder
 * keeps the fragment until unbind nulls the field. A second unbind call throws because the stored
 * target is already cleared.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class NearbyFragment$$ViewBinder<T extends jalsarix.com.netexpressclient.order.fragment.NearbyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_fragment_nearby, "field 'list'");
    target.list = finder.castView(view, R.id.list_fragment_nearby, "field 'list'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.order.fragment.NearbyFragment> implements Unbinder {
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

    protected void unbind(T target) {
      target.list = null;
    }
  }
}
