/*
 * Defers a call built from a target object, a second argument and an int: the kind picks one of
 * five static methods, and both objects are cast to the types that method takes. The int is passed
 * unchanged, last in every branch except kind 3, where it sits between the set and the gc.a.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.concurrent.CopyOnWriteArraySet;

/* Runs one of several two-object actions with an int argument, chosen by the kind index. */
public final class o00oO0o implements Runnable {
    public final Object OooOo0o;
    public final int OooOo0;
    public final int OooOo00;
    public final Object OooOo0O;

    public o00oO0o(int index, Object target, Object arg, int kind) {
        this.OooOo00 = kind;
        this.OooOo0O = target;
        this.OooOo0o = arg;
        this.OooOo0 = index;
    }

    /**
     * Shortcut for kind 3 that takes its arguments already typed, so the set and the gc.a cannot
     * be swapped as they could be through the general constructor.
     */
    public o00oO0o(CopyOnWriteArraySet set, int index, gc.a arg) {
        this.OooOo00 = 3;
        this.OooOo0O = set;
        this.OooOo0 = index;
        this.OooOo0o = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.OooOo00;
        int index = this.OooOo0;
        Object arg = this.OooOo0o;
        Object target = this.OooOo0O;
        switch (kind) {
            case 0:
                u4.OooO00o((u4) target, (u4.c) arg, index);
                break;
            case 1:
                fc.OooOOOo((AppLovinAdRewardListener) target, (AppLovinAd) arg, index);
                break;
            case 2:
                fc.OooOooO((AppLovinPostbackListener) target, (String) arg, index);
                break;
            case 3:
                gc.OooO00o((CopyOnWriteArraySet) target, index, (gc.a) arg);
                break;
            default:
                z6.a.OooO0Oo((z6.a) target, (z6) arg, index);
                break;
        }
    }
}
