/*
 * Wraps one of two static calls as a Runnable so that the call can be posted or run later. Each
 * call takes the same three captured values: the init listener and the two config objects. The
 * mode chosen at construction decides which of the two calls runs.
 */
package com.welritia.indianrummyoffline;

import com.ironsource.nk$a;
import com.ironsource.nk$b;
import com.unity3d.mediation.LevelPlayInitListener;

public final class IronSourceInitTask implements Runnable {
    public final int mode;
    public final LevelPlayInitListener listener;
    public final com.ironsource.ta initConfig;
    public final com.ironsource.dq initDetails;

    public IronSourceInitTask(LevelPlayInitListener levelPlayInitListener, com.ironsource.ta initConfig, com.ironsource.dq initDetails, int mode) {
        this.mode = mode;
        this.listener = levelPlayInitListener;
        this.initConfig = initConfig;
        this.initDetails = initDetails;
    }

    @Override
    public final void run() {
        // Mode 0 picks the first call. Every other value, negative ones included, falls to the
        // default branch.
        switch (this.mode) {
            case 0:
                nk$a.OooO0O0(this.listener, this.initConfig, this.initDetails);
                break;
            default:
                nk$b.OooO0O0(this.listener, this.initConfig, this.initDetails);
                break;
        }
    }
}
