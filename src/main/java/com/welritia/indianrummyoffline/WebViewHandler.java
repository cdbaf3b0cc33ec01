package com.welritia.indianrummyoffline;

import android.webkit.WebView;

/** Works on a WebView once it is ready. */
public interface WebViewHandler {
    void onWebView(WebView webView);

    static void handleWebView(WebViewHandler handler, WebView webView) {
        handler.onWebView(webView);
    }
}
