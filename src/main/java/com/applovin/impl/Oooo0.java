/*
 * Runnable pairing a dg.c with a dg.d; running it passes both to dg.b.OooO0O0 for case 0 or to
 * dg.b.OooO00o for any other value.
 */
package com.applovin.impl;

public final class Oooo0 implements Runnable {
    public final int OooOo00;
    public final dg.c OooOo0;
    public final dg.d OooOo0O;

    /**
     * The case id comes last, after target and argument.
     */
    public Oooo0(dg.c target, dg.d argument, int i) {
        this.OooOo00 = i;
        this.OooOo0 = target;
        this.OooOo0O = argument;
    }

    @Override
    public final void run() {
        int caseId = this.OooOo00;
        dg.d argument = this.OooOo0O;
        dg.c target = this.OooOo0;
        switch (caseId) {
            case 0:
                dg.b.OooO0O0(target, argument);
                return;
            default:
                dg.b.OooO00o(target, argument);
                return;
        }
    }
}
