/*
 * Defers a call on a target with one int and two longs: kind 0 casts the target to y1.a.a_2.a_3
 * and calls y1.a.a_2, any other kind casts it to q1.a, and both branches receive the three numbers
 * in their stored order.
 */
package com.applovin.impl;

/* Runs one of several actions taking an int and two long arguments, chosen by the kind index. */
public final class o0ooOOo implements Runnable {
    public final int OooOo0;
    public final int OooOo00;
    public final long OooOo0O;
    public final long OooOo0o;
    public final Object OooOo;

    /**
     * The kind comes last here, after the target and the three numbers.
     */
    public o0ooOOo(Object target, int index, long time1, long time2, int kind) {
        this.OooOo00 = kind;
        this.OooOo = target;
        this.OooOo0 = index;
        this.OooOo0O = time1;
        this.OooOo0o = time2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.OooOo00;
        Object target = this.OooOo;
        switch (kind) {
            case 0:
                y1.a.a_2.OooO00o((y1.a.a_2.a_3) target, this.OooOo0, this.OooOo0O, this.OooOo0o);
                break;
            default:
                q1.a.OooO00o((q1.a) target, this.OooOo0, this.OooOo0O, this.OooOo0o);
                break;
        }
    }
}
