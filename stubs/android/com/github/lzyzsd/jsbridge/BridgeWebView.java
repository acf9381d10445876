/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry here serves: a WebView
 * that keeps named handlers; a page calls one by loading
 * "yy://handler/NAME?data", and the handler answers through CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://handler/";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return dispatch(url);
            }
        });
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Runs the handler that a bridge URL names; the answer goes back to the page's callback. */
    public boolean dispatch(String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        final String callback = uri.getQueryParameter("callback");
        BridgeHandler handler = handlers.get(uri.getLastPathSegment());
        if (handler != null) {
            handler.handler(uri.getQueryParameter("data"), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callback != null) {
                        loadUrl("javascript:" + callback + "(" + org.json.JSONObject.quote(data) + ")");
                    }
                }
            });
        }
        return true;
    }
}
