/*
 * Runnable holding an i6 target and an action code; each run passes the target to one of three
 * static methods of i6, selected by the code.
 */
package com.welritia.indianrummyoffline;

import com.ironsource.i6;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final i6 target;

    public DispatchRunnable(i6 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentAction = this.action;
        i6 dispatchTarget = this.target;
        switch (currentAction) {
            case 0:
                i6.OooO0O0(dispatchTarget);
                return;
            case 1:
                i6.OooO00o(dispatchTarget);
                return;
            // Codes other than 0 and 1 all take this branch.
            default:
                i6.OooO0OO(dispatchTarget);
                return;
        }
    }
}
