/*
 * Runs one of eight static methods of com.applovin.impl.u9 on a stored target, picked by an opcode
 * fixed at construction. One Runnable class can therefore be posted for several different actions.
 */
package com.welritia.indianrummyoffline;

public final class ActionRunnable5 implements Runnable {
    /**
     * Opcodes 0 to 6 each select their own method. Any other value, including negatives, runs
     * OooOOo0.
     */
    public final int opcode;
    public final com.applovin.impl.u9 target;

    public ActionRunnable5(com.applovin.impl.u9 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        com.applovin.impl.u9 target = this.target;
        switch (opcode) {
            case 0:
                com.applovin.impl.u9.OooO(target);
                break;
            case 1:
                com.applovin.impl.u9.OooOOO(target);
                break;
            case 2:
                com.applovin.impl.u9.OooO0oo(target);
                break;
            case 3:
                com.applovin.impl.u9.OooOO0o(target);
                break;
            case 4:
                com.applovin.impl.u9.OooOO0O(target);
                break;
            case 5:
                com.applovin.impl.u9.OooOO0(target);
                break;
            case 6:
                com.applovin.impl.u9.OooOOOo(target);
                break;
            // Any opcode outside 0 to 6 ends up here, so a mistyped opcode runs OooOOo0 instead of
            // failing.
            default:
                com.applovin.impl.u9.OooOOo0(target);
                break;
        }
    }
}
