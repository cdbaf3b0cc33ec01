// Stand-in for ironSource's internal error reporter (com.ironsource.i9), with the members that StringBuildUtils calls.
package com.ironsource;

import android.util.Log;

/**
 * The error is logged, there is no ironSource server to send it to.
 */
public class i9 {
    private static final i9 instance = new i9();

    public static i9 d() {
        return instance;
    }

    public void a(Throwable throwable) {
        Log.w("IronSource", "reported error", throwable);
    }
}
