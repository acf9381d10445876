/*
 * Links H5InviteActivity's mWebView field to the fullWebView view in a given source and clears it
 * again through the returned InnerUnbinder. bind stores the cast view on the target; unbind nulls
 * the field and drops the target, so it may run only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import jalsarix.com.netexpressclient.R;

public class H5InviteActivity$$ViewBinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.menu.H5InviteActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fullWebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.fullWebView, "field 'mWebView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.menu.H5InviteActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were cleared before, so the call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
    }
  }
}
