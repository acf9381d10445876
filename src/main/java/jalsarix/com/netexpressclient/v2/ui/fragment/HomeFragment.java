/*
 * Runs the main home screen. It shows per-status order counts as badges on four icons, opens the
 * order list filtered by status, starts a same-city order for a rider or a car, and opens the
 * pricing rules page. The binder fills the view fields, then initView attaches a badge to each
 * status icon and shows or hides the environment label. Every onResume posts a request for the
 * counts, and its success callback writes them into those badges. The three click handlers each
 * build the extras for one destination and start it.
 */
package jalsarix.com.netexpressclient.v2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import http.RequestException;
import http.ResponseCallback;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.OrderActivity;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.response.OrderStatusCountResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.MyOrderListActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

import utils.ApiConfig;

import view.BadgeView;

public class HomeFragment extends BaseFragment {

    public HomeFragment() {

    }

    @BindView(R.id.tv_fragment_home_order_more)
    TextView tvOrderMore;

    @BindView(R.id.iv_fragment_home_get)
    ImageView ivGet;
    @BindView(R.id.ll_fragment_home_get)
    LinearLayout llGet;

    @BindView(R.id.iv_fragment_home_sign)
    ImageView ivSign;
    @BindView(R.id.ll_fragment_home_sign)
    LinearLayout llSign;

    @BindView(R.id.iv_fragment_home_time_out)
    ImageView ivTimeOut;
    @BindView(R.id.ll_fragment_home_time_out)
    LinearLayout llTimeOut;

    @BindView(R.id.iv_fragment_home_evaluate)
    ImageView ivEvaluate;
    @BindView(R.id.ll_fragment_home_evaluate)
    LinearLayout llEvaluate;

    @BindView(R.id.iv_fragment_home_rider)
    ImageView rlOrderRider;

    @BindView(R.id.iv_fragment_home_car)
    ImageView rlOrderCar;
    @BindView(R.id.tv_fragment_home_price_rule)
    TextView tvPriceRule;
    @BindView(R.id.tvCurrentEnv)
    TextView tvCurrentEnv;

    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View v) {
        // Each badge is attached to the icon bound for its status, so the bound fields must
        // already be set when initView runs.
        ivGetCount = new BadgeView(mActivity);
        ivGetCount.setTargetView(ivGet);
        ivGetCount.setHideOnNull(true);

        ivSignCount = new BadgeView(mActivity);
        ivSignCount.setTargetView(ivSign);
        ivSignCount.setHideOnNull(true);

        ivTimeOutCount = new BadgeView(mActivity);
        ivTimeOutCount.setTargetView(ivTimeOut);
        ivTimeOutCount.setHideOnNull(true);

        ivEvaluateCount = new BadgeView(mActivity);
        ivEvaluateCount.setTargetView(ivEvaluate);
        ivEvaluateCount.setHideOnNull(true);

        changeEnv();
    }

    private void changeEnv() {
        // A release build hides the label. Otherwise the label shows ApiConfig.BASE_URL, and
        // concatenating "" turns that value into the String passed to setText.
        if (MyApplication.isRelease){
            tvCurrentEnv.setVisibility(View.GONE);
        }else {
            tvCurrentEnv.setVisibility(View.VISIBLE);
            tvCurrentEnv.setText(ApiConfig.BASE_URL+"");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching on every resume, rather than once in initData, refreshes the counts each time
        // the fragment comes back to the foreground.
        getOrderStatusCount();
    }

    /**
     * 获取订单各状态总数
     */
    private void getOrderStatusCount() {
        // Posts to the order-count endpoint with a null parameters argument; the callback receives
        // the body as an OrderStatusCountResponse.
        HttpHelper.getInstance().post(mActivity,
                "client/user/send/getOrderNumberByOrderStatus.act",
                null, new ResponseCallback<OrderStatusCountResponse>() {
                    @Override
                    public void onSuccess(OrderStatusCountResponse orderStatusCount) {
                        // A null body leaves all four badges unchanged. Otherwise toTakeNumber
                        // feeds the get icon, underWayNumber the sign icon, overdueNumber the
                        // time-out icon and unvaluedNumber the evaluate icon. This dereferences
                        // the badge fields created in initView, so initView must have run before
                        // the response arrives.
                        if (orderStatusCount != null) {
                            ivGetCount.setBadgeCount(orderStatusCount.toTakeNumber);
                            ivSignCount.setBadgeCount(orderStatusCount.underWayNumber);
                            ivTimeOutCount.setBadgeCount(orderStatusCount.overdueNumber);
                            ivEvaluateCount.setBadgeCount(orderStatusCount.unvaluedNumber);
                        }
                    }

                    @Override
                    public void onError(RequestException e) {

                    }
                }
        );
    }

    @Override
    public void initData() {
    }

    /**
     * Created in initView and read by the count callback; all four are null until initView runs.
     */
    BadgeView ivGetCount;
    BadgeView ivSignCount;
    BadgeView ivTimeOutCount;
    BadgeView ivEvaluateCount;

    @OnClick({R.id.tv_fragment_home_order_more,
            R.id.ll_fragment_home_get,
            R.id.ll_fragment_home_sign,
            R.id.ll_fragment_home_time_out,
            R.id.ll_fragment_home_evaluate})
    public void clickItem(View view) {
        // Every status travels under the same "order_status_current" key; for example, tapping
        // ll_fragment_home_sign stores Conts.ORDER_STATUS_TRANSPORT. The jump is made once after
        // the switch, so any id reaching this method opens the list, with an empty bundle if no
        // case matches.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_fragment_home_order_more:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_MORE);
                break;
            case R.id.ll_fragment_home_get:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_GET);
                break;
            case R.id.ll_fragment_home_sign:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_TRANSPORT);
                break;
            case R.id.ll_fragment_home_time_out:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_TIMEOUT);
                break;
            case R.id.ll_fragment_home_evaluate:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_EVALUATE);
                break;
        }
        UI.jump2Activity(mActivity, MyOrderListActivity.class, bundle);
    }

    @OnClick({R.id.iv_fragment_home_rider, R.id.iv_fragment_home_car})
    public void clickService(View view) {
        // Both services pass city_type Conts.CITY_SAME and differ only in driver_type, rider or
        // car, before opening OrderActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_fragment_home_rider:
                bundle.putInt("city_type", Conts.CITY_SAME);
                bundle.putInt("driver_type", Conts.DRIVER_TYPE_RIDER);
                UI.jump2Activity(mActivity, OrderActivity.class, bundle);
                break;
            case R.id.iv_fragment_home_car:
                bundle.putInt("city_type", Conts.CITY_SAME);
                bundle.putInt("driver_type", Conts.DRIVER_TYPE_CAR);
                UI.jump2Activity(mActivity, OrderActivity.class, bundle);
                break;
        }
    }

    //设置点击事件
    @OnClick(R.id.tv_fragment_home_price_rule)
    public void clickPrice(View view) {
        // Only the price rule id sets the target class and the title extra under
        // Constants.TITLE_KEY; the intent is started after the switch.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_fragment_home_price_rule:
                intent.setClass(mActivity, H5Activity.class);
                intent.putExtra(Constants.TITLE_KEY, "计价规则");
                break;
        }
        startActivity(intent);
    }
}
