/*
 * Binds the text field and toolbar of ModifyNicknameActivity by ID and wires the submit button to
 * its onClick method. The returned unbinder nulls both fields and removes the button's listener.
 * It keeps the button view itself because the activity has no field for it.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

import view.ClearEditText;

public class ModifyNicknameActivity$$ViewBinder<T extends ModifyNicknameActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.etReviseInfo, "field 'etReviseInfo'");
    target.etReviseInfo = finder.castView(view, R.id.etReviseInfo, "field 'etReviseInfo'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    unbinder.btnSubmitView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyNicknameActivity> implements Unbinder {
    private T target;

    View btnSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws; target is nulled afterwards to mark the bindings as cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etReviseInfo = null;
      target.toolbar = null;

      // Detaching the listener stops a later click from calling onClick on an activity whose
      // fields are already null.
      btnSubmitView.setOnClickListener(null);
    }
  }
}
