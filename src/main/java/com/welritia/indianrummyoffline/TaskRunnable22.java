/*
 * Runs one of three static routines on the captured owner, chosen by kind, so one Runnable class
 * can be posted for several tasks.
 */
package com.welritia.indianrummyoffline;

public final class TaskRunnable22 implements Runnable {
    public final int kind;
    public final com.applovin.impl.lg owner;

    public TaskRunnable22(com.applovin.impl.lg appLovinTaskRunner, int n) {
        this.kind = n;
        this.owner = appLovinTaskRunner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.applovin.impl.lg.OooO0o0(this.owner);
                return;
            }
            case 1: {
                com.applovin.impl.lg.OooO0O0(this.owner);
                return;
            }
            // kind 0 leaves the switch and reaches the call below it; kinds other than 0 and 1
            // take the default branch.
            case 0: 
        }
        com.applovin.impl.lg.OooO0Oo(this.owner);
    }
}
