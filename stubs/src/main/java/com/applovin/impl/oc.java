// Stand-in for AppLovin SDK's internal log helper (com.applovin.impl.oc), with the member that StringBuildUtils calls.
package com.applovin.impl;

import android.util.Log;

public class oc {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
