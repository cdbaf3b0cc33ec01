/*
 * A job bound to one thread. On resume it wakes that thread with LockSupport.unpark, so a thread
 * parked while waiting on the job can continue.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ParkingResumer extends AbstractCoroutineJob {
    public final Thread thread;
    public final BlockingEventLoop eventLoop;

    public ParkingResumer(CoroutineContext coroutineContext, Thread thread, BlockingEventLoop canResumeSubscriber) {
        super(coroutineContext, true);
        this.thread = thread;
        this.eventLoop = canResumeSubscriber;
    }

    @Override
    public final void resume(Object state) {
        Thread current = Thread.currentThread();
        Thread thread = this.thread;
        // This is skipped when resume runs on the stored thread itself, because a running thread
        // is not parked.
        if (!Intrinsics.areEqual(current, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
