/*
 * Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a vendor chat service that
 * no registry here serves: told of each message that arrives for the signed-in user.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
