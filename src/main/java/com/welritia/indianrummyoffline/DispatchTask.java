/*
 * A Runnable that, when run, passes the stored target and payload to one of two static methods on
 * the target's type: OooO0OO for mode 0 and OooO0Oo for any other mode.
 */
package com.welritia.indianrummyoffline;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final com.ironsource.tt target;
    public final com.ironsource.xn payload;

    public DispatchTask(com.ironsource.tt target, com.ironsource.xn payload, int i) {
        this.mode = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.tt.OooO0OO(this.target, this.payload);
                return;
            default:
                com.ironsource.tt.OooO0Oo(this.target, this.payload);
                return;
        }
    }
}
