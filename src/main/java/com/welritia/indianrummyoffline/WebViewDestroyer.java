/*
 * Tears down a WebView when run: it stops loading, runs an extra preparation step on API 29 and
 * above, replaces the content through loadData, then destroys the view.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;
import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {

    private final WebView webView;

    public WebViewDestroyer(WebView webView) {
        NullChecks.checkNotNullParameter(webView, "webView");
        this.webView = webView;
    }

    @Override
    public void run() {
        // Any throwable during teardown is caught and ignored, so a failure at one step silently
        // skips the steps after it.
        try {
            WebView webView = this.webView;
            webView.stopLoading();
            if (Build.VERSION.SDK_INT >= 29) {
                WebViewHelper.prepareForDestroy(webView);
            }
            webView.loadData("", null, null);
            webView.destroy();
        } catch (Throwable unused) {
        }
    }
}
