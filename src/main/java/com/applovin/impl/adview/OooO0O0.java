/*
 * Defers one of three calls until run: kinds 0 and 1 each pass the stored callback, cast to f, to
 * a different static method of f, and every other kind passes it, cast to WebView, to a static
 * method of a.
 */
package com.applovin.impl.adview;

import android.view.KeyEvent;
import android.webkit.WebView;

/* Runs one of several view actions, chosen by the kind index. */
public final class OooO0O0 implements Runnable {
    public final KeyEvent.Callback OooOo0;
    public final int OooOo00;

    public OooO0O0(KeyEvent.Callback callback, int kind) {
        this.OooOo00 = kind;
        this.OooOo0 = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.OooOo00;
        KeyEvent.Callback callback = this.OooOo0;
        switch (kind) {
            case 0:
                f.OooO00o((f) callback);
                break;
            case 1:
                f.OooO0Oo((f) callback);
                break;
            default:
                a.OooO00o((WebView) callback);
                break;
        }
    }
}
