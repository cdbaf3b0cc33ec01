/*
 * Posts runnables to a Handler on the main looper, delayed relative to now. An optional string tag
 * lets cancel(tag) remove only that group, and cancelAll clears everything queued on this handler.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerScheduler {


    private final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * joda is a delay in milliseconds. The tag is used as the Handler token that cancel matches
     * against.
     */
    public final void schedule(Runnable runnable, String str, long joda) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Intrinsics.checkNotNullParameter(str, "tag");
        this.handler.postAtTime(runnable, str, calculateTime(joda));
    }

    public final void schedule(Runnable runnable, long joda) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.handler.postAtTime(runnable, calculateTime(joda));
    }

    /**
     * Turns a relative delay into an absolute uptime. For example, an uptime of 10000 plus a delay
     * of 250 gives 10250. The uptime clock does not advance during deep sleep.
     */
    private final long calculateTime(long joda) {
        return SystemClock.uptimeMillis() + joda;
    }

    public final void cancel(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.handler.removeCallbacksAndMessages(str);
    }

    public final void cancelAll() {
        // A null token matches every callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }


}
