/*
 * Connects RechargeStoreCardActivity to its layout. bind looks up each required view by id and
 * casts it into the matching field. For the five clickable views it also sets a debouncing click
 * listener that forwards to the activity's onClick. Those five views are kept in an InnerUnbinder
 * because unbind needs them to detach their listeners. An unbinder works once: a second unbind
 * throws IllegalStateException.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class RechargeStoreCardActivity$$ViewBinder<T extends RechargeStoreCardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is missing, and the
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_activity_pay_order_num, "field 'tvActivityPayOrderNum'");
    target.tvActivityPayOrderNum = finder.castView(view, R.id.tv_activity_pay_order_num, "field 'tvActivityPayOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_activity_pay_price_text, "field 'tvActivityPayPriceText'");
    target.tvActivityPayPriceText = finder.castView(view, R.id.tv_activity_pay_price_text, "field 'tvActivityPayPriceText'");
    view = finder.findRequiredView(source, R.id.rb_activity_pay_alipay, "field 'rbActivityPayAlipay' and method 'onClick'");
    target.rbActivityPayAlipay = finder.castView(view, R.id.rb_activity_pay_alipay, "field 'rbActivityPayAlipay'");
    // Kept so that unbind can later remove the listener from this same view.
    unbinder.alipayView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_activity_pay_weixin, "field 'rbActivityPayWeixin' and method 'onClick'");
    target.rbActivityPayWeixin = finder.castView(view, R.id.rb_activity_pay_weixin, "field 'rbActivityPayWeixin'");
    unbinder.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group, checkbox and the two layouts get fields only and no listener.
    view = finder.findRequiredView(source, R.id.rg_activity_pay_container, "field 'rgActivityPayContainer'");
    target.rgActivityPayContainer = finder.castView(view, R.id.rg_activity_pay_container, "field 'rgActivityPayContainer'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    unbinder.agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_pay_now, "field 'btPayNow' and method 'onClick'");
    target.btPayNow = finder.castView(view, R.id.bt_pay_now, "field 'btPayNow'");
    unbinder.payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wait_pay_view, "field 'rlWaitPayView'");
    target.rlWaitPayView = finder.castView(view, R.id.rl_wait_pay_view, "field 'rlWaitPayView'");
    view = finder.findRequiredView(source, R.id.tv_view_detail, "field 'tvViewDetail' and method 'onClick'");
    target.tvViewDetail = finder.castView(view, R.id.tv_view_detail, "field 'tvViewDetail'");
    unbinder.viewDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy_success, "field 'rlBuySuccess'");
    target.rlBuySuccess = finder.castView(view, R.id.rl_buy_success, "field 'rlBuySuccess'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views. target becomes null after unbind, which marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends RechargeStoreCardActivity> implements Unbinder {
    private T target;

    View alipayView;

    View weixinView;

    View agreementView;

    View payNowView;

    View viewDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind, because the target reference is gone after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener before nulling the matching field, so the views no longer call into
     * the activity.
     */
    protected void unbind(T target) {
      target.tvActivityPayOrderNum = null;
      target.tvActivityPayPriceText = null;
      alipayView.setOnClickListener(null);
      target.rbActivityPayAlipay = null;
      weixinView.setOnClickListener(null);
      target.rbActivityPayWeixin = null;
      target.rgActivityPayContainer = null;
      target.cbAgreement = null;
      agreementView.setOnClickListener(null);
      target.tvAgreement = null;
      payNowView.setOnClickListener(null);
      target.btPayNow = null;
      target.rlWaitPayView = null;
      viewDetailView.setOnClickListener(null);
      target.tvViewDetail = null;
      target.rlBuySuccess = null;
    }
  }
}
