/*
 * Runs one of three static methods of com.applovin.impl.x4 on the stored target, with kind
 * choosing the method.
 */
package com.welritia.indianrummyoffline;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final com.applovin.impl.x4 target;

    public TaskRunnable4(com.applovin.impl.x4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick the first two branches, and any other value, including a negative
        // one, runs the default branch.
        switch (this.kind) {
            case 0:
                com.applovin.impl.x4.OooO0o0(this.target);
                return;
            case 1:
                com.applovin.impl.x4.OooO0Oo(this.target);
                return;
            default:
                com.applovin.impl.x4.OooO00o(this.target);
        }
    }
}
