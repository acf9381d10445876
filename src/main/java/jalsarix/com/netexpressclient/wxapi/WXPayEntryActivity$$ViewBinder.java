/*
 * ButterKnife binder for WXPayEntryActivity. bind looks up the result image and text views in the
 * source and stores them in ivImage and tvText, and the returned unbinder nulls both fields.
 */
package jalsarix.com.netexpressclient.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each required lookup throws if its id is missing, so a layout lacking either view fails at
    // bind time.
    view = (View) finder.findRequiredView(source, R.id.iv_activity_wxpay_entry_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_activity_wxpay_entry_image, "field 'ivImage'");
    view = (View) finder.findRequiredView(source, R.id.tv_activity_wxpay_entry_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_activity_wxpay_entry_text, "field 'tvText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WXPayEntryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the target reference is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Override point for subclasses that bind more fields and must clear them too.
     */
    protected void unbind(T target) {
      target.ivImage = null;
      target.tvText = null;
    }
  }
}
