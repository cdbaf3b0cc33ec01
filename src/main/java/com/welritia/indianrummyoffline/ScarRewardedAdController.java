/*
 * Pairs a ScarRewardedAdHandler with its ad wrapper, and creates a load listener, a delegating
 * source and a show listener that are each given this controller.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdController extends ScarHandlerBase {
    public final ScarRewardedAdHandler handler;
    public final ScarAdWrapper2 adInfo;

    /**
     * Field initializers run after super(2) but before the constructor body, so these objects get
     * this while handler and adInfo are still null.
     */
    public final LoadListener loadListener = new LoadListener(this, 2);
    public final DelegatingSource timeoutTask = new DelegatingSource(this, 24);
    public final ScarShowListener showListener = new ScarShowListener(this, 5);

    public ScarRewardedAdController(ScarRewardedAdHandler scarRewardedAdHandler, ScarAdWrapper2 scarAdWrapper2) {
        super(2);
        this.handler = scarRewardedAdHandler;
        this.adInfo = scarAdWrapper2;
    }
}
