/*
 * Defers a static call on a target with one argument. Code 0 passes an he to a
 * MaxFullscreenAdImpl.c, code 1 passes a MaxAd to a MaxNativeAdLoaderImpl.c, and any other code
 * passes a String to a MaxFullscreenAdImpl. The target's type must match the code, because the
 * cast in run() is the only check.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.he;
import com.applovin.mediation.MaxAd;

public final class OooOO0O implements Runnable {

    // Selects which callback run() dispatches to.
    public final int OooOo00;
    public final Object OooOo0;
    public final Object OooOo0O;

    public OooOO0O(int i, Object target, Object argument) {
        this.OooOo00 = i;
        this.OooOo0 = target;
        this.OooOo0O = argument;
    }

    @Override
    public final void run() {
        Object target;
        Object argument;
        // Each branch ends with break rather than return, which has the same effect because
        // nothing follows the switch.
        switch (this.OooOo00) {
            case 0:
                target = this.OooOo0;
                argument = this.OooOo0O;
                MaxFullscreenAdImpl.c.OooO0o0((MaxFullscreenAdImpl.c) target, (he) argument);
                break;
            case 1:
                target = this.OooOo0;
                argument = this.OooOo0O;
                MaxNativeAdLoaderImpl.c.OooO00o((MaxNativeAdLoaderImpl.c) target, (MaxAd) argument);
                break;
            default:
                target = this.OooOo0;
                argument = this.OooOo0O;
                MaxFullscreenAdImpl.OooO0O0((MaxFullscreenAdImpl) target, (String) argument);
        }
    }
}
