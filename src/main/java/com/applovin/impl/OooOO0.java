/*
 * gc.a callback bound to one oh. On each call it passes that oh and the value, cast to qh.c, to
 * one of eight b8 methods selected by the case number.
 */
package com.applovin.impl;

public final class OooOO0 implements gc.a {
    public final int OooOo00;
    public final oh OooOo0;

    /**
     * The target comes first and the case id second.
     */
    public OooOO0(oh target, int i) {
        this.OooOo00 = i;
        this.OooOo0 = target;
    }

    @Override
    public final void a(Object value) {
        int caseId = this.OooOo00;
        oh target = this.OooOo0;
        // Ids 0 to 6 each pick a specific method; 7 or any larger or negative id goes to OooOOO0.
        switch (caseId) {
            case 0:
                b8.OooOO0O(target, (qh.c) value);
                return;
            case 1:
                b8.OooO0o(target, (qh.c) value);
                return;
            case 2:
                b8.OooOo00(target, (qh.c) value);
                return;
            case 3:
                b8.OooOo0(target, (qh.c) value);
                return;
            case 4:
                b8.OooO(target, (qh.c) value);
                return;
            case 5:
                b8.OooOOo(target, (qh.c) value);
                return;
            case 6:
                b8.OooO0o0(target, (qh.c) value);
                return;
            default:
                b8.OooOOO0(target, (qh.c) value);
                return;
        }
    }
}
