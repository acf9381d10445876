/*
 * Pairs the login view with its presenter. The presenter sends SMS codes and logs in, and the view
 * receives the results through sendSuccess, loginSuccess or showMessage.
 */
package jalsarix.com.netexpressclient.ui.login;

import android.content.Context;

import mvp.IPresenter;
import mvp.IView;

public interface LoginContract {
    interface View extends IView<Presenter> {
        void showMessage(String text);

        void sendSuccess();

        void loginSuccess();
    }

    interface Presenter extends IPresenter {
        void sendSMS(String phone, Context mContext);

        void login(String phone, String verification, String imei, String inviteCode, Context mContext);
    }
}
