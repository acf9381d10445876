/*
 * Links H5BindActivity's toolbar, web view and progress bar fields to their views and routes
 * clicks on toolbar_left_icon to the activity's click method. bind stores each view on the target
 * and keeps the icon view in the unbinder, because unbind must later remove the click listener it
 * set. unbind nulls the three fields, clears the listener, then drops the target, so a second call
 * throws IllegalStateException.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

public class H5BindActivity$$ViewBinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.menu.H5BindActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fullWebView, "field 'fullWebView'");
    target.fullWebView = finder.castView(view, R.id.fullWebView, "field 'fullWebView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
    // The icon is not stored on the activity; the unbinder holds it, since it is needed only to
    // detach the listener.
    view = finder.findRequiredView(source, R.id.toolbar_left_icon, "method 'click'");
    unbinder.toolbarLeftIconView = view;
    // A debouncing listener ignores further clicks that arrive within the same short burst, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.menu.H5BindActivity> implements Unbinder {
    private T target;

    View toolbarLeftIconView;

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
      target.toolbar = null;
      target.fullWebView = null;
      target.progressBar = null;

      // Removing the listener stops the icon from keeping a reference to the activity through the
      // anonymous listener after unbind.
      toolbarLeftIconView.setOnClickListener(null);
    }
  }
}
