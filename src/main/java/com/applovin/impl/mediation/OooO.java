/*
 * Stores a target, three arguments and an int code so that one static call can be made later
 * through run(). run() casts the stored objects to the types the chosen method takes and then
 * calls it: codes 0 and 1 go to g.d, code 2 goes to MediationServiceImpl, and code 3 and every
 * other value go to g. All fields are final, so running the same instance twice repeats the same
 * call with the same objects.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.he;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class OooO implements Runnable {
    // Selects which callback run() dispatches to.
    public final int OooOo00;

    public final Object OooOo0O;
    public final Object OooOo0o;
    public final Object OooOo0;
    public final Object OooOo;

    /**
     * The code comes last here, after the objects. Nothing is type-checked until run(), so an
     * object of the wrong type only fails there, as a ClassCastException.
     */
    public OooO(Object target, Object firstArgument, Object secondArgument, Object thirdArgument, int kind) {
        this.OooOo00 = kind;

        this.OooOo0 = target;
        this.OooOo0O = firstArgument;
        this.OooOo0o = secondArgument;
        this.OooOo = thirdArgument;
    }

    @Override
    public final void run() {
        Object third;
        Object first;
        Object second;
        Object target;
        // Any code outside 0 to 3 reaches the default branch. For example, code 7 calls g.OooOO0O
        // exactly as code 4 would.
        switch (this.OooOo00) {
            case 0:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                third = this.OooOo;
                g.d.OooO00o((g.d) target, (he) first, (MaxReward) second, (Bundle) third);
                return;
            case 1:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                third = this.OooOo;
                g.d.OooOOOO((g.d) target, (Runnable) first, (MaxAdListener) second, (String) third);
                return;
            case 2:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                third = this.OooOo;
                MediationServiceImpl.OooO0O0((MediationServiceImpl) target, (he) first, (Long) second, (MaxAdListener) third);
                return;
            case 3:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                third = this.OooOo;
                g.OooO0Oo((g) target, (MaxAdapterResponseParameters) first, (MaxAdFormat) second, (Activity) third);
                return;
            default:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                third = this.OooOo;
                g.OooOO0O((g) target, (MaxAdapter.OnCompletionListener) first, (MaxAdapterInitializationParameters) second, (Activity) third);
                return;
        }
    }
}
