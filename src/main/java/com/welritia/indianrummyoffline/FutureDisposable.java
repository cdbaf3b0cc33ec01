/*
 * Adapts a scheduled Future to a coroutine DisposableHandle, so disposing the handle cancels the
 * Future.
 */
package com.welritia.indianrummyoffline;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureDisposable implements DisposableHandle {
    public final Future future;

    public FutureDisposable(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        // Passing false means a task that has already started is not interrupted, while one not
        // yet started is cancelled.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
