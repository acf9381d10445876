/*
 * Starts a WeChat payment from a JSON order string. onPreExecute checks that WeChat is installed
 * and supports the API, and shows a toast if not. doInBackground then builds a PayReq from the
 * JSON fields and sends it, and onPostExecute shows a failure toast whenever nothing was sent.
 */
package jalsarix.com.netexpressclient.wxapi;

import android.os.AsyncTask;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

public class WXTask extends AsyncTask<String, Integer, Boolean> {

    public static final String WX_PAY_ERRMSG_1 = "您没有安装微信...";
    public static final String WX_PAY_ERRMSG_2 = "当前版本不支持支付功能...";
    public static final String WX_PAY_ERRMSG_3 = "微信支付失败...";

    private String mWxInfo;
    private IWXAPI api;
    /**
     * Set in onPreExecute and read in doInBackground, which AsyncTask runs afterwards.
     */
    private boolean canPay;

    public WXTask(String json) {
        mWxInfo = json;
        api = WXPayManager.create();
    }

    @Override
    protected void onPreExecute() {

        canPay = true;

        if (!api.isWXAppInstalled()) {
            UI.showToast(WX_PAY_ERRMSG_1);
            canPay = false;
        } else if (!api.isWXAppSupportAPI()) {
            UI.showToast(WX_PAY_ERRMSG_2);
            canPay = false;
        }

    }

    @Override
    protected Boolean doInBackground(String... urls) {
        boolean result = false;

        if (canPay) {

            try {
                // Missing keys become empty strings through optString; only malformed JSON throws,
                // and it leaves result false.
                JSONObject json = new JSONObject(mWxInfo);

                PayReq req = new PayReq();

                req.appId = json.optString("appid");
                req.partnerId = json.optString("partnerid");
                req.prepayId = json.optString("prepayid");
                req.packageValue = json.optString("package");
                req.nonceStr = json.optString("noncestr");
                req.timeStamp = json.optString("timestamp");
                req.sign = json.optString("sign");

                result = api.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {

        // This also runs when canPay was false, so a missing or unsupported WeChat shows two
        // toasts.
        if (!result) {
            UI.showToast(WX_PAY_ERRMSG_3);
        }
    }

}
