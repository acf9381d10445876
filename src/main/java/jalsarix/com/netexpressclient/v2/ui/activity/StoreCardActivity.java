/*
 * Shows the user's store-value card number and balance, and links to the bill records and to
 * recharging. Card info is fetched from the server in every onResume, so the balance is fetched
 * again when the user comes back from the recharge screen. A null response leaves the views
 * unchanged.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import http.LoadingResponseCallback;
import http.RequestException;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.StoreCardInforResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class StoreCardActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @Override
    protected void onResume() {
        super.onResume();
        getStoreCardInfor();
    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_store_card;
    }



    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        if(toolbar!=null){
            setSupportActionBar(toolbar);
        }
        toolbar.setRightText(getResources().getText(R.string.bill_recorder));
        toolbar.setRightTextColor(Color.parseColor("#000000"));
        // The left action does nothing here; only the right text, bill records, opens a screen.
        toolbar.setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent();
                intent.setClass(StoreCardActivity.this, BillListActivity.class);
                startActivity(intent);
            }
        });
    }

    public void getStoreCardInfor(){
        // Posts with no parameters; the callback delivers the reply already parsed into a
        // StoreCardInforResponse.
        HttpHelper.getInstance().post(this,"client/prefer/preferCardMessage.act", null, new LoadingResponseCallback<StoreCardInforResponse>(this) {
            @Override
            public void onSuccess(StoreCardInforResponse response) {
                Log.e("test==:",String.valueOf(response));
                showStoreCardInfor(response);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    private void showStoreCardInfor(StoreCardInforResponse response){
        if(response!=null){
            tvCardNum.setText("卡号：" + response.getCardNumber());
            // money is turned into text by string concatenation, so it appears in its plain string
            // form without currency formatting.
            String balanceStr = (""+response.getMoney());
            tvBalance.setText( balanceStr);
        }
    }


    @OnClick(R.id.tvAddMoney)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvAddMoney://充值
                // The add-money button opens ReChargeCheckActivity.
                UI.jump2Activity(this, ReChargeCheckActivity.class);
                break;
        }
    }
}
