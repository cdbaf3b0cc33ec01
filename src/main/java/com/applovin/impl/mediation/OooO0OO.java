/*
 * Defers one of eleven static calls on g.d, each taking the same pair: the g.d object and the
 * Bundle stored at construction. The int code picks the call in run(). To schedule several of
 * these calls for the same pair, build one instance per code.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

public final class OooO0OO implements Runnable {
    // Selects which callback run() dispatches to.
    public final int OooOo00;
    /**
     * Passed unchanged as the first argument in every branch. The Bundle below is passed as the
     * second argument, and whether it may be null depends on the g.d method chosen.
     */
    public final g.d OooOo0;
    public final Bundle OooOo0O;

    public OooO0OO(g.d adEventListener, Bundle bundle, int i) {
        this.OooOo00 = i;
        this.OooOo0 = adEventListener;
        this.OooOo0O = bundle;
    }

    @Override
    public final void run() {
        g.d adEventListener;
        Bundle bundle;
        // Codes 0 to 9 each have their own branch. Code 10 and any other value, including
        // negatives, run g.d.OooOOO0, so an unexpected code calls that method instead of failing.
        switch (this.OooOo00) {
            case 0:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooO0Oo(adEventListener, bundle);
                return;
            case 1:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooOO0(adEventListener, bundle);
                return;
            case 2:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooOOOo(adEventListener, bundle);
                return;
            case 3:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooO0O0(adEventListener, bundle);
                return;
            case 4:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooOO0O(adEventListener, bundle);
                return;
            case 5:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooO0OO(adEventListener, bundle);
                return;
            case 6:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooO0oO(adEventListener, bundle);
                return;
            case 7:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooOOO(adEventListener, bundle);
                return;
            case 8:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooO(adEventListener, bundle);
                return;
            case 9:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                g.d.OooO0o(adEventListener, bundle);
                return;
            default:
                adEventListener = this.OooOo0;
                bundle = this.OooOo0O;
                // This branch has no return. It falls to the end of the switch, which ends run()
                // in the same way.
                g.d.OooOOO0(adEventListener, bundle);
        }
    }
}
