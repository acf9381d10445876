/*
 * Shows the payment-success layout and toasts a success message when data is initialised. After
 * initView it closes itself about one second later by posting closeCurrentActivity to the
 * application's shared handler.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 支付成功界面
 */
//支付成功
public class PayOrderSuccessActivity extends BaseActivity {
    private String orderId;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_driver_pay_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UI.showToast("支付成功");
    }

    @Override
    protected void initView() {
        // The anonymous Runnable keeps a reference to this activity until it runs, 1000 ms after
        // posting.
        MyApplication.sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeCurrentActivity();
            }
        }, 1000L);
    }

}
