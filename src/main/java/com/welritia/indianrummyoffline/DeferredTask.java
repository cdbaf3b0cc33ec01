/*
 * Runnable that uses caseIndex to pick one of five static methods on com.ironsource.zo and calls
 * it with target when run.
 */
package com.welritia.indianrummyoffline;

public final class DeferredTask implements Runnable {
    public final com.ironsource.zo target;
    public final int caseIndex;

    public DeferredTask(com.ironsource.zo target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = caseIndex;
        com.ironsource.zo target = this.target;
        switch (i) {
            case 0:
                com.ironsource.zo.OooO0o0(target);
                break;
            case 1:
                com.ironsource.zo.OooO0O0(target);
                break;
            case 2:
                com.ironsource.zo.OooO0Oo(target);
                break;
            case 3:
                com.ironsource.zo.OooO0OO(target);
                break;
            // Any index outside 0–3, including negative values, falls through to OooO0o.
            default:
                com.ironsource.zo.OooO0o(target);
                break;
        }
    }
}
