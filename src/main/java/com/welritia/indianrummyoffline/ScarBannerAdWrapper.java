/*
 * Pairs a SCAR banner ad handler with a banner callback, passing 2 to the base constructor.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAdWrapper extends ScarHandlerBase {
    public final BannerAdCallback callback;
    public final BannerAdHandler handler;
    /**
     * This initializer runs after super(2) but before the constructor assigns handler and
     * callback. The listener therefore receives this while those fields are still null.
     */
    public final ScarSignalListener scarListener = new ScarSignalListener(this, 2);

    public ScarBannerAdWrapper(ScarBannerAdHandler scarBannerAdHandler, BannerAdCallback bannerAdCallback) {
        super(2);
        this.handler = scarBannerAdHandler;
        this.callback = bannerAdCallback;
    }
}
