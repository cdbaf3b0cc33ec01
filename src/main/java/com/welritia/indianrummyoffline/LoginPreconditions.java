package com.welritia.indianrummyoffline;

import android.os.Looper;

/** Checks and fallbacks of the splash's login step. */
public final class LoginPreconditions {
    /** A login that cannot be sent must not leave the splash waiting: the callback is cancelled. */
    public static void cancelCallback(AdCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /** The splash moves on from the UI thread only. */
    public static void checkPreconditions() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("the splash moves on from the main thread only");
        }
    }
}
