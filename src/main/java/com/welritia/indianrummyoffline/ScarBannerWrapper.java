/*
 * Holds a banner ad handler and a success listener, together with a ScarSignalListener bound to
 * this wrapper. The base class and that listener are both created with 1.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerWrapper extends ScarHandlerBase {
    public final BannerAdHandler handler;
    public final SuccessCallback listener;

    public final ScarSignalListener callback = new ScarSignalListener(this, 1);

    public ScarBannerWrapper(ScarBannerAdHandler adHandler, SuccessCallback listener) {
        super(1);
        handler = adHandler;
        this.listener = listener;
    }

}
