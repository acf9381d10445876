/*
 * Wires BindPayActivity's views into its fields and its click handler. bind looks up each required
 * view by id, casts it and stores it on the target. The four buttons each get a debouncing
 * listener that routes the click to target.onClick(View). Those button views are also kept on an
 * InnerUnbinder, so that unbind can later remove the listeners and null every field it set.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class BindPayActivity$$ViewBinder<T extends BindPayActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each button view can be recorded on it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and the method if any, that needed this view; it
    // only shows up in the error raised when a required view is absent.
    view = finder.findRequiredView(source, R.id.tvZhifubaoId, "field 'tvZhifubaoId'");
    target.tvZhifubaoId = finder.castView(view, R.id.tvZhifubaoId, "field 'tvZhifubaoId'");
    view = finder.findRequiredView(source, R.id.tvZhifubaoName, "field 'tvZhifubaoName'");
    target.tvZhifubaoName = finder.castView(view, R.id.tvZhifubaoName, "field 'tvZhifubaoName'");
    view = finder.findRequiredView(source, R.id.btnBindAlipay, "field 'btnBindAlipay' and method 'onClick'");
    target.btnBindAlipay = finder.castView(view, R.id.btnBindAlipay, "field 'btnBindAlipay'");
    // The view is also stored here because unbind clears target.btnBindAlipay before it is done,
    // and it still needs a reference to detach the listener.
    unbinder.btnBindAlipayView = view;
    // DebouncingOnClickListener drops a tap that comes in right after another one, so quick double
    // taps reach onClick only once. All four buttons share the same handler, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_unbind_zhifubao, "field 'btnUnbindZhifubao' and method 'onClick'");
    target.btnUnbindZhifubao = finder.castView(view, R.id.btn_unbind_zhifubao, "field 'btnUnbindZhifubao'");
    unbinder.btnUnbindZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tvWeixinNickName is filled from the view with id tvWeixinRealName; the description
    // string uses the field name.
    view = finder.findRequiredView(source, R.id.tvWeixinRealName, "field 'tvWeixinNickName'");
    target.tvWeixinNickName = finder.castView(view, R.id.tvWeixinRealName, "field 'tvWeixinNickName'");
    view = finder.findRequiredView(source, R.id.tvWeixinId, "field 'tvWeixinId'");
    target.tvWeixinId = finder.castView(view, R.id.tvWeixinId, "field 'tvWeixinId'");
    view = finder.findRequiredView(source, R.id.btnBindWeixin, "field 'btnBindWeixin' and method 'onClick'");
    target.btnBindWeixin = finder.castView(view, R.id.btnBindWeixin, "field 'btnBindWeixin'");
    unbinder.btnBindWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_unbind_weixin, "field 'btnUnbindWeixin' and method 'onClick'");
    target.btnUnbindWeixin = finder.castView(view, R.id.btn_unbind_weixin, "field 'btnUnbindWeixin'");
    unbinder.btnUnbindWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder that also clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four button views between bind and unbind. The plain text views need
   * no entry here, because clearing them only takes the target.
   */
  protected static class InnerUnbinder<T extends BindPayActivity> implements Unbinder {
    private T target;

    View btnBindAlipayView;

    View btnUnbindZhifubaoView;

    View btnBindWeixinView;

    View btnUnbindWeixinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one call is allowed: target is nulled after clearing, so a second call throws instead
     * of touching views that are already released.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, because the matching target fields are nulled
     * on the lines that follow.
     */
    protected void unbind(T target) {
      target.tvZhifubaoId = null;
      target.tvZhifubaoName = null;
      btnBindAlipayView.setOnClickListener(null);
      target.btnBindAlipay = null;
      btnUnbindZhifubaoView.setOnClickListener(null);
      target.btnUnbindZhifubao = null;
      target.tvWeixinNickName = null;
      target.tvWeixinId = null;
      btnBindWeixinView.setOnClickListener(null);
      target.btnBindWeixin = null;
      btnUnbindWeixinView.setOnClickListener(null);
      target.btnUnbindWeixin = null;
    }
  }
}
