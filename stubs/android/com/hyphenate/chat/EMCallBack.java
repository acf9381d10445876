/*
 * Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a vendor chat service that
 * no registry here serves: conversations live in memory on this device; a message sent to a
 * user is stored in the conversation with that user, and nothing goes over a network.
 */
package com.hyphenate.chat;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
