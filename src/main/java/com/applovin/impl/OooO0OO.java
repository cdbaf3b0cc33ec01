/*
 * Runnable that pairs a target with one argument and, when run, hands both to a single static
 * method picked by the case number given at construction. Ids 0 to 28 each map to their own call,
 * and any other id falls to the default, which treats the pair as t9 and String. Both objects are
 * cast only inside run, so a mismatched pair is not detected until the task executes. Cases 10 to
 * 15 pass AppLovin listeners to fc methods along with the ad, error, native ad or string the
 * listener receives.
 */
package com.applovin.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class OooO0OO implements Runnable {
    public final int OooOo00;
    public final Object OooOo0;
    public final Object OooOo0O;

    /**
     * i selects the branch; target becomes the first argument of the chosen call and argument the
     * second.
     */
    public OooO0OO(int i, Object target, Object argument) {
        this.OooOo00 = i;
        this.OooOo0 = target;
        this.OooOo0O = argument;
    }

    @Override
    public final void run() {
        int caseId = this.OooOo00;
        Object argument = this.OooOo0O;
        Object target = this.OooOo0;
        // Each case casts to its own pair of types; for example, id 5 expects a
        // ScheduledThreadPoolExecutor and a tm.d, and id 8 expects a br and a WeakReference.
        switch (caseId) {
            case 0:
                ai.OooO0O0((ai) target, (ij) argument);
                return;
            case 1:
                b8.OooO0oO((b8) target, (d8.e) argument);
                return;
            case 2:
                d8.OooO00o((d8) target, (rh) argument);
                return;
            case 3:
                i1.OooO00o((i1) target, (Runnable) argument);
                return;
            case 4:
                ib.b.OooO00o((ib.b) target, (AppLovinAd) argument);
                return;
            case 5:
                tm.OooO00o((ScheduledThreadPoolExecutor) target, (tm.d) argument);
                return;
            case 6:
                x5.f.OooO0O0((x5.f) target, (e9) argument);
                return;
            case 7:
                am.OooO0O0((am) target, (oe) argument);
                return;
            case 8:
                br.OooO00o((br) target, (WeakReference) argument);
                return;
            case 9:
                eg.OooO00o((eg) target, (eg.c) argument);
                return;
            case 10:
                // In cases 10 to 15 the target is always a listener and the argument is what that
                // listener is given.
                fc.OooOoo((AppLovinNativeAdLoadListener) target, (AppLovinError) argument);
                return;
            case 11:
                fc.OooOO0((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument);
                return;
            case 12:
                fc.Oooo00o((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                return;
            case 13:
                fc.OooOOoo((AppLovinAdClickListener) target, (AppLovinAd) argument);
                return;
            case 14:
                fc.OooOo0o((AppLovinPostbackListener) target, (String) argument);
                return;
            case 15:
                fc.OooOOo0((AppLovinAdDisplayListener) target, (String) argument);
                return;
            case 16:
                fi.OooO00o((fi) target, (fi.b) argument);
                return;
            case 17:
                h4.OooO0O0((h4) target, (Activity) argument);
                return;
            case 18:
                j2.OooO0OO((j2) target, (View) argument);
                return;
            case 19:
                // lg, qr and sb each serve two ids with different methods and argument types; the
                // case id, not the argument's type, decides which method runs.
                lg.OooO0oO((lg) target, (WebView) argument);
                return;
            case 20:
                lg.OooO0OO((lg) target, (String) argument);
                return;
            case 21:
                o9.OooO0oO((o9) target, (String) argument);
                return;
            case 22:
                q1.a.OooO0OO((q1.a) target, (String) argument);
                return;
            case 23:
                qe.OooO00o((qe) target, (Context) argument);
                return;
            case 24:
                qr.OooO0O0((qr) target, (String) argument);
                return;
            case 25:
                qr.OooO0OO((qr) target, (WebView) argument);
                return;
            case 26:
                rk.OooO00o((rk) target, (SurfaceTexture) argument);
                return;
            case 27:
                sb.OooO0O0((sb) target, (AppLovinAd) argument);
                return;
            case 28:
                sb.OooO00o((sb) target, (Context) argument);
                return;
            default:
                // Any id outside 0 to 28 arrives here, so a mistyped id fails with a
                // ClassCastException unless its objects happen to be t9 and String.
                t9.OooOOO((t9) target, (String) argument);
                return;
        }
    }
}
