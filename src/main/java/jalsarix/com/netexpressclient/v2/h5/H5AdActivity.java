/*
 * Displays a shareable advertising page in a web view. initData reads the page URL and the share
 * title, text and icon URL from the intent. initView sets up the web view, makes the toolbar title
 * follow the loaded page's title and loads the URL. A right-toolbar tap opens a bottom share
 * dialog whose three entries each build a UMShare for one platform with the saved share fields.
 * Back presses step through web history first, and onDestroy detaches and destroys the web view.
 */
package jalsarix.com.netexpressclient.v2.h5;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import dialog.BaseDialog;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.share.ShowOrHideShareCode;
import jalsarix.com.netexpressclient.share.UMShare;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.view.OnWebCallBack;

/**
 * 广告H5页面,可分享.<br>
 */
public class H5AdActivity extends BaseActivity {

    @BindView(R.id.fullWebView)
    ProgressWebView mWebView;

    /**
     * Holds the most recent UMShare created by a dialog entry; each tap replaces it.
     */
    public UMShare mShareUtils;

    public String mShareTitle;
    public String mShareContent;
    public String mShareIconUrl;

    public View ivLqgQrCode;
    /**
     * Set from the intent in initData; used both as the page to load and as the link that gets
     * shared.
     */
    String url;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_h5_ad;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra returns null for absent extras, leaving these fields null; they are
        // passed on to UMShare unchecked.
        url = getIntent().getStringExtra(Constants.URL_KEY);
        mShareContent = getIntent().getStringExtra(Constants.AD_CONTENT_KEY);
        mShareIconUrl = getIntent().getStringExtra(Constants.ICON_URL_KEY);
        mShareTitle = getIntent().getStringExtra(Constants.TITLE_KEY);

    }

    @Override
    protected void initView() {

        mWebView.setOnWebCallback(new OnWebCallBack() {
            @Override
            public void getTitle(String title) {
                ((BaseToolbar) toolbar).setCenterTitle(title);

            }

            @Override
            public void getUrl(String url) {

            }
        });
        WebViewHelper.initWebViewSettings(mWebView);
        // loadUrl reads url, so initData must already have run; otherwise url is still null here.
        mWebView.loadUrl(url);
    }

    @Override
    protected void initListener() {
        super.initListener();

        ((BaseToolbar) toolbar).setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

                share();

            }
        });
    }

    private void share() {
        // The dialog is shown at full width from the bottom and can be cancelled; its three
        // entries are wired up after show.
        final BaseDialog dialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.dialog_share)
                .setCancelable(true)
                .formBottom(true)
                .fullWidth()
                .show();
        dialog.setOnclickListener(R.id.ll_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry dismisses the dialog first, then builds a UMShare with a platform
                // name (WEIXIN here, WEIXIN_CIRCLE and QQ below), the hideCode option and the same
                // title, text, page URL and icon URL.
                dialog.dismiss();
                mShareUtils = new UMShare(H5AdActivity.this, "WEIXIN", ivLqgQrCode, ShowOrHideShareCode.hideCode, "5", mShareTitle, mShareContent, url, mShareIconUrl);
            }
        });

        dialog.setOnclickListener(R.id.ll_share_wx_c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mShareUtils = new UMShare(H5AdActivity.this, "WEIXIN_CIRCLE", ivLqgQrCode, ShowOrHideShareCode.hideCode, "5", mShareTitle, mShareContent, url, mShareIconUrl);
            }
        });

        dialog.setOnclickListener(R.id.ll_share_qq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mShareUtils = new UMShare(H5AdActivity.this, "QQ", ivLqgQrCode, ShowOrHideShareCode.hideCode, "5", mShareTitle, mShareContent, url, mShareIconUrl);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Going back within the page history first means leaving takes one press per visited page
        // plus one more.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
