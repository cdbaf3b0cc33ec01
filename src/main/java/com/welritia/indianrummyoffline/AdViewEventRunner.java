/*
 * Runnable that delivers one ad-view event when run. It holds a listener, an ad and a view, and
 * passes them to one of three static methods of com.applovin.impl.fc, chosen by an integer kind
 * fixed at construction.
 */
package com.welritia.indianrummyoffline;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunner implements Runnable {
    public final AppLovinAd ad;
    public final AppLovinAdView adView;
    public final int kind;
    public final AppLovinAdViewEventListener listener;

    public AdViewEventRunner(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i) {
        this.kind = i;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.adView = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 each pick their own method. Any other value takes the default branch's
        // method, so the default is the catch-all for every remaining kind.
        switch (this.kind) {
            case 0:
                com.applovin.impl.fc.OooO0Oo(this.listener, this.ad, this.adView);
                return;
            case 1:
                com.applovin.impl.fc.Oooo0OO(this.listener, this.ad, this.adView);
                return;
            default:
                com.applovin.impl.fc.OooOO0O(this.listener, this.ad, this.adView);
                return;
        }
    }
}
