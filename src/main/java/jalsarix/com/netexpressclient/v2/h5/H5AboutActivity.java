/*
 * Shows the about-company page from the server base URL in a web view, after reading the app's
 * version name. A WebViewClient keeps link clicks inside the same view. Each time a page finishes,
 * it injects a script that writes the version name into the element with id versions. onDestroy
 * tears the web view down.
 */
package jalsarix.com.netexpressclient.v2.h5;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.utils.CommonUtils;

import utils.ApiConfig;

/**
 *  关于我们页面,纯H5.<br>
 */
public class H5AboutActivity extends BaseActivity {

    @BindView(R.id.fullWebView)
    ProgressWebView fullWebView;

    // 获取版本号
    private String versionName = "";

    @Override
    public int initLayoutResID() {
        return R.layout.activity_about_company;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initWebView();
    }

    @Override
    protected void initView() {

    }

    // 初始化webview
    public void initWebView() {
        WebSettings webSettings = fullWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // If reading the version name fails, versionName stays the empty string and the page shows
        // an empty version.
        try {
            versionName = CommonUtils.getVersionName(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fullWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为, 使网页用 WebView 打开
                view.loadUrl(url);
                // Returning true tells the WebView the load was handled here by the loadUrl above.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // 把版本号写入页面中id为versions的元素
                String jsInfo = "javascript:function setValue(){x=document.getElementById(\"versions\"); x.innerHTML=\"" + versionName + "\";}";
                webView.loadUrl("javascript:" + jsInfo);
                // setValue is defined by the previous load, so it must run after it; swapping the
                // two calls would call an undefined function.
                webView.loadUrl("javascript:setValue()");
            }
        });

        fullWebView.loadUrl(ApiConfig.BASE_URL + "express/aboutWe/aboutCompany.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Loading a blank page after destroy stops the about page's content, then the WebView is
        // destroyed.
        fullWebView.loadUrl("about:blank");
        fullWebView.destroy();
    }

}
