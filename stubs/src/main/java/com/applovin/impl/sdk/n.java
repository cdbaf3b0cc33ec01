// Stand-in for AppLovin SDK's internal logger (com.applovin.impl.sdk.n), with the members that StringBuildUtils calls.
package com.applovin.impl.sdk;

import android.util.Log;

public class n {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void d(String tag, String message) {
        Log.d(tag, message);
    }
}
