/*
 * Runnable bound to one ai that calls ai.OooO0OO for case 0 or ai.OooO00o for any other value.
 */
package com.applovin.impl;

public final class OooO0O0 implements Runnable {
    public final int OooOo00;
    public final ai OooOo0;

    public OooO0O0(ai target, int i) {
        this.OooOo00 = i;
        this.OooOo0 = target;
    }

    @Override
    public final void run() {
        switch (this.OooOo00) {
            case 0:
                ai.OooO0OO(this.OooOo0);
                return;
            default:
                ai.OooO00o(this.OooOo0);
                return;
        }
    }
}
