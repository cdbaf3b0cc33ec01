package com.ironsource;

// Runs one of two actions on a u6, chosen by OooOo00.
public final class OooO0O0 implements Runnable {

    public final int OooOo00;

    public final u6 OooOo0;

    /**
     * Argument order is target then id, the reverse of OooO00o.
     */
    public OooO0O0(u6 target, int id) {
        this.OooOo00 = id;
        this.OooOo0 = target;
    }

    @Override
    public final void run() {
        switch (OooOo00) {
            case 0:
                u6$a.OooO00o(OooOo0);
                return;
            // Any id other than 0 runs u6$b.
            default:
                u6$b.OooO00o(OooOo0);
                return;
        }
    }
}
