/*
 * Runs a piece of work over and over on an executor, and lets it be cancelled from any thread.
 * Each call runs the work, submits itself again and publishes the new Future into cancelSlot,
 * while setFuture publishes an outer Future into futureSlot. dispose swaps CANCELLED_MARKER into
 * both slots and cancels what they held. Once the marker is present, both publishers cancel their
 * Future instead of storing it.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable, Disposable2 {
    /**
     * Sentinel that dispose stores in both slots; the code here only compares it by identity.
     */
    public static final FutureTask CANCELLED_MARKER = new FutureTask<>(ThemeUtils.EMPTY_RUNNABLE, null);
    public final ExecutorService executor;
    public Thread runnerThread;
    public final Runnable work;
    public final AtomicReference futureSlot = new AtomicReference<>();
    public final AtomicReference cancelSlot = new AtomicReference<>();

    public CancellableTask(ScheduledRunnable scheduledRunnable, ScheduledExecutorService scheduledExecutorService) {
        this.work = scheduledRunnable;
        this.executor = scheduledExecutorService;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Recorded so that a cancel issued from inside the work sees its own thread and passes
        // false, so the running thread is not interrupted.
        this.runnerThread = Thread.currentThread();
        try {
            this.work.run();
            // Cleared once the work returns, so cancels made after this point pass true to cancel.
            this.runnerThread = null;
            // Each run schedules the next, and the chain goes on until dispose stores the marker
            // in cancelSlot.
            Future<?> scheduledFuture = this.executor.submit(this);
            while (true) {
                AtomicReference atomicReference = this.cancelSlot;
                Future<?> future = (Future) atomicReference.get();
                // If dispose has already run, the run just submitted is cancelled instead of
                // stored.
                if (future == CANCELLED_MARKER) {
                    scheduledFuture.cancel(this.runnerThread != Thread.currentThread());
                    return null;
                }
                boolean z = false;
                // Retry the swap while the slot still holds the value that was read.
                while (true) {
                    if (atomicReference.compareAndSet(future, scheduledFuture)) {
                        z = true;
                        break;
                    } else if (atomicReference.get() != future) {
                        break;
                    }
                }
                if (z) {
                    return null;
                }
            }
        } catch (Throwable th) {
            this.runnerThread = null;
            ResultUtils.throwIfFatal(th);
            throw th;
        }
    }

    @Override // com.welritia.indianrummyoffline.Disposable2
    public final void dispose() {
        FutureTask futureTask = CANCELLED_MARKER;
        Future future = (Future) this.futureSlot.getAndSet(futureTask);
        // Skips null (nothing published yet) and the marker (already disposed), so a second
        // dispose call cancels nothing more.
        if (future != null && future != futureTask) {
            future.cancel(this.runnerThread != Thread.currentThread());
        }
        Future future2 = (Future) this.cancelSlot.getAndSet(futureTask);
        if (future2 == null || future2 == futureTask) {
            return;
        }
        future2.cancel(this.runnerThread != Thread.currentThread());
    }

    public final void setFuture(Future future) {
        while (true) {
            AtomicReference atomicReference = this.futureSlot;
            Future<?> future2 = (Future) atomicReference.get();
            FutureTask futureTask = CANCELLED_MARKER;
            // A Future that arrives after dispose is cancelled at once and never stored.
            if (future2 == futureTask) {
                future.cancel(this.runnerThread != Thread.currentThread());
                return;
            }
            boolean z = false;
            // Retry the swap while the slot still holds the value that was read.
            while (true) {
                if (atomicReference.compareAndSet(future2, future)) {
                    z = true;
                    break;
                } else if (atomicReference.get() != future2) {
                    break;
                }
            }
            if (z) {
                return;
            }
        }
    }
}
