/*
 * Defers a call that pairs a stored target with a stored int: kind 0 goes to ib.b, kind 1 goes to
 * o1.a and any other kind goes to sb, and each branch casts the target first.
 */
package com.applovin.impl;

/* Runs one of several actions taking an int argument, chosen by the kind index. */
public final class o00Ooo implements Runnable {
    public final int OooOo0;
    public final int OooOo00;
    public final Object OooOo0O;

    /**
     * The argument order (index, kind, target) differs from the field order, so callers must pass
     * the values in this order.
     */
    public o00Ooo(int index, int kind, Object target) {
        this.OooOo00 = kind;
        this.OooOo0O = target;
        this.OooOo0 = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.OooOo00;
        int index = this.OooOo0;
        Object target = this.OooOo0O;
        switch (kind) {
            case 0:
                ib.b.OooO0O0((ib.b) target, index);
                break;
            case 1:
                o1.a.OooO00o((o1.a) target, index);
                break;
            default:
                sb.OooO0o((sb) target, index);
                break;
        }
    }
}
