/*
 * Runnable that calls one of two static ok methods with the stored target and callback, chosen by
 * the action code given at construction.
 */
package com.welritia.indianrummyoffline;

public final class OkRunnable implements Runnable {
    public final com.ironsource.ok target;
    public final Runnable callback;

    public final int action;

    public OkRunnable(com.ironsource.ok target, Runnable runnable, int i) {
        this.action = i;
        this.target = target;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        // Action 0 selects OooO0O0; every other code selects OooO0OO.
        switch (this.action) {
            case 0:
                com.ironsource.ok.OooO0O0(this.target, this.callback);
                return;
            default:
                com.ironsource.ok.OooO0OO(this.target, this.callback);
                return;
        }
    }
}
