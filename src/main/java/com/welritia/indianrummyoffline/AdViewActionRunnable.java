/*
 * Runnable that binds a view of type a to an action code and, when run, passes the view to one of
 * six static methods of a, chosen by that code.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.adview.a;

public final class AdViewActionRunnable implements Runnable {
    public final int action;
    public final a view;

    public AdViewActionRunnable(a view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        int currentAction = this.action;
        a adView = this.view;
        switch (currentAction) {
            case 0:
                a.OooO(adView);
                return;
            case 1:
                a.OooOO0o(adView);
                return;
            case 2:
                a.OooOO0O(adView);
                return;
            case 3:
                a.OooO0oo(adView);
                return;
            case 4:
                a.OooO0o0(adView);
                return;
            // Any code outside 0 to 4, including negative ones, falls through to OooO0Oo, so
            // out-of-range values are not rejected.
            default:
                a.OooO0Oo(adView);
                return;
        }
    }
}
