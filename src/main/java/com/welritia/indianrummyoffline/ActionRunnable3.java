/*
 * Defers one of seven operations on an applovin t9 object so it can run later as a Runnable; the
 * constructor stores the object and a selector, and run() picks the operation from that selector.
 */
package com.welritia.indianrummyoffline;

public final class ActionRunnable3 implements Runnable {

    public final int action;

    public final com.applovin.impl.t9 target;

    public ActionRunnable3(com.applovin.impl.t9 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        com.applovin.impl.t9 target = this.target;
        // Selectors 0 to 5 each map to one call, and any other value, negatives included, falls to
        // the default call OooOO0O. Cases 2 and 4 call instance methods on the target, while the
        // rest pass it to static methods.
        switch (i) {
            case 0:
                com.applovin.impl.t9.OooOOO0(target);
                return;
            case 1:
                com.applovin.impl.t9.OooOO0o(target);
                return;
            case 2:
                target.N();
                return;
            case 3:
                com.applovin.impl.t9.OooO(target);
                return;
            case 4:
                target.L();
                return;
            case 5:
                com.applovin.impl.t9.OooOO0(target);
                return;
            default:
                com.applovin.impl.t9.OooOO0O(target);
                return;
        }
    }
}
