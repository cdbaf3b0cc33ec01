/*
 * Calls one of two static o3 methods on the stored ij target when run: OooO0O0 for mode 0 and
 * OooO00o for every other mode, so either call can be posted as a Runnable.
 */
package com.welritia.indianrummyoffline;

import com.ironsource.ij;
import com.ironsource.o3;

public final class DispatchRunnable4 implements Runnable {
    public final int mode;
    public final ij target;

    public DispatchRunnable4(ij ijVar, int i) {
        this.mode = i;
        this.target = ijVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                o3.OooO0O0(this.target);
                return;
            default:
                o3.OooO00o(this.target);
                return;
        }
    }
}
