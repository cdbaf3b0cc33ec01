/*
 * Defers one of five static q5 methods: the opcode stored at construction picks which one run()
 * calls, always passing the stored target.
 */
package com.welritia.indianrummyoffline;

import com.ironsource.q5;

public final class ActionRunnable2 implements Runnable {
    public final int opcode;
    public final q5 target;


    /**
     * Takes the target before the opcode, the reverse of the field order.
     */
    public ActionRunnable2(q5 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        q5 target = this.target;
        switch (opcode) {
            case 0:
                q5.OooO0oo(target);
                return;
            case 1:
                q5.OooO0o(target);
                return;
            case 2:
                q5.OooOO0O(target);
                return;
            case 3:
                q5.OooO0o0(target);
                return;
            // Every opcode outside 0–3, negatives included, lands here.
            default:
                q5.OooO(target);
        }
    }
}
