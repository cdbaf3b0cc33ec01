/*
 * Defers a static call that takes a target and two arguments. Code 0 goes to g.d with a MaxError
 * and a Bundle. Code 1 goes to g.e with an initialization status and a String. Codes 2 and up go
 * to g, with a String or an fe followed by a Runnable or an Activity. The casts happen only in
 * run(), so an object of the wrong type fails when the call is made, not when the instance is
 * built.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.fe;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapter;

public final class OooOO0O implements Runnable {
    // Selects which callback run() dispatches to.
    public final int OooOo00;

    public final Object OooOo0o;
    public final Object OooOo0;
    public final Object OooOo0O;

    /**
     * The parameter order differs from the field order: the target is first and the int code is
     * second, ahead of both arguments.
     */
    public OooOO0O(Object target, int i, Object firstArgument, Object secondArgument) {
        this.OooOo0 = target;
        this.OooOo00 = i;
        this.OooOo0O = firstArgument;
        this.OooOo0o = secondArgument;
    }

    @Override
    public final void run() {
        Object first;
        Object second;
        Object target;
        switch (this.OooOo00) {
            case 0:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                g.d.OooO0o0((g.d) target, (MaxError) first, (Bundle) second);
                return;
            case 1:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                g.e.OooO00o((g.e) target, (MaxAdapter.InitializationStatus) first, (String) second);
                return;
            case 2:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                g.OooO0o((g) target, (String) first, (Runnable) second);
                return;
            case 3:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                g.OooO0oO((g) target, (fe) first, (Runnable) second);
                return;
            default:
                target = this.OooOo0;
                first = this.OooOo0O;
                second = this.OooOo0o;
                g.OooOOo0((g) target, (fe) first, (Activity) second);
                return;
        }
    }
}
