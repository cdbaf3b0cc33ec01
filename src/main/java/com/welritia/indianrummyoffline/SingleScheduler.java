/*
 * Scheduler whose work all runs on one single-thread ScheduledThreadPoolExecutor, created at
 * construction and held in an AtomicReference. Workers wrap that executor and direct tasks are
 * submitted at once. Periodic tasks go through scheduleAtFixedRate or a one-shot path. A rejected
 * submission is reported to ResultUtils.onError and answered with EmptyDisposable.INSTANCE instead
 * of an exception.
 */
package com.welritia.indianrummyoffline;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler that uses a single thread for scheduling tasks.
 */
public final class SingleScheduler extends EmptyHandler {

    public static final ScheduledExecutorService SHUTDOWN_EXECUTOR;

    static {
        // Shut down as soon as it is built, so every task submitted to it is rejected.
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
    }

    public static final PriorityThreadFactory FACTORY;

    static {
        // The priority comes from the rx3.single-priority system property, default 5, clamped to 1
        // through 10: a value of 20 gives 10 and 0 gives 1.
        int priority = Math.max(Thread.MIN_PRIORITY,
                Math.min(Thread.MAX_PRIORITY,
                        Integer.getInteger("rx3.single-priority",
                                Thread.NORM_PRIORITY)
                )
        );
        FACTORY = new PriorityThreadFactory("RxSingleScheduler", priority, true);
    }

    public final AtomicReference<ScheduledExecutorService> executor;


    public SingleScheduler() {
        AtomicReference<ScheduledExecutorService> e = new AtomicReference<>();
        this.executor = e;
        e.lazySet(createExecutor());
    }

    private static ScheduledExecutorService createExecutor() {
        // With one core thread, tasks run one at a time and never in parallel.
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, FACTORY);
        // SchedulerPoolFactory.PURGE_ENABLED decides whether cancelled tasks leave the work queue
        // at once.
        exec.setRemoveOnCancelPolicy(SchedulerPoolFactory.PURGE_ENABLED);
        return exec;
    }

    @Override
    public AbstractScheduler createWorker() {
        // Every worker shares this single executor.
        return new ScheduledExecutorWorker(executor.get());
    }

    @Override
    public Disposable2 scheduleDirect(Runnable run, TimeUnit unit) {
        // unit is not used; the task is submitted with no delay.
        Objects.requireNonNull(run, "run is null");
        SneakyFutureTask task = new SneakyFutureTask(run);
        try {
            task.setFuture(executor.get().submit(task));
            return task;
        } catch (RejectedExecutionException ex) {
            ResultUtils.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable2 schedulePeriodicallyDirect(PeriodicRunnable run, long initialDelay, long period, TimeUnit unit) {
        // A period of zero or less means run once: immediately when initialDelay is zero or less,
        // otherwise after initialDelay.
        if (period <= 0L) {
            ScheduledExecutorService exec = executor.get();
            CancellableTask periodicWrapper = new CancellableTask(run, exec);
            try {
                Future f;
                if (initialDelay <= 0L) {
                    f = exec.submit(periodicWrapper);
                } else {
                    f = exec.schedule(periodicWrapper, initialDelay, unit);
                }

                periodicWrapper.setFuture(f);
                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                ResultUtils.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        PeriodicTask periodicTask = new PeriodicTask(run);
        try {
            // With initialDelay 0 and period 100 ms, runs start at 0, 100 and 200 ms; a run that
            // overruns delays the next one instead of overlapping it.
            Future f = executor.get().scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
            return periodicTask;
        } catch (RejectedExecutionException ex) {
            ResultUtils.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }
}
