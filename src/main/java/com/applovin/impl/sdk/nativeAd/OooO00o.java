/*
 * Defers a no-argument static call on a stored object. Code 0 runs
 * AppLovinVastMediaView.e.OooO00o, code 1 runs AppLovinVastMediaView.f.OooO00o, and any other code
 * runs AppLovinNativeAdImpl.OooO0O0, each after casting the object to the class that call needs.
 */
package com.applovin.impl.sdk.nativeAd;

public final class OooO00o implements Runnable {

    public final Object OooOo0;

    // Selects which callback run() dispatches to.
    public final int OooOo00;


    public OooO00o(Object target, int i) {
        this.OooOo0 = target;
        this.OooOo00 = i;
    }

    @Override
    public final void run() {
        int i = this.OooOo00;
        switch (i) {
            case 0:
                AppLovinVastMediaView.e.OooO00o((AppLovinVastMediaView.e) this.OooOo0);
                return;
            case 1:
                AppLovinVastMediaView.f.OooO00o((AppLovinVastMediaView.f) this.OooOo0);
                return;
            default:
                AppLovinNativeAdImpl.OooO0O0((AppLovinNativeAdImpl) this.OooOo0);
        }

    }
}
