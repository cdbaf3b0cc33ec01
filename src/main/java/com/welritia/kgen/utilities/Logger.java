package com.welritia.kgen.utilities;

import android.util.Log;

/** The KGen part's debug log (android.util.Log, tag = the calling class). */
public class Logger {
    private Logger() {
    }

    public static void logString(String tag, String method, String msg) {
        Log.d(tag, method + ": " + msg);
    }

    public static void Log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
