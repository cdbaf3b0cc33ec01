/*
 * Implements MaxFullscreenAdImpl.e so that a call on a MaxFullscreenAdImpl with a String can be
 * stored and made later through a(). Code 0 runs MaxFullscreenAdImpl.OooO0OO, and any other code
 * runs MaxFullscreenAdImpl.OooO0o0.
 */
package com.applovin.impl.mediation.ads;

public final class OooO0O0 implements MaxFullscreenAdImpl.e {
    // Selects which callback a() dispatches to.
    public final int OooO00o;

    public final String OooO0OO;
    public final MaxFullscreenAdImpl OooO0O0;

    public OooO0O0(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int i) {
        this.OooO00o = i;
        this.OooO0O0 = maxFullscreenAdImpl;
        this.OooO0OO = str;
    }

    @Override
    public void a() {
        switch (this.OooO00o) {
            case 0:
                MaxFullscreenAdImpl.OooO0OO(this.OooO0O0, this.OooO0OO);
                return;
            default:
                MaxFullscreenAdImpl.OooO0o0(this.OooO0O0, this.OooO0OO);
        }

    }
}
