/*
 * Thin static wrappers that forward to Android system-service and AppOpsManager calls, so callers
 * go through one class instead of calling the platform directly.
 */
package com.welritia.indianrummyoffline;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsCompat {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int noteProxyOpChecked(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager.noteProxyOp(op, packageName);
    }

    /**
     * noteProxyOp throws a SecurityException when the op is denied with an error mode, while this
     * NoThrow variant returns that mode to the caller instead.
     */
    public static int noteProxyOpSafe(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }

    public static String permissionToAppOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
