// Stand-in for Mintegral (mbridge) SDK's log tool (com.mbridge.msdk.foundation.tools.af), with the members that StringBuildUtils calls.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class af {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
