/*
 * Wraps one AppLovin SDK call as a Runnable; kind picks which static method run calls and how
 * target, firstArg and secondArg are cast. The fields are untyped, so the casts in run succeed
 * only if the constructor got objects of the types that kind expects.
 */
package com.welritia.indianrummyoffline;

import android.view.InputEvent;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.List;

public final class SdkRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * This constructor always uses kind 1, so run passes the ad and its load listener to
     * AppLovinAdServiceImpl.
     */
    public SdkRunnable(AppLovinAdServiceImpl appLovinAdService, AppLovinAd appLovinAd, AppLovinAdLoadListener appLovinAdLoadListener) {
        this.kind = 1;
        this.target = appLovinAdService;
        this.secondArg = appLovinAdLoadListener;
        this.firstArg = appLovinAd;
    }

    public SdkRunnable(Object target, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each have their own branch. Any other value, including negatives, takes the
        // default branch, which expects a List and an InputEvent.
        switch(this.kind) {
            case 0: {
                AppLovinAdServiceImpl.OooO0O0(((AppLovinAdServiceImpl)this.target), ((AppLovinError)this.firstArg), ((AppLovinAdLoadListener)this.secondArg));
                return;
            }
            case 1: {
                AppLovinAdServiceImpl.OooO0oO(((AppLovinAdServiceImpl)this.target), ((AppLovinAd)this.firstArg), ((AppLovinAdLoadListener)this.secondArg));
                return;
            }
            case 2: {
                com.applovin.impl.sdk.c.OooO0O0(((com.applovin.impl.sdk.c)this.target), ((com.applovin.impl.sdk.ad.b)this.firstArg), ((com.applovin.impl.sdk.c.b)this.secondArg));
                return;
            }
            case 3: {
                // firstArg must be a Long here, and secondArg is passed on without a cast.
                com.applovin.impl.sdk.m.OooO00o(((com.applovin.impl.sdk.m)this.target), ((Long)this.firstArg), this.secondArg);
                return;
            }
            default: {
                com.applovin.impl.sdk.q.OooO0Oo(((com.applovin.impl.sdk.q)this.target), ((List)this.firstArg), ((InputEvent)this.secondArg));
                return;
            }
        }
    }
}
