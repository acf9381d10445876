/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), a vendor service that no registry
 * here serves: no share app is installed, so every share ends in the listener's onError.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
