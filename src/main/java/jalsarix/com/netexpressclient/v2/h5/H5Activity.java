/*
 * Opens a help or agreement page chosen by the toolbar title passed in the intent. initData sets
 * the centered title, maps known titles to a path relative to the server base URL, merges the two
 * and loads the result into the web view. Back presses walk the web view's history before leaving,
 * and onDestroy detaches and destroys the web view.
 */
package jalsarix.com.netexpressclient.v2.h5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

import utils.ApiConfig;
import utils.PathUtil;

public class H5Activity extends BaseActivity {
    @BindView(R.id.fullWebView)
    ProgressWebView mWebView;
    /**
     * Stays empty when the title matches none of the known names; it is still passed to mergePath
     * with the base URL and the result loaded.
     */
    private String url = "";

    @Override
    public int initLayoutResID()
    {
        return R.layout.activity_law_platform;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String mTitle = getIntent().getStringExtra(Constants.TITLE_KEY);
        ((BaseToolbar) toolbar).setCenterTitle(mTitle);
        // With a null or empty title nothing is loaded and the web view stays blank.
        if (!TextUtils.isEmpty(mTitle)) {
            // Titles are compared exactly, so they must match these strings character for
            // character; for example the title 计价规则 loads express/html/userPrice/index.html.
            if (mTitle.equals("操作指引")) {
                url = "express/html/theGuidanceOfUser/index.html";
            } else if (mTitle.equals("优惠券使用规则")) {
                url = "express/inviteHtml/activityRuleUser.html";
            }else if (mTitle.equals("用户指南"))
            {
                url="express/html/server/index.html";
            }else if (mTitle.equals("订单问题")){
                url="express/html/server/dingdan.html";
            }else if (mTitle.equals("支付问题")){
                url="express/html/server/zhifu.html";
            }else if (mTitle.equals("发票问题")){
                url="express/html/server/fapiao.html";
            }else if (mTitle.equals("软件问题")){
                url="express/html/server/ruanjian.html";
            }else if(mTitle.equals("其他问题")){
                url="express/html/server/qita.html";
            }else if(mTitle.equals("计价规则")){
                url="express/html/userPrice/index.html";
            }else if (mTitle.equals("法律法规")){
                url="express/html/law.html";
            }else if (mTitle.equals("充值协议")){
                url = "express/html/valueCard/userAgreement.html";
            }

            WebViewHelper.initWebViewSettings(mWebView);
            url = PathUtil.mergePath(ApiConfig.BASE_URL, url);
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            // Removing the view from its parent before destroy keeps the layout from holding a
            // destroyed web view.
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

}
