/*
 * Turns on script and DOM storage, fits wide pages to the screen width, and keeps the default
 * cache rules for a web view.
 */
package jalsarix.com.netexpressclient.v2.h5;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewHelper {

    /** Script, storage and a page that fits the screen. */
    public static void initWebViewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With overview mode, a page wider than the screen opens zoomed out to its full width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
