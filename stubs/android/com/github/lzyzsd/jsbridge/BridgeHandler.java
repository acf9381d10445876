/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry here serves: a WebView
 * that keeps named handlers; a page calls one by loading
 * "yy://handler/NAME?data", and the handler answers through CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
