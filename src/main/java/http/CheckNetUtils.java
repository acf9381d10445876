/*
 * Reports whether the device has a connected network, using the application context held by
 * ContextUtil.
 */
package http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import utils.ContextUtil;

public class CheckNetUtils {

    /** Whether a network is connected. */
    public static boolean checkNetWorkState() {
        ConnectivityManager manager = (ConnectivityManager) ContextUtil.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
