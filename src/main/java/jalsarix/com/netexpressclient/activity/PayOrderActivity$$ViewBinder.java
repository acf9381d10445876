/*
 * Connects PayOrderActivity's annotated fields and its click handler to the views of the inflated
 * layout, for ButterKnife. bind looks up each required view in the source by id, casts it to the
 * field's type and assigns it. It then attaches debounced click listeners that all forward to the
 * activity's single onClick method. The five clickable views are kept on an InnerUnbinder returned
 * from bind; its unbind later nulls every bound field and detaches those listeners, and it may be
 * called only once.
 */
package jalsarix.com.netexpressclient.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ViewBinder<T> {
  /**
   * Lookups run in field order, and findRequiredView fails with the given description if an id is
   * absent from the source. A layout change that drops any of these ids therefore breaks binding
   * at the first missing one rather than leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts to the type of the target field, here BaseToolbar; a view of another type
    // makes the cast fail with the same description.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvWaitPay, "field 'tvWaitPay'");
    target.tvWaitPay = finder.castView(view, R.id.tvWaitPay, "field 'tvWaitPay'");
    view = finder.findRequiredView(source, R.id.tvPriceStart, "field 'tvPriceStart'");
    target.tvPriceStart = finder.castView(view, R.id.tvPriceStart, "field 'tvPriceStart'");
    view = finder.findRequiredView(source, R.id.llStartFee, "field 'llStartFee'");
    target.llStartFee = finder.castView(view, R.id.llStartFee, "field 'llStartFee'");
    view = finder.findRequiredView(source, R.id.tvPriceDistance, "field 'tvPriceDistance'");
    target.tvPriceDistance = finder.castView(view, R.id.tvPriceDistance, "field 'tvPriceDistance'");
    view = finder.findRequiredView(source, R.id.llMileFee, "field 'llMileFee'");
    target.llMileFee = finder.castView(view, R.id.llMileFee, "field 'llMileFee'");
    view = finder.findRequiredView(source, R.id.tvValueFee, "field 'tvValueFee'");
    target.tvValueFee = finder.castView(view, R.id.tvValueFee, "field 'tvValueFee'");
    view = finder.findRequiredView(source, R.id.llFloatFee, "field 'llFloatFee'");
    target.llFloatFee = finder.castView(view, R.id.llFloatFee, "field 'llFloatFee'");
    view = finder.findRequiredView(source, R.id.tvNightFee, "field 'tvNightFee'");
    target.tvNightFee = finder.castView(view, R.id.tvNightFee, "field 'tvNightFee'");
    view = finder.findRequiredView(source, R.id.llNightFee, "field 'llNightFee'");
    target.llNightFee = finder.castView(view, R.id.llNightFee, "field 'llNightFee'");
    view = finder.findRequiredView(source, R.id.tvPriceSmall, "field 'tvPriceSmall'");
    target.tvPriceSmall = finder.castView(view, R.id.tvPriceSmall, "field 'tvPriceSmall'");
    view = finder.findRequiredView(source, R.id.llSmallFee, "field 'llSmallFee'");
    target.llSmallFee = finder.castView(view, R.id.llSmallFee, "field 'llSmallFee'");
    view = finder.findRequiredView(source, R.id.tvPriceService, "field 'tvPriceService'");
    target.tvPriceService = finder.castView(view, R.id.tvPriceService, "field 'tvPriceService'");
    view = finder.findRequiredView(source, R.id.llServiceFee, "field 'llServiceFee'");
    target.llServiceFee = finder.castView(view, R.id.llServiceFee, "field 'llServiceFee'");
    view = finder.findRequiredView(source, R.id.tvPremiumPrice, "field 'tvPremiumPrice'");
    target.tvPremiumPrice = finder.castView(view, R.id.tvPremiumPrice, "field 'tvPremiumPrice'");
    view = finder.findRequiredView(source, R.id.llPremiumPrice, "field 'llPremiumPrice'");
    target.llPremiumPrice = finder.castView(view, R.id.llPremiumPrice, "field 'llPremiumPrice'");
    view = finder.findRequiredView(source, R.id.tvCargoMileageFee, "field 'tvCargoMileageFee'");
    target.tvCargoMileageFee = finder.castView(view, R.id.tvCargoMileageFee, "field 'tvCargoMileageFee'");
    view = finder.findRequiredView(source, R.id.llCargoMileageFee, "field 'llCargoMileageFee'");
    target.llCargoMileageFee = finder.castView(view, R.id.llCargoMileageFee, "field 'llCargoMileageFee'");
    view = finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.tvYouHuiQuan, "field 'tvYouHuiQuan'");
    target.tvYouHuiQuan = finder.castView(view, R.id.tvYouHuiQuan, "field 'tvYouHuiQuan'");
    view = finder.findRequiredView(source, R.id.spn_coupon, "field 'spnCoupon'");
    // The field is typed TextView, so the view with this id must be a TextView or a subclass of
    // it.
    target.spnCoupon = finder.castView(view, R.id.spn_coupon, "field 'spnCoupon'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // The description names both the field and onClick, because this one view is both the submit
    // button field and a click source.
    view = finder.findRequiredView(source, R.id.btnSibmit, "field 'btnSibmit' and method 'onClick'");
    target.btnSibmit = finder.castView(view, R.id.btnSibmit, "field 'btnSibmit'");
    // The shared view variable is overwritten by the next lookup, so the button reference is saved
    // on the unbinder here; unbind uses it to detach the listener.
    unbinder.view2131624084 = view;
    // DebouncingOnClickListener ignores clicks that arrive shortly after one it has already passed
    // on, so a fast double tap on submit reaches onClick once. The clicked view is forwarded so
    // that onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_0, "field 'iv0'");
    target.iv0 = finder.castView(view, R.id.iv_0, "field 'iv0'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.line_yhq_bottom, "field 'lineYhqBottom'");
    target.lineYhqBottom = finder.castView(view, R.id.line_yhq_bottom, "field 'lineYhqBottom'");
    view = finder.findRequiredView(source, R.id.line_spinner_bottom, "field 'lineSpinnerBottom'");
    target.lineSpinnerBottom = finder.castView(view, R.id.line_spinner_bottom, "field 'lineSpinnerBottom'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view = finder.findRequiredView(source, R.id.tv_yue_money, "field 'tvYuEMoney'");
    target.tvYuEMoney = finder.castView(view, R.id.tv_yue_money, "field 'tvYuEMoney'");
    view = finder.findRequiredView(source, R.id.tv_store_card_money, "field 'tvStoreCardMoney'");
    target.tvStoreCardMoney = finder.castView(view, R.id.tv_store_card_money, "field 'tvStoreCardMoney'");
    // The four payment rows have no fields; they are looked up only to attach listeners, and their
    // references live only on the unbinder.
    view = finder.findRequiredView(source, R.id.ll_ye_pay, "method 'onClick'");
    unbinder.view2131624348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_store_card_pay, "method 'onClick'");
    unbinder.view2131624351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wx_pay, "method 'onClick'");
    unbinder.view2131624355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zfb_pay, "method 'onClick'");
    unbinder.view2131624358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder in order to release the views later.
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to return an extended InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the clickable views whose listeners must be removed then.
   */
  protected static class InnerUnbinder<T extends PayOrderActivity> implements Unbinder {
    private T target;

    /**
     * Submit button reference, set in bind just after its lookup.
     */
    View view2131624084;

    /**
     * Payment row references, each set in bind just after its lookup, in the order the rows were
     * bound.
     */
    View view2131624348;

    View view2131624351;

    View view2131624355;

    View view2131624358;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check always runs; a second call throws because the first call
     * nulled target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields in the order bind set them. It also detaches the listeners, since each
     * anonymous listener captures the target and would otherwise keep the activity reachable from
     * its view.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvWaitPay = null;
      target.tvPriceStart = null;
      target.llStartFee = null;
      target.tvPriceDistance = null;
      target.llMileFee = null;
      target.tvValueFee = null;
      target.llFloatFee = null;
      target.tvNightFee = null;
      target.llNightFee = null;
      target.tvPriceSmall = null;
      target.llSmallFee = null;
      target.tvPriceService = null;
      target.llServiceFee = null;
      target.tvPremiumPrice = null;
      target.llPremiumPrice = null;
      target.tvCargoMileageFee = null;
      target.llCargoMileageFee = null;
      target.tvPriceTotal = null;
      target.tvYouHuiQuan = null;
      target.spnCoupon = null;
      target.scrollView = null;
      view2131624084.setOnClickListener(null);
      target.btnSibmit = null;
      target.iv0 = null;
      target.iv1 = null;
      target.iv2 = null;
      target.iv3 = null;
      target.lineYhqBottom = null;
      target.lineSpinnerBottom = null;
      target.llCoupon = null;
      target.tvYuEMoney = null;
      target.tvStoreCardMoney = null;
      // The rows have no target fields, so the saved references are the only way to reach them
      // here.
      view2131624348.setOnClickListener(null);
      view2131624351.setOnClickListener(null);
      view2131624355.setOnClickListener(null);
      view2131624358.setOnClickListener(null);
    }
  }
}
