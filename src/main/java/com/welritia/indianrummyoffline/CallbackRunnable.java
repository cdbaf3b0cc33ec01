/*
 * Packs a callback invocation into a Runnable: a kind code, a target, a boolean flag and one
 * argument, which run forwards to one of five static methods after casting the target and argument
 * to the types that kind expects. The two constructors store the same fields and differ only in
 * parameter order.
 */
package com.welritia.indianrummyoffline;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object arg;

    public CallbackRunnable(boolean z2, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.flag = z2;
        this.target = obj;
        this.arg = obj2;
    }

    public CallbackRunnable(Object obj, boolean z2, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flag = z2;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        boolean z2 = this.flag;
        Object obj = this.arg;
        Object obj2 = this.target;
        // Kinds 0 to 3 are fixed; any other value takes the last branch. A target or argument of
        // the wrong type for its kind throws ClassCastException here, not at construction.
        switch (this.kind) {
            case 0:
                com.applovin.impl.fc.OooO0oO(z2, (MaxAdRequestListener) obj2, (String) obj);
                return;
            case 1:
                com.applovin.impl.fc.OooOoO(z2, (MaxAdRevenueListener) obj2, (MaxAd) obj);
                return;
            case 2:
                com.applovin.impl.x1.OooO00o((com.applovin.impl.x1) obj2, z2, (Runnable) obj);
                return;
            case 3:
                com.ironsource.lk.OooO0O0((com.ironsource.lk) obj2, z2, (LevelPlayAdInfo) obj);
                return;
            default:
                com.ironsource.sdk.controller.v.r.OooO0O0((com.ironsource.sdk.controller.v.r) obj2, z2, (String) obj);
                return;
        }
    }
}
