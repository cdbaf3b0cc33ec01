/*
 * Runnable that calls one of two static jb methods on the stored target, chosen by the action code
 * given at construction.
 */
package com.welritia.indianrummyoffline;

public final class ActionRunnable4 implements Runnable {
    public final int action;
    public final com.applovin.impl.jb target;

    public ActionRunnable4(com.applovin.impl.jb target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Action 0 calls OooO0o0; any other value, negatives included, falls to OooO0Oo.
        switch (this.action) {
            case 0:
                com.applovin.impl.jb.OooO0o0(this.target);
                return;
            default:
                com.applovin.impl.jb.OooO0Oo(this.target);
                return;
        }
    }
}
