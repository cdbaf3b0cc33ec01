package com.welritia.indianrummyoffline;

import android.webkit.WebView;

/**
 * Callback handed the WebView whose page has finished loading.
 */
public interface PageFinishedListener {
    void onPageFinished(WebView webView);
}
