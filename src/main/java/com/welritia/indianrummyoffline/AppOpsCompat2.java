package com.welritia.indianrummyoffline;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds only static helpers.
 */
public abstract class AppOpsCompat2 {

    /**
     * Checks an app op for a specific package name without throwing.
     *
     * @param manager     the app ops manager, may be {@code null}.
     * @param op          The operation to check.  One of the OPSTR_* constants.
     * @param uid         The user id of the application attempting to perform the operation.
     * @param packageName The name of the calling application.
     * @return int The app op mode for the provided package and op, or
     * {@link AppOpsManager#MODE_IGNORED} when no manager is given.
     */
    public static int checkOp(@Nullable final AppOpsManager manager,
                              @NonNull final String op, final int uid, @NonNull final String packageName) {
        // A null manager reads as MODE_IGNORED, so callers see the op as not allowed rather than
        // getting an error.
        if (manager == null) {
            // No manager available: report the op as ignored.
            return AppOpsManager.MODE_IGNORED;
        }
        // The NoThrow variant returns a mode instead of throwing SecurityException when the uid
        // and package don't match.
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    /**
     * Resolve the app op package name from the context.
     *
     * @param context Context to resolve the app op package name.
     * @return String representation of the app op package name.
     */
    @NonNull
    public static String resolveOpPackageName(@NonNull final Context context) {
        return context.getOpPackageName();
    }

    /**
     * Returns an instance of the {@link AppOpsManager} class.
     *
     * @param context Context to look up the system service.
     * @return the {@link AppOpsManager} class instance, or {@code null} if unavailable.
     */
    @Nullable
    public static AppOpsManager getAppOpsManager(@NonNull final Context context) {
        // Null when the service is unavailable; the result can go straight to checkOp.
        return context.getSystemService(AppOpsManager.class);
    }

}
