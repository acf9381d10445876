/*
 * Handles a logged-out token: it blanks the stored user token, then, unless the current activity
 * is the login screen, starts MainActivity in a new task with the extra exit set to reLogin.
 */
package jalsarix.com.netexpressclient.v2.common;

import android.content.Intent;

import jalsarix.com.netexpressclient.MainActivity;
import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

import utils.L;

public class TokenExpired {

    /**
     * 退出登录
     */
    public static void exit() {
        SPHelper.getInstance().setData("user_token", "");
        // Matches the class name as a literal string, so renaming or moving that class breaks the
        // check; a null current activity throws here, outside the try.
        if (!MyApplication.instance.getCurrentActivity().getClass().getName().equals("jalsarix.com.netexpressclient.ui.login.LoginActivity")) {
            // A failure to start the activity is only logged, and the token has already been
            // blanked above.
            try {
                Intent i = new Intent(UI.getCurrentActivity(), MainActivity.class);
                i.putExtra("exit", "reLogin");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.instance.getCurrentActivity().startActivity(i);
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    }
}
