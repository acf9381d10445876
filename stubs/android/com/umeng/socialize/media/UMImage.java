/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), a vendor service that no registry
 * here serves: no share app is installed, so every share ends in the listener's onError.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
