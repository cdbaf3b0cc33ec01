/*
 * Holds a rewarded-ad handler and a request handler together with three listener objects, each
 * built with this instance and a fixed integer argument.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdCallbacks extends BaseAdCallback {
    public final AdRequestHandler adRequestHandler;
    public final ScarRewardedAdHandler handler;
    /**
     * Field initializers run after super but before the constructor body, so these listeners
     * receive this before handler and adRequestHandler are assigned.
     */
    public final LoadListener loadListener = new LoadListener(this, 0);
    public final DelegatingSource showListener = new DelegatingSource(this, 21);
    public final ScarShowListener dismissListener = new ScarShowListener(this, 1);

    public RewardedAdCallbacks(ScarRewardedAdHandler scarRewardedAdHandler, AdRequestHandler adRequestHandler) {
        super(0);
        this.handler = scarRewardedAdHandler;
        this.adRequestHandler = adRequestHandler;
    }
}
