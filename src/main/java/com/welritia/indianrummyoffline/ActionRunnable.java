/*
 * Runs one of eleven static calls on rg against a stored target, chosen by an integer code fixed
 * at construction, so one Runnable class can stand for several deferred actions.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.rg;

public final class ActionRunnable implements Runnable {
    /**
     * Selector read by run; it is final and never changes after construction.
     */
    public final int action;
    public final rg target;

    /**
     * Arguments come in (target, code) order, the reverse of the field order.
     */
    public ActionRunnable(rg listener, int i) {
        action = i;
        target = listener;
    }

    @Override
    public final void run() {
        // Codes 0 to 9 each pick their own call; any other value, including negatives, falls to
        // the default branch.
        switch (action) {
            case 0:
                rg.OooOOO(this.target);
                return;
            case 1:
                rg.OooO0oo(this.target);
                return;
            case 2:
                rg.OooOOoo(this.target);
                return;
            case 3:
                rg.OooOo00(this.target);
                return;
            case 4:
                rg.OooOOO0(this.target);
                return;
            case 5:
                rg.OooOOOo(this.target);
                return;
            case 6:
                rg.OooOOo(this.target);
                return;
            case 7:
                rg.OooOOOO(this.target);
                return;
            case 8:
                rg.OooO(this.target);
                return;
            case 9:
                rg.OooOO0(this.target);
                return;
            default:
                rg.OooOO0O(this.target);
                return;
        }
    }
}
