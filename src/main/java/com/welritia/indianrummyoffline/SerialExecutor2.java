/*
 * Executor that queues each submitted task wrapped in DispatchRunnable5, all under one lock. It
 * hands the wrapped executor one queued task per scheduleNext call, and starts one straight away
 * when none is active.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public volatile Runnable mActive;
    public final Executor mExecutor;
    public final Object mLock;
    public final ArrayDeque<Runnable> mTasks;

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.mLock) {
            this.mTasks.add(new DispatchRunnable5(this, runnable, 10));
            // A new task starts here only when nothing is active; otherwise it waits in the queue
            // for a later scheduleNext.
            if (this.mActive == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (this.mLock) {
            Runnable poll = this.mTasks.poll();
            // mActive becomes null once the queue is empty, so the next execute call starts work
            // immediately.
            this.mActive = poll;
            if (poll != null) {
                this.mExecutor.execute(poll);
            }
        }
    }

    public SerialExecutor2(ExecutorService executor) {
        this.mTasks = new ArrayDeque<>();
        this.mLock = new Object();
        this.mExecutor = executor;
    }
}
