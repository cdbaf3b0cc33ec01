/*
 * Defers one of ten static calls, each taking a target and one argument, with the int code
 * choosing which. Codes 0 to 2 go to AppLovinAdServiceImpl, 3 to NativeCrashReporter, 4 to j, 5 to
 * k and 6 to m. Codes 7, 8 and the default go to q, with a List, a String or a GetTopicsRequest
 * respectively. Both objects are held as Object and are cast only in run().
 */
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import com.applovin.impl.o9;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

public final class OooO0O0 implements Runnable {
    // Selects which callback run() dispatches to.
    public final int OooOo00;

    public final Object OooOo0;
    public final Object OooOo0O;

    /**
     * The target is stored in OooOo0O and the argument in OooOo0, and run() reads them back in the
     * same pairing, so the target is always passed first.
     */
    public OooO0O0(int i, Object target, Object argument) {
        this.OooOo00 = i;
        this.OooOo0O = target;
        this.OooOo0 = argument;
    }

    @Override
    public final void run() {
        Object target;
        Object argument;
        int i = this.OooOo00;
        target = this.OooOo0O;
        argument = this.OooOo0;
        switch (i) {
            case 0:
                AppLovinAdServiceImpl.OooO00o((AppLovinAdServiceImpl.c) target, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 1:
                AppLovinAdServiceImpl.OooO0OO((AppLovinAdLoadListener) target, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 2:
                AppLovinAdServiceImpl.OooO0o((AppLovinAdServiceImpl) target, (o9) argument);
                return;
            case 3:
                NativeCrashReporter.OooO00o((NativeCrashReporter) target, (g.b) argument);
                return;
            case 4:
                j.OooO0O0((j) target, (AppLovinSdkInitializationConfiguration) argument);
                return;
            case 5:
                k.OooO0O0((k) target, (AppLovinBidTokenCollectionListener) argument);
                return;
            case 6:
                m.OooO0O0((m) target, (Long) argument);
                return;
            case 7:
                q.OooO0o0((q) target, (List) argument);
                return;
            case 8:
                q.OooO0OO((q) target, (String) argument);
                return;
            default:
                // Reached for code 9 and for every code outside 0 to 8.
                q.OooO00o((q) target, (GetTopicsRequest) argument);
        }
    }
}
