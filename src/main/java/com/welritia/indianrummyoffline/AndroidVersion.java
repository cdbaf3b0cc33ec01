/*
 * Records once, at class load, whether the device runs API level 28 or later.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;

public abstract class AndroidVersion {
    public static final boolean IS_API_28_OR_ABOVE;

    static {
        IS_API_28_OR_ABOVE = Build.VERSION.SDK_INT >= 28;
    }
}
