/*
 * Lets the user file a complaint against one order. The order id comes from the launching intent,
 * the submit click checks the trimmed text, and send posts it with the id to the complaint
 * endpoint. On a status code of 0 the form is frozen and a dialog confirms submission, closing the
 * screen when dismissed; other replies only show the server message.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplainActivity extends BaseActivity {

    @BindView(R.id.etComplain)
    EditText etComplain;
    @BindView(R.id.btnSubmitt)
    Button btnSubmitt;
    public String orderId;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Null if the intent has no such extra, and then sent as null in the request.
        orderId = intent.getStringExtra(Constants.INTENT_KEY);

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.btnSubmitt)
    public void onClick() {
        // Trimming means input of only spaces counts as empty, so it is rejected with a toast
        // rather than sent.
        String complain = etComplain.getText().toString().trim();
        if (TextUtils.isEmpty(complain)) {
            UI.showToast("请描述你要投诉的内容");
        } else {
            send(complain);
        }
    }

    public void send(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("content", content);
        // LoadingResponseCallback takes the activity, and the result arrives as the raw response
        // string parsed below.
        HttpHelper.getInstance().post(ComplainActivity.this, "client/common/addSuggestForOrder.act", params, new LoadingResponseCallback<String>(ComplainActivity.this) {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // The server message is shown for every parsed reply, success or not. A
                        // missing message or statusCode key throws JSONException, which is only
                        // logged, so the form stays editable.
                        String message = object.getString("message");
                        UI.showToast(message);
                        int statusCode = object.getInt("statusCode");
                        if (statusCode == 0) {
                            // Hiding the button and removing focus stop a second complaint for the
                            // same order from this screen.
                            btnSubmitt.setVisibility(View.GONE);
                            etComplain.setCursorVisible(false);//设置输入框中的光标不可见
                            etComplain.setFocusable(false);//无焦点
                            DialogUtil.show(ComplainActivity.this, "你的订单投诉已经提交，我们会及时跟进", new DialogUtil.OnDefaultDialogListener() {
                                @Override
                                public void onClick() {
                                    closeCurrentActivity();
                                }
                            });

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.message);
            }
        });
    }
}
