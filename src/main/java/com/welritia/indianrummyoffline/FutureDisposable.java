package com.welritia.indianrummyoffline;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureDisposable implements Disposable3 {
    public final Future future;

    public FutureDisposable(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // com.welritia.indianrummyoffline.Disposable3
    public final void dispose() {
        // false lets an already running task finish uninterrupted; a task not yet started will not
        // run.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
