/*
 * Defers one call on an x until run: case 0 goes to x.a.OooO0O0, cases 1 and 2 to x's own static
 * methods, and every other id, negative ones included, reaches x.OooO00o.
 */
package com.ironsource;

// Runs one of several actions on an x, chosen by OooOo00.
public final class OooO0o implements Runnable {

    public final int OooOo00;

    public final x OooOo0;

    public OooO0o(x target, int id) {
        this.OooOo00 = id;
        this.OooOo0 = target;
    }

    @Override
    public final void run() {
        switch (OooOo00) {
            case 0:
                x.a.OooO0O0(OooOo0);
                return;
            case 1:
                x.OooO0Oo(OooOo0);
                return;
            case 2:
                x.OooO0O0(OooOo0);
                return;
            default:
                x.OooO00o(OooOo0);
                return;
        }
    }
}
