/*
 * Sends the login screen's requests through the HttpHelper singleton and hands the outcomes back
 * to the view it was built with. sendSMS posts the phone number, parses the raw JSON reply, and
 * treats statusCode 0 as success. login posts the phone, code, device flag and optional invite
 * code. On a non-null LoginResponse it saves the account and userId for auto-login and stores the
 * token before calling loginSuccess. Network errors and JSON parse errors are passed to
 * showMessage.
 */
package jalsarix.com.netexpressclient.ui.login;

import android.content.Context;
import android.text.TextUtils;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.sharepreference.SaveAutoLoginSp;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.bean.response.LoginResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void sendSMS(final String phone, Context mContext) {
        Map<String, Object> params = new HashMap<>();
        params.put("userMobileNo", phone);
        params.put("type", "1");


        HttpHelper.getInstance().post(mContext, "client/login/sendCodeForLogin.act", params, new LoadingResponseCallback<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Both fields are read before the status check. A reply without "message"
                    // therefore throws JSONException even when statusCode is 0, and the exception
                    // text is shown instead.
                    String message = jsonObject.getString("message");
                    int statusCode = jsonObject.getInt("statusCode");

                    if (statusCode == 0) {
                        mView.sendSuccess();
                    } else {
                        mView.showMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.showMessage(e.getMessage());
                }
            }

            @Override
            public void onError(RequestException e) {
                mView.showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void login(final String phone, String verification, String phoneFlag, String inviteCode, Context mContext) {
        Map<String, Object> params = new HashMap<>();
        params.put("userMobileNo", phone);
        params.put("verification", verification);
        params.put("phoneFlag", phoneFlag);
        params.put("type", "1");
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }

        HttpHelper.getInstance().post(mContext, "client/login/newUserLogin.act", params, new LoadingResponseCallback<LoginResponse>(mContext) {
            @Override
            public void onSuccess(LoginResponse result) {
                // A null parsed result shows no message and never calls loginSuccess.
                if (result != null) {
                    // phone becomes the current user, which initPhoneNumber shows next time.
                    // userId becomes both the current ID and part of the autologin key.
                    SaveAutoLoginSp.setAutoLogin(phone, result.userId);
                    SPHelper.getInstance().setData("user_token", result.userToken);
                    mView.loginSuccess();
                }
            }

            @Override
            public void onError(RequestException e) {
                mView.showMessage(e.message);
            }
        });
    }
}
