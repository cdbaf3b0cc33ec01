/*
 * Defers a static call that takes the stored target and one argument. The code picks the callee
 * among g.d, MediationServiceImpl.d, b, c and g, and run() casts both objects to that method's
 * types.
 */
package com.applovin.impl.mediation;

import com.applovin.impl.he;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class OooOO0 implements Runnable {

    // Selects which callback run() dispatches to.
    public final int OooOo00;
    public final Object OooOo0O;
    public final Object OooOo0;

    public OooOO0(int i, Object target, Object argument) {
        this.OooOo00 = i;
        this.OooOo0 = target;
        this.OooOo0O = argument;
    }

    @Override
    public final void run() {
        Object target;
        Object argument;
        // The fields are read once before the switch because every branch passes the same target
        // and argument and only the method differs. Codes below 0 or above 3 all reach g.OooO0O0.
        int i = this.OooOo00;
        target = this.OooOo0;
        argument = this.OooOo0O;
        switch (i) {
            case 0:
                g.d.OooOO0o((g.d) target, (MaxError) argument);
                return;
            case 1:
                MediationServiceImpl.d.OooO00o((MediationServiceImpl.d) target, (MaxAd) argument);
                return;
            case 2:
                b.OooO00o((b) target, (he) argument);
                return;
            case 3:
                c.OooO00o((c) target, (he) argument);
                return;
            default:
                g.OooO0O0((g) target, (Runnable) argument);
                return;
        }
    }
}
