/*
 * Runs the inherited runnable on the calling thread, recording that thread as runner while it
 * runs. Whether it returns or throws, the task is marked finished and the runner is cleared.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class SneakyFutureTask extends AbstractDirectTask implements Callable {
    @Override
    public final Object call() {
        FutureTask futureTask = FINISHED;
        runner = Thread.currentThread();
        try {
            try {
                runnable.run();
                lazySet(futureTask);
                runner = null;
                return null;
            } catch (Throwable th) {
                lazySet(futureTask);
                runner = null;
                throw th;
            }
        } catch (Throwable th2) {
            // The outer catch also receives the inner rethrow, so every failure reaches onError
            // once before leaving call.
            ResultUtils.onError(th2);
            throw th2;
        }
    }

    private static final long serialVersionUID = 1811839108042568751L;

    protected SneakyFutureTask() {
        super(null);
    }
}
