/*
 * Links GuideFragment's ivImage field to the view with id iv_image found in a given source, and
 * undoes that link later. bind makes the unbinder first, then looks up and casts the view. The
 * returned InnerUnbinder keeps the target until unbind clears the field and drops the target, so
 * the unbinder can be used only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class GuideFragment$$ViewBinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.login.GuideFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used only to describe the view in the error raised when iv_image is
    // missing from source.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.login.GuideFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call fails here instead of touching a
      // released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivImage = null;
    }
  }
}
