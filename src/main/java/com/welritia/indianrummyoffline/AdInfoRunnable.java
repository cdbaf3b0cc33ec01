/*
 * Defers a call into com.ironsource.hk until run, carrying a target and a LevelPlayAdInfo; the
 * type code picks which of two static methods of that class receives them.
 */
package com.welritia.indianrummyoffline;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoRunnable implements Runnable {
    public final int type;
    public final com.ironsource.hk target;
    public final LevelPlayAdInfo info;

    public AdInfoRunnable(com.ironsource.hk target, LevelPlayAdInfo levelPlayAdInfo,int type) {
        this.type = type;
        this.target = target;
        this.info = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        int currentType = type;
        LevelPlayAdInfo levelPlayAdInfo = info;
        com.ironsource.hk target = this.target;
        // Only 0 selects OooO0o0; every other type value, negative ones included, falls through to
        // OooO0oO.
        switch (currentType) {
            case 0:
                com.ironsource.hk.OooO0o0(target,levelPlayAdInfo); break;
            default:
                com.ironsource.hk.OooO0oO(target,levelPlayAdInfo); break;
        }

    }

}
