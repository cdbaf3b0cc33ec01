/*
 * Runnable that, when run, passes one stored target to a static method on one of three ironSource
 * ad loader classes. An integer kind, fixed at construction, picks the class.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoadRunnable implements Runnable {
    public final com.ironsource.tk adTarget;
    public final int kind;

    public AdLoadRunnable(com.ironsource.tk tkVar, int i) {
        this.kind = i;
        this.adTarget = tkVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 selects the banner loader and kind 1 the interstitial loader. Every other value,
        // including negatives, falls to the rewarded loader.
        switch (this.kind) {
            case 0:
                BannerAdLoader.OooO00o(this.adTarget);
                return;
            case 1:
                InterstitialAdLoader.OooO00o(this.adTarget);
                return;
            default:
                RewardedAdLoader.OooO00o(this.adTarget);
                return;
        }
    }
}
