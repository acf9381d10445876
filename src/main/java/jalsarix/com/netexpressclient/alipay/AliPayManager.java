/*
 * Starts an Alipay payment on a new thread, because payV2 blocks until the payment ends. The
 * outcome is reported to IPayResultListener after it is posted to the main-looper handler that
 * MyApplication sets up.
 */
package jalsarix.com.netexpressclient.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import jalsarix.com.netexpressclient.MyApplication;

/**
 * Runs an Alipay payment off the main thread and tells the listener its outcome on the main
 * thread: 9000 paid, 8000 waiting for confirmation, anything else failed.
 */
public class AliPayManager {

    private final IPayResultListener listener;

    public AliPayManager(IPayResultListener listener) {
        this.listener = listener;
    }

    public void aliPay(final String orderInfo, final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Comparing from the literal's side means a missing resultStatus, read as null,
                // simply lands in onPayFail.
                final String status = result.get("resultStatus");
                // sHandler is created in MyApplication.onCreate, so this relies on that having
                // already run.
                MyApplication.sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            listener.onPaySus();
                        } else if ("8000".equals(status)) {
                            listener.onPayWaitForResult();
                        } else {
                            listener.onPayFail();
                        }
                    }
                });
            }
        }).start();
    }
}
