/*
 * A Runnable that, when run, calls one of two static methods on the given qr target, picked by
 * kind.
 */
package com.welritia.indianrummyoffline;

public final class DispatchRunnable3 implements Runnable {
    public final com.applovin.impl.qr target;
    public final int kind;

    public DispatchRunnable3(com.applovin.impl.qr target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 0 selects OooO0Oo; every other value, negatives included, falls to the default
        // branch and OooO00o.
        switch (kind) {
            default:
                com.applovin.impl.qr.OooO00o(target);
                break;
            case 0:
                com.applovin.impl.qr.OooO0Oo(target);
                break;
        }
    }
}
