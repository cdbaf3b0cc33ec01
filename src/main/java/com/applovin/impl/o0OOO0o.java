/*
 * Defers a call on three stored objects: the kind selects one of sixteen static methods, and each
 * object is cast to the type at its position in that method's signature. Kinds 0 to 14 each have
 * their own branch, and any other kind reaches the last one, which passes an Exception as the
 * third argument.
 */
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.welritia.indianrummyoffline.CustomTabsSessionWrapper;

import java.util.List;
import java.util.concurrent.Executor;

/* Runs one of several three-argument actions, chosen by the kind index. */
public final class o0OOO0o implements Runnable {
    public final Object OooOo0;
    public final Object OooOo0O;
    public final Object OooOo0o;
    /**
     * Must match the runtime types of the three objects; a mismatch shows up only as a
     * ClassCastException inside run.
     */
    public final int OooOo00;

    /**
     * The kind sits second in the argument list, while the objects keep their first, second, third
     * order all the way through to the call.
     */
    public o0OOO0o(Object first, int kind, Object second, Object third) {
        this.OooOo00 = kind;
        this.OooOo0 = first;
        this.OooOo0O = second;
        this.OooOo0o = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.OooOo00;
        Object first = this.OooOo0;
        Object second = this.OooOo0O;
        Object third = this.OooOo0o;
        switch (kind) {
            case 0:
                zd.OooO00o((zd) first, (db.a) second, (ae.a) third);
                break;
            case 1:
                be.a.OooO0OO((be.a) first, (be) second, (td) third);
                break;
            // Kinds 2 and 3 both call c5 with a CustomTabsSessionWrapper as the third argument;
            // they differ in whether the second object is a List or a com.applovin.impl.sdk.ad.b.
            case 2:
                c5.OooO0OO((c5) first, (List) second, (CustomTabsSessionWrapper) third);
                break;
            case 3:
                c5.OooO00o((c5) first, (com.applovin.impl.sdk.ad.b) second, (CustomTabsSessionWrapper) third);
                break;
            case 4:
                fc.OooOoOO((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                break;
            case 5:
                fi.OooO0Oo((fi) first, (Executor) second, (fi.b) third);
                break;
            case 6:
                fm.OooO0O0((fm) first, (zj) second, (yj.a) third);
                break;
            case 7:
                h4.OooO0o((h4) first, (Activity) second, (h4.b) third);
                break;
            case 8:
                jb.OooO0O0((jb) first, (com.applovin.impl.sdk.ad.b) second, (Runnable) third);
                break;
            case 9:
                lg.OooO0o((lg) first, (String) second, (Runnable) third);
                break;
            case 10:
                lg.OooO00o((lg) first, (View) second, (List) third);
                break;
            case 11:
                m4.OooO00o((m4) first, (i4) second, (Activity) third);
                break;
            // Kinds 12 and 14 pass the same pair of types, e9 and p5, to methods on different
            // classes.
            case 12:
                q1.a.OooO0o0((q1.a) first, (e9) second, (p5) third);
                break;
            case 13:
                qr.OooO0o0((qr) first, (com.applovin.impl.sdk.network.e) second, (AppLovinPostbackListener) third);
                break;
            case 14:
                wq.a.OooOO0((wq.a) first, (e9) second, (p5) third);
                break;
            default:
                z6.a.OooO0o((z6.a) first, (z6) second, (Exception) third);
                break;
        }
    }
}
