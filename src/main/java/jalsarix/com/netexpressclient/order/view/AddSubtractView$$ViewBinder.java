/*
 * Binds AddSubtractView's label and its two tap targets from the inflated layout, and returns an
 * unbinder that undoes the binding. Both tv_add and tv_sub get a debouncing listener that forwards
 * to target.onClick, so one handler on the view tells them apart by id. The unbinder keeps the two
 * clickable views so that unbind can detach their listeners and clear tvNumber, and it accepts
 * only one unbind call.
 */
package jalsarix.com.netexpressclient.order.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class AddSubtractView$$ViewBinder<T extends AddSubtractView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error that is raised when the id is not found
    // in source.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    // The view is kept on the unbinder because the target has no field for it, and unbind needs it
    // to remove the listener.
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sub, "method 'onClick'");
    unbinder.tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddSubtractView> implements Unbinder {
    private T target;

    View tvAddView;

    View tvSubView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind call fails here
      // instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvNumber = null;

      tvAddView.setOnClickListener(null);
      tvSubView.setOnClickListener(null);
    }
  }
}
