/*
 * Runs the store-value card recharge payment screen: it reads an order id and a description from
 * the launching Intent, pulls the recharge amount out of the description, and lets the user pick
 * WeChat Pay or Alipay. Paying needs the agreement box ticked and a confirmation in a dialog. Both
 * channels post the same recharge request with the chosen pay type and pass the server's payment
 * data to the matching payment wrapper. The WeChat outcome arrives as a broadcast, so a receiver
 * is registered in initView and unregistered in onDestroy; the Alipay outcome arrives through a
 * listener.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.alipay.AliPayManager;
import jalsarix.com.netexpressclient.alipay.IPayResultListener;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;
import jalsarix.com.netexpressclient.wxapi.WXPayResultReceiver;
import jalsarix.com.netexpressclient.wxapi.WXTask;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * 充值储值卡
 *
 */
public class RechargeStoreCardActivity extends BaseActivity {

    @BindView(R.id.tv_activity_pay_order_num)
    TextView tvActivityPayOrderNum;
    @BindView(R.id.tv_activity_pay_price_text)
    TextView tvActivityPayPriceText;
    @BindView(R.id.rb_activity_pay_alipay)
    RadioButton rbActivityPayAlipay;
    @BindView(R.id.rb_activity_pay_weixin)
    RadioButton rbActivityPayWeixin;
    @BindView(R.id.rg_activity_pay_container)
    RadioGroup rgActivityPayContainer;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.bt_pay_now)
    Button btPayNow;
    @BindView(R.id.rl_wait_pay_view)
    RelativeLayout rlWaitPayView;
    @BindView(R.id.tv_view_detail)
    TextView tvViewDetail;
    @BindView(R.id.rl_buy_success)
    RelativeLayout rlBuySuccess;

    //传递的数据
    private String orderId;//订单编号
    private String description;//订单描述
    private String amount;//充值金额
    /**
     * Pay type sent to the server, either STYLE_WEIXIN (2) or STYLE_ZHIFUBAO (3). It changes only
     * when a radio button is clicked, so its starting value must match the button checked at
     * start.
     */
    private int payMethod;
    private WXPayResultReceiver receiver;
    /**
     * Pay-type codes sent as the payType parameter; the dialog callback compares payMethod with
     * these to choose the payment path.
     */
    private int STYLE_WEIXIN = 2;
    private int STYLE_ZHIFUBAO = 3;


    @Override
    public int initLayoutResID() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pre-checks WeChat so the screen agrees with payMethod, which initView sets to
        // STYLE_WEIXIN.
        rbActivityPayWeixin.setChecked(true);
    }

    @Override
    protected void initView() {
        payMethod = STYLE_WEIXIN;
        //注册广播
        registerReceiver();
        orderId = getIntent().getStringExtra("orderId");
        description = getIntent().getStringExtra("description");
        // amount is used only in the confirmation text; the request sends orderId and payType, not
        // the amount.
        amount = getAmountFromDescription(description);
        tvActivityPayOrderNum.setText("订单号:" + orderId);
        tvActivityPayPriceText.setText(description);
    }

    public void registerReceiver() {
        receiver = new WXPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weixinpayresult");
        registerReceiver(receiver, filter);
    }

    @OnClick({R.id.rb_activity_pay_weixin, R.id.rb_activity_pay_alipay, R.id.bt_pay_now, R.id.tv_view_detail, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_activity_pay_weixin:
                payMethod = STYLE_WEIXIN;
                break;
            case R.id.rb_activity_pay_alipay:
                payMethod = STYLE_ZHIFUBAO;
                break;
            case R.id.bt_pay_now:
                // Without the agreement ticked, the click ends with a toast and no dialog is
                // shown.
                if (!cbAgreement.isChecked()) {
                    ToastUtil.showToast(this, "请先同意协议");
                    return;
                }
                // Payment starts only from the dialog's confirm callback, which reads payMethod at
                // the moment of confirmation.
                DialogUtil.show(this, "是否要充值" + amount + "元?", new DialogUtil.OnDefaultDialogListener() {
                    @Override
                    public void onClick() {
                        if (payMethod == STYLE_WEIXIN) {
                            payByWX(payMethod);
                        } else if (payMethod == STYLE_ZHIFUBAO) {
                            payByALIPAY(payMethod);
                        }
                    }
                });
                break;
            case R.id.tv_view_detail://查看订单
                seeDetail(orderId);
                break;
            case R.id.tv_agreement:
                seeAgreeMent();
                break;
        }
    }

    /**
     * 查看协议
     */
    private void seeAgreeMent() {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra(Constants.TITLE_KEY, "充值协议");
        startActivity(intent);

    }

    /**
     * 查看订单详情
     */
    public void seeDetail(String orderId) {
        Intent intent = new Intent(this, BillDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        // Closes this screen after opening the bill detail, so Back does not return to the payment
        // page.
        finish();
    }

    /**
     * 微信支付
     */
    public void payByWX(int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // payType is sent as its decimal string, for example 2 becomes "2".
        params.put("payType", payType+"");
        HttpHelper.getInstance().post(this, "client/prefer/rechargeValueCard.act", params, new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // For WeChat the response's content field is a string that is handed whole to
                    // WXTask; the payment result arrives later through the weixinpayresult
                    // broadcast, not here.
                    String content = object.getString("content");
                    new WXTask(content).execute();
                } catch (JSONException e) {
                    e.printStackTrace();
                    UI.showToast(e.getMessage());
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    /**
     * 支付宝支付
     */
    public void payByALIPAY(int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", payType+"");
        HttpHelper.getInstance().post(this, "client/prefer/rechargeValueCard.act", params, new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // For Alipay, content is an object whose payInfo string goes to AliPayManager;
                    // an empty payInfo does nothing and shows no message.
                    String content = object.getJSONObject("content").getString("payInfo");
                    if (!TextUtils.isEmpty(content)) {
                        AliPayManager aliPayManager = new AliPayManager(new IPayResultListener() {
                            @Override
                            public void onPaySus() {
                                UI.showToast("支付宝充值成功");
                                // Only a successful payment closes the screen; the waiting and
                                // failure cases just show a toast and leave the screen open.
                                closeCurrentActivity();
                            }

                            @Override
                            public void onPayWaitForResult() {
                                UI.showToast("支付宝充值，正在等待结果");
                            }

                            @Override
                            public void onPayFail() {
                                UI.showToast("支付宝充值失败");
                            }
                        });
                        aliPayManager.aliPay(content, RechargeStoreCardActivity.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    UI.showToast(e.getMessage());
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initView, so the activity does not keep receiving
        // broadcasts after it is destroyed.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler to the clickable views.
        ButterKnife.bind(this);
    }

    /**
     * Returns the digits that come before the first 送 in the description, or "" when description
     * is null. Example: "充100元送20元" gives the prefix "充100元", and removing every non-digit leaves
     * "100". Any digits after 送 are ignored; a description without 送 gives all its digits.
     */
    public String getAmountFromDescription(String description) {
        Matcher m = null;
        if (description != null) {
            int bonusAt = description.indexOf("送");
            String str = bonusAt < 0 ? description : description.substring(0, bonusAt);
            String regEx = "[^0-9]";
            Pattern p = Pattern.compile(regEx);
            m = p.matcher(str);
            System.out.println(m.replaceAll("").trim());
        }
        if (m == null) {
            return "";
        }
        return m.replaceAll("").trim();
    }
}
