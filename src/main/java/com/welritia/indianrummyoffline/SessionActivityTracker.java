/*
 * Static session-tracking state shared by the whole process: a single-thread scheduler, a lock, an
 * activity reference count, the current session and its start time. initialize does its work only
 * on the first call, guarded by a compare-and-set on initialized, and then makes one helper call,
 * stores the application id and registers lifecycle callbacks on the application.
 * getCurrentSessionId reports the id of currentSession, or null when no session is set.
 */
package com.welritia.indianrummyoffline;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SessionActivityTracker {

    public static final String className;
    public static final ScheduledExecutorService scheduler;

    static {
        String canonicalName = SessionActivityTracker.class.getCanonicalName();
        className = canonicalName == null ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName;
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Assigning these final fields here, above their declarations, is legal because a static
        // block may assign a field it does not read; initialized is set afterwards, in declaration
        // order.
        lock = new Object();
        activityRefCount = new AtomicInteger(0);
    }

    public static final Object lock;
    public static volatile ScheduledFuture inactivityTask;
    public static volatile AppSessionInfo currentSession;
    public static final AtomicInteger activityRefCount;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static int activityCount;
    public static long sessionStartMs;
    public static WeakReference currentActivityRef;
    public static String sourceApplicationId;

    public static final UUID getCurrentSessionId() {
        AppSessionInfo session = currentSession;
        UUID sessionId = null;
        if (session != null) {
            // The volatile field is read twice and the second read decides the result, so a
            // session cleared between the reads gives null rather than an error.
            AppSessionInfo current = currentSession;
            if (current != null) {
                sessionId = current.sessionId;
            }
        }
        return sessionId;
    }

    public static final void initialize(Application application, String applicationId) {
        if (!initialized.compareAndSet(false, true)) return;
        com.facebook.internal.o0ooOOo.OooO00o(new DialogClickListener(17), com.facebook.internal.o00Ooo.CodelessEvents);
        sourceApplicationId = applicationId;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl(1));
    }
}
