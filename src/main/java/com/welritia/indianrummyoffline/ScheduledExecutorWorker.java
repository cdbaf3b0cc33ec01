/*
 * Runs tasks on a ScheduledExecutorService and wraps each one so it is registered in the shared
 * tasks container, which dispose then disposes. Once disposed, the worker accepts no new work and
 * returns EmptyDisposable.
 */
package com.welritia.indianrummyoffline;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWorker extends AbstractScheduler {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final ExpiredEntryHandler tasks;

    public ScheduledExecutorWorker(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.tasks = new ExpiredEntryHandler(0);
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable ScheduledRunnable = new ScheduledRunnable(runnable, this.tasks);
        // The task is registered before it is submitted, so the container already holds it when
        // the executor may start it.
        this.tasks.add(ScheduledRunnable);
        try {
            // A delay of zero or less submits the task at once; a positive delay schedules it. For
            // example, j=0 calls submit, while j=50 with milliseconds calls schedule.
            ScheduledRunnable.setFuture(j <= 0 ? this.executor.submit((Callable) ScheduledRunnable) : this.executor.schedule((Callable) ScheduledRunnable, j, timeUnit));
            return ScheduledRunnable;
        } catch (RejectedExecutionException e) {
            dispose();
            ResultUtils.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        // Once disposed is set, later calls do nothing, and tasks.dispose is not repeated.
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }
}
