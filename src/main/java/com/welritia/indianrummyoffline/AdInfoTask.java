/*
 * Runnable that defers one static zj call, passing the stored listener and LevelPlayAdInfo. The
 * mode given to the constructor picks which of six methods runs. The call happens only when run()
 * executes, on whatever thread runs the task.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoTask implements Runnable {
    public final int mode;
    public final com.ironsource.zj adListener;
    public final LevelPlayAdInfo adInfo;

    public AdInfoTask(com.ironsource.zj adListener, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.mode = i;
        this.adListener = adListener;
        this.adInfo = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.zj.OooOO0o(this.adListener, this.adInfo);
                return;
            case 1:
                com.ironsource.zj.OooO0o0(this.adListener, this.adInfo);
                return;
            case 2:
                com.ironsource.zj.OooO0oO(this.adListener, this.adInfo);
                return;
            case 3:
                com.ironsource.zj.OooOOOO(this.adListener, this.adInfo);
                return;
            case 4:
                com.ironsource.zj.OooO0o(this.adListener, this.adInfo);
                return;
            // Any mode other than 0 to 4, including negative values, falls through to OooOOO.
            default:
                com.ironsource.zj.OooOOO(this.adListener, this.adInfo);
                return;
        }
    }
}
