/*
 * Shows the balance and opens one screen per wallet row. The balance is posted for in onResume,
 * not in initView, so it is fetched on first show and again after coming back from withdraw,
 * top-up or other screens that may change it. A failed request leaves the text as it was and shows
 * the error message.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import http.LoadingResponseCallback;
import http.RequestException;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.utils.NumberUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.PayInfoResponse;
import jalsarix.com.netexpressclient.v2.common.UrlConfig;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.LeftMoneyDetailsActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.RechargeMoneyActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.StoreCardActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.WithDrawMoneyActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 我的钱包: the balance, and the ways to withdraw, top up, see the balance's history and the
 * value card. The balance is read again each time the screen shows.
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Found in initView; written only when the balance request succeeds.
     */
    private TextView tvMoney;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        ((BaseToolbar) toolbar).setCenterTitle("我的钱包");
        tvMoney = (TextView) findViewById(R.id.tv_my_wallet_money);
    }

    @Override
    protected void initListener() {
        // The base listener setup runs first, then the four rows share this activity as their
        // click handler.
        super.initListener();
        findViewById(R.id.ll_my_wallet_withdraw).setOnClickListener(this);
        findViewById(R.id.ll_my_wallet_recharge).setOnClickListener(this);
        findViewById(R.id.ll_my_wallet_details).setOnClickListener(this);
        findViewById(R.id.ll_my_wallet_store_card).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request sends no parameters; the loading callback is tied to this screen.
        HttpHelper.getInstance().post(this, UrlConfig.GET_MONEY, null, new LoadingResponseCallback<PayInfoResponse>(this) {
            @Override
            public void onSuccess(PayInfoResponse response) {
                // The amount is shown as formatted by NumberUtil.m2.
                tvMoney.setText(NumberUtil.m2(response.money));
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each row's id picks the screen to open; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_my_wallet_withdraw:
                UI.jump2Activity(this, WithDrawMoneyActivity.class);
                break;
            case R.id.ll_my_wallet_recharge:
                UI.jump2Activity(this, RechargeMoneyActivity.class);
                break;
            case R.id.ll_my_wallet_details:
                UI.jump2Activity(this, LeftMoneyDetailsActivity.class);
                break;
            case R.id.ll_my_wallet_store_card:
                UI.jump2Activity(this, StoreCardActivity.class);
                break;
            default:
                break;
        }
    }
}
