/*
 * Connects every view in the money-details layout to the matching field of MoneyDetailsActivity
 * and routes clicks on the close view to onViewClicked. bind looks up each required view by id,
 * casts it to the field's declared type and assigns it. It records the close view in an
 * InnerUnbinder and returns that unbinder to the caller. A later call to unbind nulls every field
 * again and detaches the click listener. Each unbinder can be used once, because a second unbind
 * throws IllegalStateException.
 */
package jalsarix.com.netexpressclient.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class MoneyDetailsActivity$$ViewBinder<T extends MoneyDetailsActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the close view can be stored in it while
    // that view is being bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_activity_money_details_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_mileage, "field 'tvMileage'");
    target.tvMileage = finder.castView(view, R.id.tv_activity_money_details_mileage, "field 'tvMileage'");
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_start_price, "field 'tvStartPrice'");
    target.tvStartPrice = finder.castView(view, R.id.tv_activity_money_details_start_price, "field 'tvStartPrice'");
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_mileage_price, "field 'tvMileagePrice'");
    target.tvMileagePrice = finder.castView(view, R.id.tv_activity_money_details_mileage_price, "field 'tvMileagePrice'");
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_night_price, "field 'tvNightPrice'");
    target.tvNightPrice = finder.castView(view, R.id.tv_activity_money_details_night_price, "field 'tvNightPrice'");
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_service_price, "field 'tvServicePrice'");
    target.tvServicePrice = finder.castView(view, R.id.tv_activity_money_details_service_price, "field 'tvServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_two_price, "field 'tvTwoPrice'");
    target.tvTwoPrice = finder.castView(view, R.id.tv_activity_money_details_two_price, "field 'tvTwoPrice'");
    view = finder.findRequiredView(source, R.id.tv_activity_money_details__premium_price, "field 'tvPremiumPrice'");
    target.tvPremiumPrice = finder.castView(view, R.id.tv_activity_money_details__premium_price, "field 'tvPremiumPrice'");
    // One view backs both a field and a click handler, so the description names both. castView
    // fails unless the layout's view for this id is a TextView, even though the id starts with iv.
    view = finder.findRequiredView(source, R.id.iv_activity_money_details_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.iv_activity_money_details_close, "field 'tvClose'");
    // The view is kept on the unbinder so unbind can still remove the listener after
    // target.tvClose has been nulled.
    unbinder.closeView = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has
    // finished, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_money_details_float_price, "field 'tvFloatPrice'");
    target.tvFloatPrice = finder.castView(view, R.id.tv_activity_money_details_float_price, "field 'tvFloatPrice'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_mileage, "field 'llMileage'");
    target.llMileage = finder.castView(view, R.id.ll_activity_money_details_mileage, "field 'llMileage'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_start_price, "field 'llStartPrice'");
    target.llStartPrice = finder.castView(view, R.id.ll_activity_money_details_start_price, "field 'llStartPrice'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_mileage_price, "field 'llMileagePrice'");
    target.llMileagePrice = finder.castView(view, R.id.ll_activity_money_details_mileage_price, "field 'llMileagePrice'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_float_price, "field 'llFloatPrice'");
    target.llFloatPrice = finder.castView(view, R.id.ll_activity_money_details_float_price, "field 'llFloatPrice'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_night_price, "field 'llNightPrice'");
    target.llNightPrice = finder.castView(view, R.id.ll_activity_money_details_night_price, "field 'llNightPrice'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_service_price, "field 'llServicePrice'");
    target.llServicePrice = finder.castView(view, R.id.ll_activity_money_details_service_price, "field 'llServicePrice'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_two_price, "field 'llTwoPrice'");
    target.llTwoPrice = finder.castView(view, R.id.ll_activity_money_details_two_price, "field 'llTwoPrice'");
    view = finder.findRequiredView(source, R.id.ll_activity_money_details_premium_price, "field 'llPremiumPrice'");
    target.llPremiumPrice = finder.castView(view, R.id.ll_activity_money_details_premium_price, "field 'llPremiumPrice'");
    // The caller owns this unbinder and must call unbind once when the views go away.
    return unbinder;
  }

  /**
   * This method is protected so that a subclass can return its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind runs. A null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends MoneyDetailsActivity> implements Unbinder {
    private T target;

    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target here is what makes any later call hit the check above.
      target = null;
    }

    /**
     * Clears every field assigned in bind, so the activity no longer holds its views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.tvTotal = null;
      target.tvMileage = null;
      target.tvStartPrice = null;
      target.tvMileagePrice = null;
      target.tvNightPrice = null;
      target.tvServicePrice = null;
      target.tvTwoPrice = null;
      target.tvPremiumPrice = null;
      // closeView is not nulled and stays referenced by the unbinder itself.
      closeView.setOnClickListener(null);
      target.tvClose = null;
      target.tvFloatPrice = null;
      target.llMileage = null;
      target.llStartPrice = null;
      target.llMileagePrice = null;
      target.llFloatPrice = null;
      target.llNightPrice = null;
      target.llServicePrice = null;
      target.llTwoPrice = null;
      target.llPremiumPrice = null;
    }
  }
}
