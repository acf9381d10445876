/*
 * Builds an IWXAPI on the application instance and registers the app id before returning it; each
 * call makes a new instance.
 */
package jalsarix.com.netexpressclient.wxapi;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import jalsarix.com.netexpressclient.MyApplication;

public class WXPayManager {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI create() {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.instance, APP_ID);

        api.registerApp(APP_ID);
        return api;
    }
}
