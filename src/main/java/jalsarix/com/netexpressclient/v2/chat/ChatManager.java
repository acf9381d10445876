/*
 * Signs in to chat with the one value as both user name and password, after hooking a single
 * shared message listener. That listener turns each received batch into a
 * Constants.ACTION_REFRESH_MSGCOUNT broadcast through the application context. Logout unhooks it
 * again, so no broadcasts follow a sign-out.
 */
package jalsarix.com.netexpressclient.v2.chat;

import android.content.Intent;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import jalsarix.com.netexpressclient.Constants;
import utils.ContextUtil;
import utils.L;

/**
 * Signs the user in to chat and out of it; while signed in, each message received asks the
 * screens to refresh their unread count.
 */
public class ChatManager {

    /**
     * One static instance, so removing and adding it always refers to the same object.
     */
    private static final EMMessageListener MESSAGE_LISTENER = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            ContextUtil.getApplicationContext().sendBroadcast(new Intent(Constants.ACTION_REFRESH_MSGCOUNT));
        }
    };

    public static void login(String username) {
        // Removing first keeps a single registration when login runs again, so each batch sends
        // one broadcast, not one per login.
        EMClient.getInstance().chatManager().removeMessageListener(MESSAGE_LISTENER);
        EMClient.getInstance().chatManager().addMessageListener(MESSAGE_LISTENER);
        // Success and failure are only logged; the listener stays hooked either way.
        EMClient.getInstance().login(username, username, new EMCallBack() {
            @Override
            public void onSuccess() {
                L.d("chat login " + username);
            }

            @Override
            public void onError(int code, String error) {
                L.d("chat login failed: " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public static void logout() {
        EMClient.getInstance().chatManager().removeMessageListener(MESSAGE_LISTENER);
        EMClient.getInstance().logout(true);
    }
}
