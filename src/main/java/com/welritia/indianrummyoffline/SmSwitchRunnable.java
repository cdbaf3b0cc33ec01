/*
 * A Runnable that calls one of two static sm methods on its stored target. Mode 0 selects OooO0OO,
 * and any other mode selects OooO0O0.
 */
package com.welritia.indianrummyoffline;

public final class SmSwitchRunnable implements Runnable {
    public final int modeSwitch;
    public final com.applovin.impl.sm sm;

    public SmSwitchRunnable(com.applovin.impl.sm target, int mode) {
        this.modeSwitch = mode;
        this.sm = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.modeSwitch;
        com.applovin.impl.sm target = this.sm;
        switch (mode) {
            case 0:
                com.applovin.impl.sm.OooO0OO(target);
                return;
            default:
                com.applovin.impl.sm.OooO0O0(target);
                return;
        }
    }
}
