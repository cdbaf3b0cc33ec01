package com.welritia.indianrummyoffline;

import android.util.Log;

/**
 * Logs the tag of an API call as it is made.
 */
public final class ApiEventLog {
    private ApiEventLog() {
    }

    public static void logEvent(String tag) {
        Log.d("ApiEventLog", tag);
    }
}
