/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), a vendor service that no registry
 * here serves: no share app is installed, so every share ends in the listener's onError.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
