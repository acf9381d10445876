/*
 * Draws a thin horizontal loading bar as a child of the page view and hides it once loading
 * reaches 100. It hands each page's title and finished URL to an optional OnWebCallBack set after
 * construction. Both web clients are set here, so a later setWebChromeClient or setWebViewClient
 * call would drop the bar or the callbacks.
 */
package jalsarix.com.netexpressclient.v2.h5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import jalsarix.com.netexpressclient.v2.view.OnWebCallBack;

/**
 * A web view with a loading bar along its top; it tells the callback each page's title and URL.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;
    private OnWebCallBack onWebCallBack;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style makes setProgress draw a filling bar, not a spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays children out as an AbsoluteLayout, so this is full width, 8 pixels tall,
        // placed at 0, 0.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again below it, for example when the next page
                // starts.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The callback may still be null until setOnWebCallback is called.
                if (onWebCallBack != null) {
                    onWebCallBack.getTitle(title);
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (onWebCallBack != null) {
                    onWebCallBack.getUrl(url);
                }
            }
        });
    }

    public void setOnWebCallback(OnWebCallBack onWebCallBack) {
        this.onWebCallBack = onWebCallBack;
    }
}
