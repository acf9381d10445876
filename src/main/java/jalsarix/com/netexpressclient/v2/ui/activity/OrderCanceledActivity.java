/*
 * Shows the cancelled-order layout; initData and initView are empty, so the screen loads no data
 * and has no behaviour of its own.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;

/**
 * 订单已取消
 */
//取消订单
public class OrderCanceledActivity extends BaseActivity {

    @Override
    public int initLayoutResID() {
        return R.layout.activity_order_cancel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {


    }

}
