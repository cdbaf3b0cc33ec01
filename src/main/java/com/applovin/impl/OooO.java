/*
 * gc.a callback that passes a stored target, a stored int and the incoming value, cast to qh.c, to
 * one of three b8 methods chosen by case number.
 */
package com.applovin.impl;

public final class OooO implements gc.a {
    public final int OooOo00;
    public final Object OooOo0;
    public final int OooOo0O;

    /**
     * The first int becomes the argument passed along and the second selects the branch, unlike
     * the field order.
     */
    public OooO(int i, int caseId, Object target) {
        this.OooOo00 = caseId;
        this.OooOo0 = target;
        this.OooOo0O = i;
    }

    @Override
    public final void a(Object value) {
        int caseId = this.OooOo00;
        int arg = this.OooOo0O;
        Object target = this.OooOo0;
        switch (caseId) {
            case 0:
                b8.OooO0Oo((oh) target, arg, (qh.c) value);
                return;
            case 1:
                b8.OooOOOo((oh) target, arg, (qh.c) value);
                return;
            default:
                // Every id other than 0 and 1 lands here and casts the target to sd rather than
                // oh.
                b8.OooOOOO((sd) target, arg, (qh.c) value);
                return;
        }
    }
}
