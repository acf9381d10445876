package jalsarix.com.netexpressclient.v2.chat;

import com.hyphenate.chat.EMCallBack;
import com.hyphenate.chat.EMClient;

import utils.L;

/**
 * Signs the user in to chat and out of it.
 */
public class ChatManager {

    public static void login(String username) {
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
        EMClient.getInstance().logout(true);
    }
}
