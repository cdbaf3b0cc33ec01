/*
 * Defers a no-argument static call. Code 0 passes the stored object to
 * MaxFullscreenAdImpl.c.OooO0O0, and any other code passes it to MaxAdViewImpl.OooO0OO, so the
 * object must be of the type matching its code.
 */
package com.applovin.impl.mediation.ads;

public final class OooOOO0 implements Runnable {

    public final Object OooOo0;
    // Selects which callback run() dispatches to.
    public final int OooOo00;

    public OooOOO0(Object target, int kind) {
        this.OooOo0 = target;
        this.OooOo00 = kind;
    }

    @Override
    public final void run() {
        switch (this.OooOo00) {
            case 0:
                MaxFullscreenAdImpl.c.OooO0O0((MaxFullscreenAdImpl.c) this.OooOo0);
                return;
            default:
                MaxAdViewImpl.OooO0OO((MaxAdViewImpl) this.OooOo0);
        }

    }
}
