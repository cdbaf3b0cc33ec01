/*
 * Forwards pointer capture changes to a window callback. The callback must not be null, or the
 * call throws NullPointerException.
 */
package com.welritia.indianrummyoffline;

import android.view.Window;

public abstract class WindowCallbackCompat {
    public static void setPointerCaptureChanged(final Window.Callback callback, final boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
