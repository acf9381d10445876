/*
 * Links CustomerCenterActivity's call button and question list fields to their views in a given
 * source. bind looks up each id, casts the view and stores it on the target; the returned
 * InnerUnbinder later nulls both fields. Its unbind works once: after it clears the fields it
 * drops the target, and a repeat call throws IllegalStateException.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class CustomerCenterActivity$$ViewBinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.menu.CustomerCenterActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id tv_activity_customer_center_call is bound to the field llCallPhone, which the
    // activity declares as a Button.
    view = finder.findRequiredView(source, R.id.tv_activity_customer_center_call, "field 'llCallPhone'");
    target.llCallPhone = finder.castView(view, R.id.tv_activity_customer_center_call, "field 'llCallPhone'");
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.menu.CustomerCenterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target shows the bindings were already cleared by an earlier call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llCallPhone = null;
      target.mList = null;
    }
  }
}
