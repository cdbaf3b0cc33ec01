/*
 * Defers a single static call on a p9 target until the Runnable is run. Action 0 calls OooOO0, 1
 * calls OooO0oo, and any other value calls OooO.
 */
package com.welritia.indianrummyoffline;

public final class DispatchRunnable6 implements Runnable {
    public final int action;
    public final com.applovin.impl.p9 target;

    public DispatchRunnable6(com.applovin.impl.p9 p9Var, int i) {
        this.action = i;
        this.target = p9Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        com.applovin.impl.p9 p9Var = this.target;
        // The action is fixed at construction, so a given instance makes the same call every time
        // it runs.
        switch (i) {
            case 0:
                com.applovin.impl.p9.OooOO0(p9Var);
                return;
            case 1:
                com.applovin.impl.p9.OooO0oo(p9Var);
                return;
            default:
                com.applovin.impl.p9.OooO(p9Var);
                return;
        }
    }
}
