package com.welritia.indianrummyoffline;

import android.content.Context;

import java.util.concurrent.Executor;

/** Returns the executor that runs tasks on the context's main thread. */
public abstract class MainExecutors {
    /**
     * Context.getMainExecutor exists only from API level 28.
     */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
