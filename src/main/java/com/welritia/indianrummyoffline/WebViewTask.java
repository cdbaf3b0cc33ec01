/*
 * Runs one of three actions on a captured WebView, chosen by mode. Mode 0 destroys the view, mode
 * 1 passes it to one static helper, and every other value passes it to a second one.
 */
package com.welritia.indianrummyoffline;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {
    public final int mode;
    public final WebView view;

    public WebViewTask(WebView webView, int mode) {
        this.mode = mode;
        this.view = webView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.destroy();
                return;
            case 1:
                com.applovin.impl.tr.OooO0O0(this.view);
                return;
            default:
                com.applovin.impl.tr.OooO00o(this.view);
                return;
        }
    }
}
