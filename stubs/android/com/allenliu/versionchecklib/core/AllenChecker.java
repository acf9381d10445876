/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry here serves:
 * it posts the request with OkHttp from the given service and hands the reply to it; the
 * service may then show the download dialog activity.
 */
package com.allenliu.versionchecklib.core;

import android.content.Context;
import android.content.Intent;

public class AllenChecker {

    public static void startVersionCheck(Context context, VersionParams params) {
        Intent intent = new Intent(context, params.service);
        intent.putExtra(AVersionService.VERSION_PARAMS_KEY, params);
        context.startService(intent);
    }

    public static void cancelMission() {
        AVersionService.cancel();
    }
}
