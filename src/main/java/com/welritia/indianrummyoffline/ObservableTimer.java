/*
 * Emits periodic ticks to each subscriber. An IntervalObserver wrapping the subscriber is run by
 * the scheduler first after delay and then every period, both in unit.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.TimeUnit;

public final class ObservableTimer extends AppSession {
    public final long delay;
    public final long period;
    public final TimeUnit unit;
    public final EmptyHandler scheduler;

    public ObservableTimer(long j, long j2, TimeUnit timeUnit, EmptyHandler emptyHandler) {
        this.delay = j;
        this.period = j2;
        this.unit = timeUnit;
        this.scheduler = emptyHandler;
    }

    @Override
    public final void subscribeActual(SubscriberCallbacks subscriberCallbacks) {
        IntervalObserver timerObserver = new IntervalObserver(subscriberCallbacks);
        // The subscriber is given the observer before any scheduling, so it can dispose before the
        // first tick.
        subscriberCallbacks.onSubscribe(timerObserver);
        EmptyHandler emptyHandler = this.scheduler;
        // For a TrampolineScheduler, the task runs on a new worker and that worker becomes the
        // disposable. Other schedulers schedule the task directly, and the handle they return
        // becomes the disposable.
        if (emptyHandler instanceof TrampolineScheduler) {
            AbstractScheduler worker = emptyHandler.createWorker();
            Disposables.setOnce(timerObserver, worker);
            worker.schedulePeriodically(timerObserver, this.delay, this.period, this.unit);
            return;
        }
        Disposables.setOnce(timerObserver, emptyHandler.schedulePeriodicallyDirect(timerObserver, this.delay, this.period, this.unit));
    }
}
