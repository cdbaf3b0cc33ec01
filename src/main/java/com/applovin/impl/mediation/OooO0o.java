/*
 * Defers a no-argument static call on the stored object. Code 0 casts it to g.d and runs
 * g.d.OooO0oo, and any other code casts it to g and runs g.OooO.
 */
package com.applovin.impl.mediation;

public final class OooO0o implements Runnable {
    // Selects which callback run() dispatches to.
    public final int OooOo00;
    public final Object OooOo0;

    public OooO0o(Object target, int i) {
        this.OooOo00 = i;
        this.OooOo0 = target;
    }

    @Override
    public void run() {
        switch (this.OooOo00) {
            case 0:
                g.d.OooO0oo((g.d) this.OooOo0);
                return;
            default:
                g.OooO((g) this.OooOo0);
        }
    }
}
