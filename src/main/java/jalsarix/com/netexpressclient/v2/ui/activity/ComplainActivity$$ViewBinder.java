/*
 * Binds ComplainActivity's complaint input and submit button by id, and sends debounced submit
 * clicks to onClick. The unbinder keeps the button view so unbind can remove its listener, and it
 * rejects a second unbind call.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class ComplainActivity$$ViewBinder<T extends ComplainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.etComplain, "field 'etComplain'");
    target.etComplain = (EditText) finder.castView(view, R.id.etComplain, "field 'etComplain'");
    // One lookup serves both the field and the click handler, so the same view is cast for the
    // field and also given the listener.
    view = finder.findRequiredView(source, R.id.btnSubmitt, "field 'btnSubmitt' and method 'onClick'");
    target.btnSubmitt = (Button) finder.castView(view, R.id.btnSubmitt, "field 'btnSubmitt'");
    unbinder.btnSubmittView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The debouncing listener drops rapid repeat taps, limiting duplicate submissions from one
        // press.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ComplainActivity> implements Unbinder {
    private T target;

    View btnSubmittView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target is what makes a repeated unbind throw instead of clearing the fields
      // again.
      target = null;
    }

    protected void unbind(T target) {
      target.etComplain = null;
      btnSubmittView.setOnClickListener(null);
      target.btnSubmitt = null;
    }
  }
}
