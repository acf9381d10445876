/*
 * Shows the cross-city home screen and turns taps on its order shortcuts into navigation.
 * ButterKnife binds the six views declared below and sends their clicks to onClick, which maps
 * each view id to an order status and opens MyOrderListActivity with it. The rider image is the
 * exception: it only shows a toast. initView and initData add nothing beyond the binding.
 */
package jalsarix.com.netexpressclient.v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.ui.activity.MyOrderListActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class CrossCityFragment extends BaseFragment{

    /**
     * The binder requires every one of these ids to be present in the bound view and casts each to
     * the declared type.
     */
    @BindView(R.id.ll_fragment_home_get)
    LinearLayout llGet;
    @BindView(R.id.ll_fragment_home_sign)
    LinearLayout llTransport;
    @BindView(R.id.ll_fragment_home_time_out)
    LinearLayout llTimeOut;
    @BindView(R.id.ll_fragment_home_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.iv_fragment_home_rider)
    ImageView ivDeliver;
    @BindView(R.id.tv_fragment_home_order_more)
    TextView tvOrderMore;

    @Override
    protected int initLayout() {
        return R.layout.fragment_cross_city;
    }

    @Override
    public void initView(View v) {
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_fragment_home_order_more,
            R.id.ll_fragment_home_get,
            R.id.ll_fragment_home_sign,
            R.id.ll_fragment_home_time_out,
            R.id.ll_fragment_home_evaluate,
            R.id.iv_fragment_home_rider})
    public void onClick(View view) {
        // A fresh Bundle per click carries a single "order_status_current" int to
        // MyOrderListActivity. For example, a tap on ll_fragment_home_time_out puts
        // Conts.ORDER_STATUS_TIMEOUT under that key before the jump.
        Bundle bundle = new Bundle();
        // Only the six ids listed in the annotation are routed here, and each has its own case
        // that either jumps or shows a toast.
        switch (view.getId()) {
            case R.id.tv_fragment_home_order_more:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_MORE);
                UI.jump2Activity(mActivity, MyOrderListActivity.class, bundle);
                break;
            case R.id.ll_fragment_home_get:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_GET);
                UI.jump2Activity(mActivity, MyOrderListActivity.class, bundle);
                break;
            case R.id.ll_fragment_home_sign:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_TRANSPORT);
                UI.jump2Activity(mActivity, MyOrderListActivity.class, bundle);
                break;
            case R.id.ll_fragment_home_time_out:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_TIMEOUT);
                UI.jump2Activity(mActivity, MyOrderListActivity.class, bundle);
                break;
            case R.id.ll_fragment_home_evaluate:
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_EVALUATE);
                UI.jump2Activity(mActivity, MyOrderListActivity.class, bundle);
                break;
            // The rider image does not navigate; it shows a toast saying the area is not yet open,
            // and the bundle built above is never used.
            case R.id.iv_fragment_home_rider:
                UI.showToast("此地区暂未开放");
                break;
        }
    }
}
