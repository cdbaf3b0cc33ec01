/*
 * Holds a target and argument pair and implements five callback interfaces. The h4.b, two-argument
 * a and kb/cc methods ignore the case number, while the single-argument a switches on it and
 * passes the stored pair with the value to a b8, r0 or ub.d method.
 */
package com.applovin.impl;

import java.lang.ref.WeakReference;

public final class OooOOO0 implements gc.a, h4.b, gc.b, ub.b, dc.a {
    public final int OooOo00;
    public final Object OooOo0;
    public final Object OooOo0O;

    /**
     * i selects the branch of a(Object); target and argument are passed first and second to the
     * chosen call.
     */
    public OooOOO0(int i, Object target, Object argument) {
        this.OooOo00 = i;
        this.OooOo0 = target;
        this.OooOo0O = argument;
    }

    @Override
    public final void a(h4.a event) {
        h4.OooO00o((h4) this.OooOo0, (h4.b) this.OooOo0O, event);
    }

    @Override
    public final void a(Object value, a9 details) {
        r0.OoooOOO((r0) this.OooOo0, (qh) this.OooOo0O, (s0) value, details);
    }

    @Override
    public final void a(Object value) {
        int caseId = this.OooOo00;
        Object argument = this.OooOo0O;
        Object target = this.OooOo0;
        // Ids 1 and 5 have no case of their own and reach the default, as does any id above 9; the
        // default reads the target as ub.b and the value as WeakReference.
        switch (caseId) {
            case 0:
                b8.OooO0oo((oh) target, (to) argument, (qh.c) value);
                return;
            case 2:
                // Ids 2 to 9 all read the target as s0.a and differ in how they cast the argument.
                r0.OooOo0O((s0.a) target, (ud) argument, (s0) value);
                return;
            case 3:
                r0.OooO0oo((s0.a) target, (ph) argument, (s0) value);
                return;
            case 4:
                r0.OooOOO0((s0.a) target, (nh) argument, (s0) value);
                return;
            case 6:
                r0.OooOooO((s0.a) target, (qh.b) argument, (s0) value);
                return;
            case 7:
                r0.OoooOOo((s0.a) target, (xq) argument, (s0) value);
                return;
            case 8:
                r0.OoooOo0((s0.a) target, (af) argument, (s0) value);
                return;
            case 9:
                r0.Oooo000((s0.a) target, (td) argument, (s0) value);
                return;
            default:
                ub.d.OooO0O0((ub.b) target, argument, (WeakReference) value);
                return;
        }
    }

    @Override
    public final void a(kb first, cc second) {
        // The target is read as un and the argument as com.applovin.impl.sdk.j here.
        un.OooO00o((un) this.OooOo0, (com.applovin.impl.sdk.j) this.OooOo0O, first, second);
    }
}
