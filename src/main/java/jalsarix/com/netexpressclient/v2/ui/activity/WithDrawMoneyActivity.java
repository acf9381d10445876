/*
 * Lets the user withdraw their available balance to a bound Alipay or WeChat account. Each
 * onResume fetches the payment info and fills the two account labels (or 未绑定) and the balance. The
 * option rows set clickIndex and the tick image. Submit validates the amount, computes the fee and
 * asks for confirmation before posting the withdrawal for the selected channel. A successful
 * withdrawal clears the input and fetches the info again, so the balance shown stays current. The
 * account labels also hold state: submit decides whether a channel is bound by reading their text
 * back.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.utils.NumberUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.PayInfoResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.DoubleTextWatcher;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现页面
 */
public class WithDrawMoneyActivity extends BaseActivity {
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.tvLeftMoney)
    TextView tvLeftMoney;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.etMoney)
    EditText etMoney;

    /**
     * This is the channel used on submit: 0 is Alipay and 1 is WeChat. It starts at 0, so
     * submitting without tapping a row uses Alipay.
     */
    public int clickIndex = 0;

    /**
     * This is the fee from the last submit. It is used only in the confirmation text; the
     * withdrawal request sends just the amount.
     */
    public double fee1;

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initData means the labels show a binding made in
        // BindPayActivity as soon as the user comes back.
        getBindInfo();
    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_with_draw_money;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        etMoney.addTextChangedListener(new DoubleTextWatcher());
    }

    @Override
    protected void initView() {

    }

    private void getBindInfo() {
        HttpHelper.getInstance().post(this, "client/common/pay/getPayInfomation.act", null, new LoadingResponseCallback<PayInfoResponse>(WithDrawMoneyActivity.this) {
            @Override
            public void onSuccess(PayInfoResponse result) {
                // Alipay counts as bound when the account string is non-empty, and the account
                // itself is shown. For WeChat, the openId decides binding but the nickname is what
                // is displayed.
                if (!TextUtils.isEmpty(result.alipayAccount)) {
                    tvName1.setText(result.alipayAccount);
                } else {
                    tvName1.setText("未绑定");
                }
                if (!TextUtils.isEmpty(result.openId)) {
                    tvName2.setText("" + result.wxNickName);
                } else {
                    tvName2.setText("未绑定");
                }
                tvLeftMoney.setText(NumberUtil.m2(Double.valueOf(result.availableBalance)) + "元");
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.message);
            }
        });
    }

    /**
     * Shows the tick for at most one option: both images are hidden first, then 0 reveals
     * imageView1 and 1 reveals imageView2. Any other value leaves both hidden.
     */
    public void setClick(int viewId) {
        imageView1.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        switch (viewId) {
            case 0:
                imageView1.setVisibility(View.VISIBLE);
                break;
            case 1:
                imageView2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.ll0, R.id.ll1, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll0:
                clickIndex = 0;
                setClick(clickIndex);
                break;
            case R.id.ll1:
                clickIndex = 1;
                setClick(clickIndex);
                break;
            case R.id.btnSubmit:
                // The amount is captured as final because the dialog listener below passes this
                // same string, not a reparsed number, to the withdrawal request.
                final String money = etMoney.getText().toString().trim();
                switch (clickIndex) {
                    case 0:
                        // Binding is judged by the label text that getBindInfo writes, so this
                        // comparison must match that placeholder exactly.
                        if (tvName1.getText().toString().trim().equals("未绑定")) {
                            showBindRemind("支付宝");
                            return;
                        }
                        if (money.equals("")) {
                            UI.showToast("你没有输入金额");
                            return;
                        }
                        // Alipay and WeChat below both reject 1 itself (<= 1).
                        if (Double.valueOf(money) <= 1) {
                            UI.showToast("提现金额必须大于1元");
                            return;
                        }
                        // 手续费为金额的0.5%，最低1元，最高25元
                        fee1 = Double.valueOf(money) * 0.005;
                        if (fee1 <= 1) {
                            fee1 = 1;
                        } else if (fee1 >= 25) {
                            fee1 = 25;
                        }
                        // fee1 is a double, so the dialog shows it as, for example, 1.0 or 5.0.
                        // The withdrawal is posted only if the user confirms.
                        DialogUtil.show(WithDrawMoneyActivity.this, "支付宝提现" + money + "元\n手续费" + fee1 + "元", new DialogUtil.OnDefaultDialogListener() {
                            @Override
                            public void onClick() {
                                withdrawMoneyToAli(money);
                            }
                        });
                        break;
                    case 1:
                        // This branch makes the same checks and uses the same fee rule as the
                        // Alipay branch, but against the WeChat label and endpoint.
                        if (tvName2.getText().toString().trim().equals("未绑定")) {
                            showBindRemind("微信");
                            return;
                        }
                        if (money.equals("")) {
                            UI.showToast("你没有输入金额");
                            return;
                        }
                        if (Double.valueOf(money) <= 1) {
                            UI.showToast("提现金额必须大于1元");
                            return;
                        }
                        // 手续费为金额的0.5%，最低1元，最高25元
                        fee1 = Double.valueOf(money) * 0.005;
                        if (fee1 <= 1) {
                            fee1 = 1;
                        } else if (fee1 >= 25) {
                            fee1 = 25;
                        }
                        DialogUtil.show(WithDrawMoneyActivity.this, "微信提现" + money + "元到\n手续费为" + fee1 + "元", new DialogUtil.OnDefaultDialogListener() {
                            @Override
                            public void onClick() {
                                withdrawMoneyToWX(money);
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * Posts the amount under transactionAmount. On success the reply is parsed as JSON and its
     * message field is shown, then the input is cleared and getBindInfo refreshes the balance.
     */
    public void withdrawMoneyToWX(String money) {
        Map<String, Object> params = new HashMap<>();
        params.put("transactionAmount", money);
        HttpHelper.getInstance().post(this, "client/common/pay/withdrawMoneyToWX.act", params, new LoadingResponseCallback<String>(WithDrawMoneyActivity.this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    UI.showToast(message);
                    WithDrawMoneyActivity.this.etMoney.setText("");
                    getBindInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.message);
            }
        });
    }

    /**
     * Same flow as withdrawMoneyToWX, but posted to the Alipay endpoint.
     */
    public void withdrawMoneyToAli(String money) {
        Map<String, Object> params = new HashMap<>();
        params.put("transactionAmount", money);
        HttpHelper.getInstance().post(this, "client/common/pay/withdrawMoneyToAli.act", params, new LoadingResponseCallback<String>(WithDrawMoneyActivity.this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    UI.showToast(message);
                    WithDrawMoneyActivity.this.etMoney.setText("");
                    getBindInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.message);
            }
        });
    }

    /**
     * bindPaymethor is the channel's display name and appears twice in the prompt. Confirming
     * opens BindPayActivity, and onResume refreshes the labels when the user returns.
     */
    public void showBindRemind(String bindPaymethor) {
        DialogUtil.show(this, "提现到" + bindPaymethor + "，需要先绑定" + bindPaymethor + ",是否现在就去绑定？", new DialogUtil.OnDefaultDialogListener() {
            @Override
            public void onClick() {
                UI.jump2Activity(WithDrawMoneyActivity.this, BindPayActivity.class);
            }
        });
    }
}
