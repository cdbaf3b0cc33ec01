/*
 * Holds a MaxFullscreenAdImpl.c and a MaxAd so that calling a() through the MaxFullscreenAdImpl.e
 * interface hands the pair to one of two static methods of MaxFullscreenAdImpl.c. Code 0 selects
 * OooO0OO, and every other code selects OooO00o.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;

public final class OooOO0 implements MaxFullscreenAdImpl.e {

    // Selects which callback a() dispatches to.
    public final int OooO00o;
    public final MaxAd OooO0OO;
    public final MaxFullscreenAdImpl.c OooO0O0;

    public OooOO0(MaxFullscreenAdImpl.c adLifecycleListener, MaxAd maxAd, int i) {
        this.OooO00o = i;
        this.OooO0O0 = adLifecycleListener;
        this.OooO0OO = maxAd;
    }

    @Override
    public final void a() {
        MaxAd ad;
        MaxFullscreenAdImpl.c adLifecycleListener;
        // Both branches pass the same listener and ad in the same order, and only the callee
        // changes, so a code such as 5 behaves exactly like 1.
        switch (this.OooO00o) {
            case 0:
                ad = this.OooO0OO;
                adLifecycleListener = this.OooO0O0;
                MaxFullscreenAdImpl.c.OooO0OO(adLifecycleListener, ad);
                return;
            default:
                ad = this.OooO0OO;
                adLifecycleListener = this.OooO0O0;
                MaxFullscreenAdImpl.c.OooO00o(adLifecycleListener, ad);
                return;
        }
    }
}
