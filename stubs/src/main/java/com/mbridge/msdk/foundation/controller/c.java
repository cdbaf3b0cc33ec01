// Stand-in for Mintegral (mbridge) SDK's internal controller (com.mbridge.msdk.foundation.controller.c), with the members that StringBuildUtils calls.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/**
 * The running application's context, and no Mintegral app key.
 */
public class c {
    private static final c instance = new c();

    public static c m() {
        return instance;
    }

    /** The running application's context. */
    public Context c() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Mintegral app key; Mintegral does not run here, so there is none. */
    public String k() {
        return "";
    }
}
