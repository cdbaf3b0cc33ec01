/*
 * Bundles a case number and two objects so a call can be handed around as a Runnable and made
 * later: run switches on OooOo00, casts OooOo0 and OooOo0O to the types that case expects, and
 * passes them to one static method of another class. The fields are final and set only in the
 * constructor, so the call is fixed at creation.
 */
package com.ironsource;

import android.content.Context;
import android.view.View;

import com.welritia.indianrummyoffline.LifecycleEvent;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

// Runs one of several callbacks, chosen by OooOo00, with OooOo0 and OooOo0O as its arguments.
public final class OooO00o implements Runnable {

    /**
     * Values 0 to 28 each have their own case; any other value, negative ones too, falls to the
     * default.
     */
    public final int OooOo00;

    /**
     * First argument of every call; its type is checked only by the cast inside run.
     */
    public final Object OooOo0;

    /**
     * Second argument of every call; the type it must have changes per case, for example an
     * IronSourceError, a String or an xn array.
     */
    public final Object OooOo0O;

    /**
     * Nothing is validated here; an id paired with objects of the wrong types fails with
     * ClassCastException only when run executes.
     */
    public OooO00o(int id, Object target, Object argument) {
        this.OooOo00 = id;
        this.OooOo0 = target;
        this.OooOo0O = argument;
    }

    @Override
    public final void run() {
        switch (OooOo00) {
            case 0:
                m7$c.OooO00o((m7$c) OooOo0, (he.a) OooOo0O);
                return;
            case 1:
                o3.a.OooO0O0((LifecycleEvent) OooOo0, (o3.a) OooOo0O);
                return;
            case 2:
                bp.OooO00o((bp) OooOo0, (IronSourceError) OooOo0O);
                return;
            case 3:
                bp.OooO0O0((bp) OooOo0, (mi) OooOo0O);
                return;
            case 4:
                ck.OooO0OO((ck) OooOo0, (LevelPlayInterstitialAdListener) OooOo0O);
                return;
            case 5:
                ct.OooO0O0((ct) OooOo0, (TestSuiteActivity) OooOo0O);
                return;
            case 6:
                dp.OooO0O0((dp) OooOo0, (RewardedAd) OooOo0O);
                return;
            case 7:
                dp.OooO00o((dp) OooOo0, (IronSourceError) OooOo0O);
                return;
            case 8:
                ft.OooO00o((ft) OooOo0, (String) OooOo0O);
                return;
            case 9:
                hk.OooO0o((hk) OooOo0, (LevelPlayAdError) OooOo0O);
                return;
            case 10:
                hk.OooO0OO((hk) OooOo0, (jk) OooOo0O);
                return;
            case 11:
                hk.OooO0O0((hk) OooOo0, (String) OooOo0O);
                return;
            case 12:
                kt.OooO00o((kt) OooOo0, (xn[]) OooOo0O);
                return;
            // Here the lk instance must arrive in OooOo0O and the error in OooOo0, the reverse of
            // neighbouring cases such as 14.
            case 13:
                lk.OooO0oO((IronSourceError) OooOo0, (lk) OooOo0O);
                return;
            case 14:
                lk.OooOOO0((lk) OooOo0, (mk) OooOo0O);
                return;
            case 15:
                lt.OooO00o((lt) OooOo0, (xn[]) OooOo0O);
                return;
            // Cases 16 to 19, 21 and 22 pass a listener, Context, View or hq first instead of an
            // instance of the class whose method is called.
            case 16:
                nk.OooO0OO((LevelPlayInitListener) OooOo0, (ak) OooOo0O);
                return;
            case 17:
                nk.OooO00o((LevelPlayInitListener) OooOo0, (dq) OooOo0O);
                return;
            case 18:
                oq$b.OooO0O0((Context) OooOo0, (bq) OooOo0O);
                return;
            case 19:
                p6$a.OooO00o((View) OooOo0, (p6) OooOo0O);
                return;
            case 20:
                ph.OooO0Oo((ph) OooOo0, (IronSourceError) OooOo0O);
                return;
            case 21:
                pi.OooO00o((InitListener) OooOo0, (dq) OooOo0O);
                return;
            case 22:
                pq.OooO0OO((hq) OooOo0, (IronSourceError) OooOo0O);
                return;
            case 23:
                q5.OooO0oO((q5) OooOo0, (du) OooOo0O);
                return;
            case 24:
                rh.OooO00o((rh) OooOo0, (IronSourceError) OooOo0O);
                return;
            case 25:
                rh.OooO0O0((rh) OooOo0, (mi) OooOo0O);
                return;
            case 26:
                rk.OooO00o((rk) OooOo0, (String) OooOo0O);
                return;
            case 27:
                th.OooO0O0((th) OooOo0, (IronSourceError) OooOo0O);
                return;
            case 28:
                th.OooO00o((th) OooOo0, (InterstitialAd) OooOo0O);
                return;
            // Catches every id outside 0 to 28, so a bad id calls w6.OooO0O0 and throws
            // ClassCastException unless OooOo0 is a w6 or null.
            default:
                w6.OooO0O0((w6) OooOo0, (IronSourceError) OooOo0O);
                return;
        }
    }
}
