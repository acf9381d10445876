/*
 * Shows the fee breakdown of an order charge passed in through the launching intent. The layout
 * comes from initLayoutResID, and the fields are filled by MoneyDetailsActivity$$ViewBinder, so
 * they must be bound before initData reads them. initData takes an OrderChargeResponse from the
 * extras under the key "charge" and always writes the total. For each other fee it either writes
 * the value or hides that fee's whole row when the value is zero. Clicking the close view closes
 * the screen with a slide-down exit animation.
 */
package jalsarix.com.netexpressclient.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.bean.OrderChargeResponse;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;

public class MoneyDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_money_details_total)
    TextView tvTotal;
    @BindView(R.id.tv_activity_money_details_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_activity_money_details_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_activity_money_details_mileage_price)
    TextView tvMileagePrice;
    @BindView(R.id.tv_activity_money_details_night_price)
    TextView tvNightPrice;
    @BindView(R.id.tv_activity_money_details_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_activity_money_details_two_price)
    TextView tvTwoPrice;
    @BindView(R.id.tv_activity_money_details__premium_price)
    TextView tvPremiumPrice;
    /**
     * The id carries an iv prefix, but the field is a TextView, so the layout's view must be a
     * TextView or binding fails.
     */
    @BindView(R.id.iv_activity_money_details_close)
    TextView tvClose;
    @BindView(R.id.tv_activity_money_details_float_price)
    TextView tvFloatPrice;

    /**
     * Each LinearLayout holds one fee row, pairing a label with the TextView above. Hiding the row
     * removes both.
     */
    @BindView(R.id.ll_activity_money_details_mileage)
    LinearLayout llMileage;
    @BindView(R.id.ll_activity_money_details_start_price)
    LinearLayout llStartPrice;
    @BindView(R.id.ll_activity_money_details_mileage_price)
    LinearLayout llMileagePrice;
    @BindView(R.id.ll_activity_money_details_float_price)
    LinearLayout llFloatPrice;
    @BindView(R.id.ll_activity_money_details_night_price)
    LinearLayout llNightPrice;
    @BindView(R.id.ll_activity_money_details_service_price)
    LinearLayout llServicePrice;
    @BindView(R.id.ll_activity_money_details_two_price)
    LinearLayout llTwoPrice;
    @BindView(R.id.ll_activity_money_details_premium_price)
    LinearLayout llPremiumPrice;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_money_details;
    }

    /**
     * Left empty: all view content is set in initData from the intent data.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the activity was started without extras, bundle is null, nothing is written, and
        // every row keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast assumes "charge" holds an OrderChargeResponse. Any other Serializable there
            // throws ClassCastException, while a missing key yields null and skips all updates.
            OrderChargeResponse response = (OrderChargeResponse) bundle.getSerializable("charge");
            if (response != null) {
                // The total is shown even when it is zero. The text is "¥ " followed by Java's
                // string form of allPrice, so a value of 25 appears as "¥ " plus that field type's
                // rendering of 25.
                tvTotal.setText("¥ " + response.allPrice);
                // The test is an exact comparison, so only a value of exactly zero hides the row,
                // and any tiny nonzero amount is still shown. Mileage gets a kilometre unit suffix
                // instead of the currency prefix.
                if (response.mileage != 0.0) {
                    tvMileage.setText(response.mileage + "公里");
                } else {
                    // GONE also frees the row's space in the layout, so the remaining rows close
                    // up with no gaps.
                    llMileage.setVisibility(View.GONE);
                }

                if (response.startingPrice != 0.0) {
                    tvStartPrice.setText("¥ " + response.startingPrice);
                } else {
                    llStartPrice.setVisibility(View.GONE);
                }

                if (response.mileageFee != 0.0) {
                    tvMileagePrice.setText("¥ " + response.mileageFee);
                } else {
                    llMileagePrice.setVisibility(View.GONE);
                }

                if (response.nightChanger != 0.0) {
                    tvNightPrice.setText("¥ " + response.nightChanger);
                } else {
                    llNightPrice.setVisibility(View.GONE);
                }

                if (response.serviceCharge != 0.0) {
                    tvServicePrice.setText("¥ " + response.serviceCharge);
                } else {
                    llServicePrice.setVisibility(View.GONE);
                }

                if (response.secondPrice != 0.0) {
                    tvTwoPrice.setText("¥ " + response.secondPrice);
                } else {
                    llTwoPrice.setVisibility(View.GONE);
                }

                if (response.premiumPrice != 0.0) {
                    tvPremiumPrice.setText("¥ " + response.premiumPrice);
                } else {
                    llPremiumPrice.setVisibility(View.GONE);
                }

                // valueFee is the amount shown in the float-price row.
                if (response.valueFee != 0.0) {
                    tvFloatPrice.setText("¥ " + response.valueFee);
                } else {
                    llFloatPrice.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * The view binder also attaches this handler, through its debouncing click listener.
     */
    @OnClick(R.id.iv_activity_money_details_close)
    public void onViewClicked() {
        // overridePendingTransition must follow the finish call to affect it. 0 gives the screen
        // underneath no entry animation, and the closing screen slides out to the bottom.
        MoneyDetailsActivity.this.closeCurrentActivity();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
