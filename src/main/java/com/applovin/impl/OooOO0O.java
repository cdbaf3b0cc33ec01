/*
 * gc.a callback whose constructor fixes the branch: the two-position constructor sets case 0, and
 * the s0.a constructor sets case 1. The stored int is passed through unchanged in both branches.
 */
package com.applovin.impl;

public final class OooOO0O implements gc.a {
    public final int OooOo00;
    public final int OooOo0;
    public final Object OooOo0O;
    /**
     * Holds newPosition in case 0 and the sd target in case 1, so both types must be o2 subtypes
     * for the assignment to compile.
     */
    public final o2 OooOo0o;

    public OooOO0O(qh.f oldPosition, qh.f newPosition, int i) {
        this.OooOo00 = 0;
        this.OooOo0 = i;
        this.OooOo0O = oldPosition;
        this.OooOo0o = newPosition;
    }

    @Override
    public final void a(Object value) {
        int caseId = this.OooOo00;
        o2 second = this.OooOo0o;
        int arg = this.OooOo0;
        Object first = this.OooOo0O;
        switch (caseId) {
            case 0:
                // Example: built with positions a and b and int 3, each call runs b8.OooOOoo(3, a,
                // b, value).
                b8.OooOOoo(arg, (qh.f) first, (qh.f) second, (qh.c) value);
                return;
            default:
                r0.OooO00o((s0.a) first, (sd) second, arg, (s0) value);
                return;
        }
    }

    public OooOO0O(s0.a eventTime, sd target, int i) {
        this.OooOo00 = 1;
        this.OooOo0O = eventTime;
        this.OooOo0o = target;
        this.OooOo0 = i;
    }
}
