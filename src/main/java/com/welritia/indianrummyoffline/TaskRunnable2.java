/*
 * Runs one of six static routines on the captured owner, chosen by taskId, so one Runnable class
 * can be posted for several different tasks.
 */
package com.welritia.indianrummyoffline;

public final class TaskRunnable2 implements Runnable {
    public final int taskId;
    public final com.ironsource.ck owner;

    public TaskRunnable2(com.ironsource.ck adTaskRunner, int n) {
        this.taskId = n;
        this.owner = adTaskRunner;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            default: {
                com.ironsource.ck.OooOO0(this.owner);
                return;
            }
            case 4: {
                com.ironsource.ck.OooOOo0(this.owner);
                return;
            }
            case 3: {
                com.ironsource.ck.OooOOO0(this.owner);
                return;
            }
            case 2: {
                com.ironsource.ck.OooO0o0(this.owner);
                return;
            }
            case 1: {
                com.ironsource.ck.OooOOOO(this.owner);
                return;
            }
            // taskId 0 leaves the switch and reaches the call below it. Any id outside 0–4 takes
            // the default branch.
            case 0: 
        }
        com.ironsource.ck.OooO0oo(this.owner);
    }
}
