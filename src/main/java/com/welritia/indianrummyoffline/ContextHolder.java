package com.welritia.indianrummyoffline;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own. Set by the Application
 * as soon as its base context is attached.
 */
public final class ContextHolder {
    public static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
