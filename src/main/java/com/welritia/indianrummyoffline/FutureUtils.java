package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.internal.util.NotificationLite;

/**
 * Reads a value held by PointsHolder: the holder keeps either the value itself or a completion
 * or error marker (RxJava's NotificationLite form).
 */
public final class FutureUtils {
    public static boolean isComplete(Object o) {
        return NotificationLite.isComplete(o);
    }

    public static boolean isError(Object o) {
        return NotificationLite.isError(o);
    }

    public static Object getValue(Object o) {
        return NotificationLite.getValue(o);
    }
}
