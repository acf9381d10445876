package jalsarix.com.netexpressclient.utils;

import com.hyphenate.chat.EMClient;

public class HuanXinConversationUtil {

    /** Unread chat messages over all conversations. */
    public static int getUnreadMsgCount() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }
}
