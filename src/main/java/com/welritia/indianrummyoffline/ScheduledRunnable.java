/*
 * Runs a scheduled task and tracks it in three atomic slots: slot 0 holds the parent container,
 * slot 1 the executor's Future or a terminal marker, and slot 2 the thread running the task.
 * Compare-and-set loops let run, setFuture and dispose race. The first to change a slot wins, and
 * later callers find a marker and stop. A finished task removes itself from its parent; a task
 * disposed first cancels its future and then removes itself.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ScheduledRunnable extends AtomicReferenceArray implements Runnable, Callable, Disposable2 {

    private static final long serialVersionUID = -6120223772001106981L;
    /**
     * Markers are compared by identity and stored in slot 0 or 1 to record a terminal state.
     */
    public static final Object PARENT_DISPOSED = new Object();
    public static final Object SYNC_DISPOSED = new Object();
    public static final Object ASYNC_DISPOSED = new Object();
    public static final Object FINISHED = new Object();

    public final Runnable runnable;

    public ScheduledRunnable(Runnable runnable, ExpiredEntryHandler parent) {
        super(3);
        this.runnable = runnable;
        // The parent may be null, and then both run and dispose skip removal.
        this.lazySet(0, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // Recording the running thread lets dispose tell a call made from inside the task (sync)
        // from one made on another thread (async).
        lazySet(2, Thread.currentThread());
        try {
            this.runnable.run();
        } catch (Throwable ex) {
            RxJavaPlugins.onError(ex);
            throw ex;
        } finally {
            Object parent = get(0);
            // The compare-and-set to FINISHED ensures that only one of run and dispose removes
            // this task from the parent.
            if (parent != PARENT_DISPOSED && compareAndSet(0, parent, FINISHED) && parent != null) {
                ((ExpiredEntryHandler) parent).remove(this);
            }

            Object o;
            // Retries only when setFuture or dispose changed slot 1 between the read and the
            // compare-and-set; the loop ends once the slot holds FINISHED or a disposed marker.
            do {
                o = get(1);
            } while (o != SYNC_DISPOSED && o != ASYNC_DISPOSED && !compareAndSet(1, o, FINISHED));

            lazySet(2, null);
        }

    }

    /**
     * If the task already finished, the future is left alone; if it was disposed, the future is
     * cancelled, with interruption only after an async dispose.
     */
    public void setFuture(Future f) {
        while (true) {
            Object o = get(1);
            if (o == FINISHED) {
                return;
            }

            if (o == SYNC_DISPOSED) {
                f.cancel(false);
                return;
            }

            if (o == ASYNC_DISPOSED) {
                f.cancel(true);
                return;
            }

            boolean succeeded = compareAndSet(1, o, f);
            if (succeeded) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        for (; ; ) {
            Object o = get(1);
            if (o == FINISHED) {
                break;
            }

            if (o == SYNC_DISPOSED) {
                break;
            }

            if (o == ASYNC_DISPOSED) {
                break;
            }

            // Disposing from another thread than the running one interrupts the task.
            boolean wasAsync = get(2) != Thread.currentThread();
            // Example: dispose called from inside the running task finds slot 2 equal to the
            // current thread, so it stores SYNC_DISPOSED and cancels without interrupting.
            boolean succeeded = compareAndSet(1, o, wasAsync ? ASYNC_DISPOSED : SYNC_DISPOSED);
            if (!succeeded) {
                continue;
            }

            // Slot 1 is null when no future has been set yet; setFuture then finds the marker and
            // cancels the future itself.
            if (o != null) {
                ((Future) o).cancel(wasAsync);
            }

            break;
        }

        for (; ; ) {
            Object o = get(0);
            // A null parent, a finished run or an earlier dispose leaves nothing to remove.
            if (o == FINISHED || o == PARENT_DISPOSED || o == null) {
                break;
            }

            boolean succeeded = compareAndSet(0, o, PARENT_DISPOSED);
            if (!succeeded) {
                continue;
            }

            ((ExpiredEntryHandler) o).remove(this);
            break;
        }
    }

    @Override
    public String toString() {
        String state;
        Object o = get(1);
        if (o == FINISHED) {
            state = "Finished";
        } else if (o == SYNC_DISPOSED) {
            state = "Disposed(Sync)";
        } else if (o == ASYNC_DISPOSED) {
            state = "Disposed(Async)";
        } else {
            // Neither finished nor disposed, so the thread slot shows whether the task is waiting
            // or running.
            o = get(2);
            state = o == null ? "Waiting" : Strings.concat("Running on ", o);
        }
        return ScheduledRunnable.class.getSimpleName() + "[" + state + "]";
    }
}
