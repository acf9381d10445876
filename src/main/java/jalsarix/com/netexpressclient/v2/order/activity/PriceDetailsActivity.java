/*
 * Shows the fare breakdown of an order from a PriceDetailsData passed in the launching intent.
 * initData reads it from the extras into mPrice, and initView fills the total, the start price, up
 * to two price rows and an optional service row from it. Which rows show depends on isTwo,
 * onePrice and driveType, and close finishes the screen.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.PriceDetailsData;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;

/**
 * 价格详情界面
 */
public class PriceDetailsActivity extends BaseActivity {

    /**
     * Extras key under which the caller must put a Serializable PriceDetailsData; initView reads
     * mPrice without a null check, so launching without it fails there.
     */
    public static final String PRICE_DETAILS = "price_details";

    @BindView(R.id.tv_activity_price_details_total) TextView tvTotal;/*总价格*/
    @BindView(R.id.tv_activity_price_details_start) TextView tvStart;/*起步价*/
    @BindView(R.id.tv_activity_price_details_one) TextView tvOne;
    @BindView(R.id.tv_activity_price_details_one_name)TextView tvOneName;
    @BindView(R.id.ll_activity_price_details_one) RelativeLayout llOne;
    @BindView(R.id.tv_activity_price_details_two) TextView tvTwo;
    @BindView(R.id.ll_activity_price_details_two) RelativeLayout llTwo;
    @BindView(R.id.tv_activity_price_details_service) TextView tvService;/*服务价格*/
    @BindView(R.id.ll_activity_price_details_service) RelativeLayout llService;/*服务布局*/

    private PriceDetailsData mPrice;/*价格数据*/

    @Override
    public int initLayoutResID() {
        return R.layout.activity_price_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPrice = (PriceDetailsData) bundle.getSerializable(PRICE_DETAILS);
        }
    }

    @Override
    protected void initView() {
        tvTotal.setText(StrUtils.isBlank(StrUtils.two(mPrice.totalPrice)));
        // The start price is shown as stored, without the StrUtils.two formatting the other
        // amounts get.
        tvStart.setText(mPrice.startPrice + "元");
        if (mPrice.isTwo) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            // orderGoodsCount sets the row order: with onePrice 10 and twoPrice 5, a count of 1
            // shows 10元 then 5元, and any other count shows 5元 then 10元.
            if (mPrice.orderGoodsCount == 1) {
                tvOne.setText(StrUtils.two(mPrice.onePrice) + "元");
                tvTwo.setText(StrUtils.two(mPrice.twoPrice) + "元");
            } else {
                tvOne.setText(StrUtils.two(mPrice.twoPrice) + "元");
                tvTwo.setText(StrUtils.two(mPrice.onePrice) + "元");
            }
        } else {
            // In the single-row case llTwo is never touched, so it keeps the visibility the layout
            // gives it; a zero onePrice hides the first row as well.
            if (mPrice.onePrice == 0) {
                llOne.setVisibility(View.GONE);
            } else {
                llOne.setVisibility(View.VISIBLE);
                tvOneName.setText("里程价格");
                tvOne.setText(StrUtils.two(mPrice.onePrice) + "元");
            }
        }
        // Only driveType 2 shows the service row; every other value hides it.
        if (mPrice.driveType == Conts.DRIVER_TYPE_CAR){
            llService.setVisibility(View.VISIBLE);
            tvService.setText(StrUtils.two(mPrice.servicePrice)+"元");
        }else {
            llService.setVisibility(View.GONE);
        }
    }

    /**
     * Has the single View parameter that a layout click handler needs.
     */
    public void close(View view) {
        closeCurrentActivity();
    }
}
