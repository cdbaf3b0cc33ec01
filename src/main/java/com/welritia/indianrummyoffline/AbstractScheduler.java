/*
 * Runs tasks after a delay through a subclass-supplied schedule method, and builds immediate and
 * periodic scheduling on top of it. Periodic tasks are wrapped in a PeriodicRunnable that shares
 * the returned disposable sd with the scheduler.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable2 {
    public abstract Disposable2 schedule(Runnable run, long delay, TimeUnit unit);

    public void scheduleDirect(Runnable run) {
        schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public final Disposable2 schedulePeriodically(Runnable runnable, long initialDelay, long period,
                                                  TimeUnit unit) {
        AtomicDisposable first = new AtomicDisposable();
        AtomicDisposable sd = new AtomicDisposable(first);
        final long periodInNanoseconds = unit.toNanos(period);
        long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
        // With now at 1,000 ns and a 2 s initial delay, the first start is 2,000,001,000 ns.
        long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);
        Disposable2 d = schedule(
                new PeriodicRunnable(this, firstStartInNanoseconds, runnable, firstNowNanoseconds, sd, periodInNanoseconds),
                initialDelay, unit);
        // A no-op result is handed back directly instead of the wrapper.
        if (d == NoOpDisposable.INSTANCE) {
            return d;
        }
        ih0.replace(first, d);

        return sd;
    }

    public static long now(TimeUnit unit) {
        return EmptyHandler.useNanoTime ? unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS) : unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

}
