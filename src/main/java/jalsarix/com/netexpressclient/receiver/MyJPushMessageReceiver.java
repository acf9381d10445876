/*
 * Handles the results of JPush tag operations, keyed on the error code and on the sequence number
 * that tags each request. A successful CLEAN_TAG stops push delivery. A timeout or a busy server
 * re-runs JPushManager.setTag for SET_TAG after ten seconds on the application's shared handler,
 * or calls JPushManager.exit for CLEAN_TAG. Any other code goes to the default branch, which
 * passes the code to L.d.
 */
package jalsarix.com.netexpressclient.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.v2.common.JPushManager;

import utils.L;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onTagOperatorResult(final Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        // Error code 0 means the tag operation succeeded.
        switch (jPushMessage.getErrorCode()) {
            case 0:
                // The sequence tells which request this result belongs to. Sequences not listed
                // here are ignored.
                switch (jPushMessage.getSequence()) {
                    case JPushManager.CLEAN_TAG:
                        JPushInterface.stopPush(context);
                        break;
                }
                break;
            case 6002:// 设置超时
            case 6014://服务器繁忙
                switch (jPushMessage.getSequence()) {
                    case JPushManager.SET_TAG:
                        // context is final so that the delayed Runnable can use it. The delay of
                        // 10000 ms is ten seconds.
                        MyApplication.sHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                JPushManager.setTag(context);
                            }
                        }, 10000);
                        break;

                    case JPushManager.CLEAN_TAG:
                        JPushManager.exit(context);
                        break;
                }
                break;
            default:
                L.d("设置失败，结果码" + jPushMessage.getErrorCode());
        }
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        L.d("" + jPushMessage.getErrorCode());
    }
}
