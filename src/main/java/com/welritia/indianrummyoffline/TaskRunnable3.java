/*
 * Runnable that, when run, passes its stored owner and argument to one of two static methods,
 * chosen by kind, so the call can be posted as a task.
 */
package com.welritia.indianrummyoffline;

final public class TaskRunnable3 implements Runnable {
    public final com.applovin.impl.m5 argument;

    public final com.applovin.impl.wq.a owner;

    public final int kind;

    public TaskRunnable3(com.applovin.impl.wq.a owner, com.applovin.impl.m5 argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.m5 argument = this.argument;
        com.applovin.impl.wq.a owner = this.owner;
        switch (kind) {
            case 0:
                com.applovin.impl.wq.a.OooO0o(owner, argument);
                return;
            // Only kind 0 takes the first method; any other value takes the second.
            default:
                com.applovin.impl.wq.a.OooO0OO(owner, argument);
                return;
        }
    }
}
