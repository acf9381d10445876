/*
 * Shows the invitation web page and lets its scripts start a share. initData loads a page under
 * ApiConfig.BASE_URL and registers three bridge handlers, one per share channel. Each handler
 * reads a title and detail from the page's JSON, opens UMShare with that channel's code, and
 * answers the page with a fixed string. onDestroy detaches and tears down the web view before the
 * base cleanup.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.share.ShowOrHideShareCode;
import jalsarix.com.netexpressclient.share.UMShare;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ApiConfig;
import utils.PathUtil;

public class H5InviteActivity extends BaseActivity {

    @BindView(R.id.fullWebView)
    BridgeWebView mWebView;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_h5_invite;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initWebViewSupportJSBridge();
    }

    @Override
    protected void initView() {
    }

    public void initWebViewSupportJSBridge() {
        // The page path is joined to the configured base address, so the page comes from the same
        // server as the API.
        String url = PathUtil.mergePath(ApiConfig.BASE_URL, "express/inviteHtml/invite.html");

        mWebView.loadUrl(url);

        //微信
        mWebView.registerHandler("wechat", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // These start empty so the share still opens with blank text if the page sends
                // invalid JSON.
                String titleInfo = "";
                String detailInfo = "";
                // optString yields an empty string for a missing key instead of throwing, so only
                // malformed JSON reaches the catch.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    titleInfo = jsonObject.optString("titleInfo");
                    detailInfo = jsonObject.optString("detailInfo");
                    jsonObject.optString("imgURL");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only the channel code differs between the three handlers; the other arguments
                // are the same fixed values.
                new UMShare(H5InviteActivity.this, "WEIXIN", null, ShowOrHideShareCode.hideCode, "6", titleInfo, detailInfo, "", "");

                //调用H5中的函数
                function.onCallBack("测试blog");
            }
        });

        //朋友圈
        mWebView.registerHandler("friend", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String titleInfo = "";
                String detailInfo = "";
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    titleInfo = jsonObject.optString("titleInfo");
                    detailInfo = jsonObject.optString("detailInfo");
                    jsonObject.optString("imgURL");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Same flow as the handler above, with a different channel code.
                new UMShare(H5InviteActivity.this, "WEIXIN_CIRCLE", null, ShowOrHideShareCode.hideCode, "6", titleInfo, detailInfo, "", "");

                //调用H5中的函数
                function.onCallBack("测试blog");
            }
        });

        //QQ
        mWebView.registerHandler("QQ", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String titleInfo = "";
                String detailInfo = "";
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    titleInfo = jsonObject.optString("titleInfo");
                    detailInfo = jsonObject.optString("detailInfo");
                    jsonObject.optString("imgURL");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Same flow again, using the channel code "QQ".
                new UMShare(H5InviteActivity.this, "QQ", null, ShowOrHideShareCode.hideCode, "6", titleInfo, detailInfo, "", "");

                //调用H5中的函数
                function.onCallBack("测试blog");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its parent first so the layout no longer holds it when
        // destroy runs.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }

        // Base cleanup runs only after the web view is torn down, so the view is gone before the
        // activity finishes closing.
        super.onDestroy();
    }
}
