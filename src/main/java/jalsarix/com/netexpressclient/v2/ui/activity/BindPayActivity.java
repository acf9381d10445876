/*
 * Shows whether an Alipay account and a WeChat account are bound for payments, and lets the user
 * bind or unbind each one. On every resume it fetches the pay info, stores the four strings in
 * fields, and parseResult switches texts and the bind and unbind buttons for each account. A bind
 * click opens a separate screen. An unbind click asks for confirmation, posts a clear request, and
 * fetches again when the server reports status 0. Activity results are passed on to the Umeng
 * share SDK.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;

import http.LoadingResponseCallback;
import http.RequestException;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.PayInfoResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.bindpay.BindAlipayActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.bindpay.BindWXPayActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPayActivity extends BaseActivity {

    @BindView(R.id.tvZhifubaoId)
    TextView tvZhifubaoId;
    @BindView(R.id.tvZhifubaoName)
    TextView tvZhifubaoName;
    @BindView(R.id.btnBindAlipay)
    Button btnBindAlipay;
    @BindView(R.id.tvWeixinRealName)
    TextView tvWeixinNickName;
    @BindView(R.id.tvWeixinId)
    TextView tvWeixinId;
    @BindView(R.id.btnBindWeixin)
    Button btnBindWeixin;
    @BindView(R.id.btn_unbind_zhifubao)
    Button btnUnbindZhifubao;
    @BindView(R.id.btn_unbind_weixin)
    Button btnUnbindWeixin;
    /**
     * These start as empty strings, so a bind click before the first fetch returns passes empty
     * extras. A successful fetch overwrites all four, possibly with null, which TextUtils.isEmpty
     * treats like empty.
     */
    private String wxNickName = "";
    private String openId = "";
    private String alipayRealName = "";
    private String alipayAccount = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume means that coming back from BindAlipayActivity or
        // BindWXPayActivity, or from an unbind, refreshes the screen without any result code.
        getDataFromServer();
    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_bind_pay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    private void getDataFromServer() {
        // The request carries no parameters. A null parsed result counts as a failure and is
        // toasted, and the views are left as they were.
        HttpHelper.getInstance()
                .post(this, "client/common/pay/getPayInfomation.act", null, new LoadingResponseCallback<PayInfoResponse>(this) {
                    @Override
                    public void onSuccess(PayInfoResponse result) {
                        if (result != null) {
                            alipayAccount = result.alipayAccount;
                            alipayRealName = result.alipayRealName;
                            wxNickName = result.wxNickName;
                            openId = result.openId;
                            // Runs only after all four fields are set, because parseResult reads
                            // the fields rather than the response.
                            parseResult();
                        } else {
                            UI.showToast("获取信息失败");
                        }
                    }

                    // A failed request shows its message; the views keep whatever they showed
                    // before.
                    @Override
                    public void onError(RequestException e) {
                        UI.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Handles the two accounts independently. Alipay counts as bound when the account is
     * non-empty; WeChat counts as bound when openId is non-empty, whatever the nickname holds. For
     * example, account "x" with a null real name shows "x" and the unbind button, and leaves the
     * name view showing its earlier text.
     */
    private void parseResult() {
        if (!TextUtils.isEmpty(alipayAccount)) {
            tvZhifubaoId.setText(alipayAccount);
            btnBindAlipay.setVisibility(View.GONE);
            btnUnbindZhifubao.setVisibility(View.VISIBLE);
            // The name is only written when it is non-empty, so an empty name keeps whatever the
            // view showed before, such as the placeholder text.
            if (!TextUtils.isEmpty(alipayRealName)) {
                tvZhifubaoName.setText(alipayRealName);
            }
        } else {
            tvZhifubaoId.setText("请输入支付宝账号");
            btnBindAlipay.setVisibility(View.VISIBLE);
            btnUnbindZhifubao.setVisibility(View.GONE);
            tvZhifubaoName.setText("支付宝对应真实姓名");
        }

        if (!TextUtils.isEmpty(openId)) {
            tvWeixinId.setText("你已经绑定微信账号");
            btnBindWeixin.setVisibility(View.GONE);
            btnUnbindWeixin.setVisibility(View.VISIBLE);
            // Likewise, an empty nickname leaves the nickname view unchanged even though the
            // account counts as bound.
            if (!TextUtils.isEmpty(wxNickName)) {
                tvWeixinNickName.setText(wxNickName);
            }
        } else {
            tvWeixinId.setText("你还未绑定微信账号");
            btnBindWeixin.setVisibility(View.VISIBLE);
            tvWeixinNickName.setText("微信对应昵称");
            btnUnbindWeixin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.btnBindAlipay, R.id.btnBindWeixin, R.id.btn_unbind_zhifubao, R.id.btn_unbind_weixin})
    public void onClick(View view) {
        // A view id outside these four cases does nothing.
        switch (view.getId()) {
            case R.id.btnBindAlipay:
                Intent alipayIntent = new Intent(this, BindAlipayActivity.class);
                // The current account and real name go along even when empty, so the bind screen
                // may receive empty strings.
                alipayIntent.putExtra(Constants.INTENT_KEY, alipayAccount);
                alipayIntent.putExtra(Constants.INTENT_KEY_2, alipayRealName);
                startActivity(alipayIntent);
                break;
            case R.id.btn_unbind_zhifubao:
                unbindALIPAY();
                break;
            case R.id.btnBindWeixin:
                Intent wxIntent = new Intent(this, BindWXPayActivity.class);
                // The title extra depends on the button's current label, which is compared with a
                // fixed literal. Only the other branch also adds the nickname extra.
                if (btnBindWeixin.getText().toString().equals("绑定")) {
                    wxIntent.putExtra(Constants.TITLE_KEY, "绑定微信");
                } else {
                    wxIntent.putExtra(Constants.TITLE_KEY, "修改微信绑定");
                    wxIntent.putExtra("nickname", wxNickName);
                }
                startActivity(wxIntent);
                break;
            case R.id.btn_unbind_weixin:
                unbindWX();
                break;
        }
    }

    /**
     * The request is only sent after the dialog's confirm callback. The raw JSON reply must have
     * statusCode and message. The message is toasted whatever the status, but the screen is only
     * refetched on status 0. A missing key or malformed JSON throws JSONException, which is
     * printed, so no toast and no refetch follow.
     */
    public void unbindALIPAY() {
        DialogUtil.show(this, "确定解除支付宝绑定？", new DialogUtil.OnDefaultDialogListener() {
            @Override
            public void onClick() {
                HttpHelper.getInstance().post(BindPayActivity.this, "client/common/pay/clearAliPayInfomation.act", null, new LoadingResponseCallback<String>(BindPayActivity.this) {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject obj = new JSONObject(result);
                            int statusCode = obj.getInt("statusCode");
                            String message = obj.getString("message");
                            UI.showToast(message);
                            if (statusCode == 0) {
                                getDataFromServer();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(RequestException e) {
                        UI.showToast(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Same confirm-then-post flow as unbindALIPAY, but the reply is read with the JsonUtil helpers
     * instead of a JSONObject.
     */
    public void unbindWX() {
        DialogUtil.show(this, "确定解除微信绑定？", new DialogUtil.OnDefaultDialogListener() {
            @Override
            public void onClick() {
                HttpHelper.getInstance().post(BindPayActivity.this, "client/common/pay/clearWxPayInfomation.act", null, new LoadingResponseCallback<String>(BindPayActivity.this) {
                    @Override
                    public void onSuccess(String result) {
                        // The empty-string prefix turns a null message into the text "null" rather
                        // than passing null to the toast.
                        UI.showToast("" + JsonUtil.getMessage(result));
                        if (JsonUtil.getStatusCode(result) == 0) {
                            getDataFromServer();
                        }
                    }

                    // Failures of the WeChat unbind are toasted, as those of the Alipay unbind.
                    @Override
                    public void onError(RequestException e) {
                        UI.showToast(e.getMessage());
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI after the base class handles it, so the share
        // SDK receives results of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
