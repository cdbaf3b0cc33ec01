/*
 * Ties a SCAR interstitial ad handler and a listener to a load callback and a show callback. Each
 * callback is built with this wrapper and a fixed code, and the superclass receives code 2.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdWrapper extends ScarHandlerBase {
    public final LoadCallback loadCallback = new LoadCallback(this, 2);
    public final ScarShowListener showCallback = new ScarShowListener(this, 4);

    public final ScarInterstitialAdHandler handler;

    public final ScarAdWrapper2 listener;

    public ScarInterstitialAdWrapper(
            ScarInterstitialAdHandler adHandler,
            ScarAdWrapper2 listener) {
        super(2);
        this.handler = adHandler;
        this.listener = listener;
    }
}
