/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

/** Hands an answer to the main thread, as the SDK's listeners receive them. */
public final class SearchAnswer {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SearchAnswer() {
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
