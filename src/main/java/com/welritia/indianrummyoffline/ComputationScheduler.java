/*
 * Runs tasks on a pool of executor-backed workers whose size comes from the
 * "rx3.computation-threads" system property, capped at the processor count. The static block
 * builds one shared thread factory, a shutdown worker that is disposed at once, and an empty pool
 * state with zero workers. Each instance starts from that empty state and swaps in a live pool
 * with compare-and-set. createWorker, scheduleDirect and schedulePeriodicallyDirect all read the
 * current pool state, take a worker from it and submit to that worker's
 * ScheduledThreadPoolExecutor.
 */
package com.welritia.indianrummyoffline;

import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ComputationScheduler extends EmptyHandler {
    public static final int computationThreads;
    public static final PoolWorker shutdownWorker;
    public static final PriorityThreadFactory threadFactory;
    public static final PoolState emptyHolder;
    public final AtomicReference currentHolder;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        int computeInteger = Integer.getInteger("rx3.computation-threads", 0).intValue();
        // A value of 0 or less, or above the processor count, falls back to the processor count;
        // with 8 processors, a property of 12 gives 8 and a property of 3 gives 3.
        computationThreads = (computeInteger <= 0 || computeInteger > availableProcessors) ? availableProcessors : computeInteger;
        PoolWorker poolWorker = new PoolWorker(new PriorityThreadFactory("RxComputationShutdown"));
        shutdownWorker = poolWorker;
        poolWorker.dispose();
        // Priority defaults to 5 when the property is unset.
        Integer valueOf = Integer.valueOf(Integer.getInteger("rx3.computation-priority", 5).intValue());
        // Thread priority is clamped to the range 1..10
        int intValue = valueOf.intValue();
        // For example 15 becomes 10 here, and 0 becomes 1 below.
        int min = Math.min(10, intValue);
        if (1 > min) {
            min = 1;
        }
        Integer valueOf2 = Integer.valueOf(min);
        threadFactory = new PriorityThreadFactory("RxComputationThreadPool", valueOf2.intValue(), true);
        PoolState poolState = new PoolState(0, threadFactory);
        emptyHolder = poolState;
        // Any workers the empty state holds are disposed, so it never keeps a running executor.
        for (PoolWorker poolWorker2 : poolState.workers) {
            poolWorker2.dispose();
        }
    }

    public ComputationScheduler() {
        PoolState poolState = emptyHolder;
        this.currentHolder = new AtomicReference(poolState);
        PoolState poolState2 = new PoolState(computationThreads, threadFactory);
        // Install the new pool; if another one was installed first, shut the new one down
        while (true) {
            // Succeeds only while the holder still holds the empty state.
            if (this.currentHolder.compareAndSet(poolState, poolState2)) {
                return;
            }
            // Another thread installed a pool first, so this new pool's workers are disposed and
            // it is dropped; if the empty state is still there, the loop retries.
            if (this.currentHolder.get() != poolState) {
                for (PoolWorker poolWorker : poolState2.workers) {
                    poolWorker.dispose();
                }
                return;
            }
        }
    }

    @Override
    public final AbstractScheduler createWorker() {
        return new ComputationWorker(((PoolState) this.currentHolder.get()).createWorker());
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, TimeUnit timeUnit) {
        ExecutorWorker createWorker = ((PoolState) this.currentHolder.get()).createWorker();
        Objects.requireNonNull(runnable, "run is null");
        SneakyFutureTask sneakyFutureTask = new SneakyFutureTask(runnable);
        Disposable scheduledDirectTask = sneakyFutureTask;
        ScheduledThreadPoolExecutor executor = createWorker.executor;
        try {
            // The task receives its future only after the executor accepts it.
            sneakyFutureTask.setFuture(executor.submit(sneakyFutureTask));
        } catch (RejectedExecutionException e) {
            // A rejected submission, such as one made after the executor has shut down, is
            // reported and answered with an empty disposable instead of an exception.
            ColorMath.reportError(e);
            scheduledDirectTask = EmptyDisposable.INSTANCE;
        }
        return scheduledDirectTask;
    }

    @Override
    public final Disposable schedulePeriodicallyDirect(Task task, long initialDelay, long period, TimeUnit timeUnit) {
        ExecutorWorker createWorker = ((PoolState) this.currentHolder.get()).createWorker();
        ScheduledThreadPoolExecutor executor = createWorker.executor;
        Disposable peekTail;
        // A period of 0 or less means a single run: immediately when initialDelay is 0 or less,
        // otherwise after that delay.
        if (period <= 0) {
            CancellableTask cancellableTask = new CancellableTask(task, executor);
            peekTail = cancellableTask;
            try {
                cancellableTask.setFuture(initialDelay <= 0 ? executor.submit(cancellableTask) : executor.schedule(cancellableTask, initialDelay, timeUnit));
            } catch (RejectedExecutionException e) {
                ColorMath.reportError(e);
                peekTail = EmptyDisposable.INSTANCE;
            }
        } else {
            ScheduledDirectPeriodicTask scheduledDirectPeriodicTask = new ScheduledDirectPeriodicTask(task);
            try {
                // peekTail is assigned only after scheduling succeeds, so a rejection returns the
                // empty disposable.
                scheduledDirectPeriodicTask.setFuture(executor.scheduleAtFixedRate(scheduledDirectPeriodicTask, initialDelay, period, timeUnit));
                peekTail = scheduledDirectPeriodicTask;
            } catch (RejectedExecutionException e) {
                ColorMath.reportError(e);
                peekTail = EmptyDisposable.INSTANCE;
            }
        }
        return peekTail;
    }
}
