/*
 * Posts each runnable to the given Handler, so tasks run on that handler's thread in posting
 * order. The result of post is ignored, so a task that cannot be queued is dropped silently.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
