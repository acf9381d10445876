/*
 * Binds LoginActivity's views and click handlers in the ButterKnife style. bind looks up each
 * required view by ID in source and casts it into the matching target field. For the send-code,
 * login and invite-code views it also attaches a debouncing listener that forwards to
 * target.onClick. Those three views are kept on the returned InnerUnbinder so unbind can detach
 * their listeners. The other views are only nulled out on the target. findRequiredView and
 * castView throw at bind time if a view is missing or has the wrong type, and the quoted
 * description names the field in the error.
 */
package jalsarix.com.netexpressclient.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

import view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends jalsarix.com.netexpressclient.ui.login.LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view carrying a listener can be stored on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (ClearEditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (ClearEditText) finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
    target.etInviteCode = (ClearEditText) finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
    // This view backs both a field and the click method, so it is looked up once and used for
    // both.
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = (TextView) finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
    unbinder.tvSendCodeView = view;
    // The debouncing listener ignores further clicks until the current one has been posted
    // through. A rapid double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    unbinder.btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sanjiao_1, "field 'ivSanjiao1'");
    target.ivSanjiao1 = (ImageView) finder.castView(view, R.id.iv_sanjiao_1, "field 'ivSanjiao1'");
    view = finder.findRequiredView(source, R.id.ll_invite_code_input, "field 'llInviteCodeInput'");
    target.llInviteCodeInput = (LinearLayout) finder.castView(view, R.id.ll_invite_code_input, "field 'llInviteCodeInput'");
    view = finder.findRequiredView(source, R.id.tv_change_env, "field 'tvChangeEnv'");
    target.tvChangeEnv = (Button) finder.castView(view, R.id.tv_change_env, "field 'tvChangeEnv'");
    view = finder.findRequiredView(source, R.id.tv_current_env, "field 'tvCurrentEnv'");
    target.tvCurrentEnv = (TextView) finder.castView(view, R.id.tv_current_env, "field 'tvCurrentEnv'");
    // ll_invite_code has a click binding but no field, so the unbinder holds the only reference to
    // it.
    view = finder.findRequiredView(source, R.id.ll_invite_code, "method 'onClick'");
    unbinder.llInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views until unbind runs. A null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.ui.login.LoginActivity> implements Unbinder {
    private T target;

    View tvSendCodeView;

    View btnLoginView;

    View llInviteCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing again. Setting target to null just after
      // is what makes this check work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target fields, because
     * ll_invite_code has no field on the target.
     */
    protected void unbind(final T target) {
      target.etPhone = null;
      target.etCode = null;
      target.etInviteCode = null;
      tvSendCodeView.setOnClickListener(null);
      target.tvSendCode = null;
      btnLoginView.setOnClickListener(null);
      target.btnLogin = null;
      target.ivSanjiao1 = null;
      target.llInviteCodeInput = null;
      target.tvChangeEnv = null;
      target.tvCurrentEnv = null;
      llInviteCodeView.setOnClickListener(null);
    }
  }
}
