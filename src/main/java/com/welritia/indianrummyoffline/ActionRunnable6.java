/*
 * Runnable that, when run, calls one of three static methods on lk with the stored target, picked
 * by kind.
 */
package com.welritia.indianrummyoffline;

public final class ActionRunnable6 implements Runnable {
    public final int kind;
    public final com.ironsource.lk target;

public ActionRunnable6(com.ironsource.lk value,int kindId){
this.kind = kindId;
this.target = value;
}


@Override
public final void run() {
int whichHandler = this.kind;
com.ironsource.lk value = this.target;
             // Kind 0 calls OooO0o0 and kind 1 calls OooO00o; every other value, including
             // negatives, falls to OooOO0o.
             switch (whichHandler) {
                case 0:
                    com.ironsource.lk.OooO0o0(value);
                    return;
                case 1:
                    com.ironsource.lk.OooO00o(value);
                    return;
                default:
                    com.ironsource.lk.OooOO0o(value);
                    return;
            }
}


}
