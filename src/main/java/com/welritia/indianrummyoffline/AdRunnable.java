/*
 * Wraps a j2 instance and a task id so one Runnable can invoke either of two static j2 methods on
 * that instance when run.
 */
package com.welritia.indianrummyoffline;

public final class AdRunnable implements Runnable {

    public final com.applovin.impl.j2 target;
    public final int taskId;

    public AdRunnable(com.applovin.impl.j2 j2Var, int i) {
        this.taskId = i;
        this.target = j2Var;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        com.applovin.impl.j2 j2Var = this.target;
        // Id 0 selects OooO0O0; every other id, not only 1, falls through to OooO00o.
        switch (i) {
            case 0:
                com.applovin.impl.j2.OooO0O0(j2Var);
                return;
            default:
                com.applovin.impl.j2.OooO00o(j2Var);
                return;
        }
    }
}
