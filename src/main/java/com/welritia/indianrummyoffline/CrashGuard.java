/*
 * Marks objects whose code has thrown so callers can skip them later, and saves a crash report for
 * the throwable when the SDK check passes. The tracked set holds members weakly, so an entry
 * disappears once its object is otherwise unreachable.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashGuard {
    public static final Set trackedObjects = Collections.newSetFromMap(new WeakHashMap());
    public static boolean enabled;

    public static final boolean isTracked(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return trackedObjects.contains(o);
    }

    public static final void reportCrash(Object o, Throwable th) {
        Intrinsics.checkNotNullParameter(o, "o");
        // While disabled, nothing is added, so isTracked keeps returning false for this object.
        if (!enabled) {
            return;
        }
        trackedObjects.add(o);
        com.facebook.o00Ooo sdk = com.facebook.o00Ooo.OooO00o;
        if (com.facebook.o0000O0O.OooO0O0()) {
            Preconditions.analyzeException(th);
            ReportType reportType = ReportType.CrashShield;
            Intrinsics.checkNotNullParameter(reportType, "t");
            new CrashReport(th, reportType).save();
        }
    }
}
