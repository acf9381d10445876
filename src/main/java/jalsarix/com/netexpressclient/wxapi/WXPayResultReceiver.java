/*
 * Handles the in-app weixinpayresult broadcast by matching its result string against
 * WXPayEntryActivity's constants. Only WXPAY_OK acts: it finishes the context the receiver was
 * registered with, which the cast requires to be an Activity.
 */
package jalsarix.com.netexpressclient.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WXPayResultReceiver  extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if (action != null && action.equals("weixinpayresult")) {
            String result = intent.getStringExtra("result");

            if (WXPayEntryActivity.WXPAY_OK.equals(result)) {
                ((Activity) context).finish();
            } else if (WXPayEntryActivity.WXPAY_COMM.equals(result)) {

            } else if (WXPayEntryActivity.WXPAY_USER_CANCEL.equals(result)) {

            }
        }
    }
}
