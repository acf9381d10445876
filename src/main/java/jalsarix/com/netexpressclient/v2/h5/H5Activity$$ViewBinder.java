/*
 * Butter Knife binder for H5Activity. bind finds the required fullWebView view and stores it in
 * mWebView, and the returned unbinder later sets mWebView back to null. The unbinder holds the
 * activity until unbind, which may run only once; a second call throws IllegalStateException.
 */
package jalsarix.com.netexpressclient.v2.h5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

// Generated code from Butter Knife. Do not modify!
public class H5Activity$$ViewBinder<T extends H5Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fullWebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.fullWebView, "field 'mWebView'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends H5Activity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after unbinding is what makes the next unbind call fail the check
      // above.
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
    }
  }
}
