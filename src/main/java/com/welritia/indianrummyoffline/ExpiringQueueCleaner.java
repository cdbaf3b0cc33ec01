/*
 * Periodically evicts expired entries from a concurrent queue. The constructor schedules this
 * Runnable on a one-thread executor, using the timeout as both the initial and the fixed delay.
 * Each run walks the queue from the head, removes the entries whose expiration time has passed and
 * passes each removed entry to the handler.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringQueueCleaner implements Runnable {

    public final long timeoutNanos;

    /**
     * Holds ExpiringEntry objects. run stops at the first entry that has not expired, so entries
     * are expected in nondecreasing expirationTime order; an earlier-expiring entry queued behind
     * a later one waits until that one expires.
     */
    public final ConcurrentLinkedQueue entries;

    public final ExpiredEntryHandler expiredHandler;

    public final ThreadFactory threadFactory;

    public final ScheduledExecutorService executor;

    public final ScheduledFuture future;

    public ExpiringQueueCleaner(long timeout,
            TimeUnit unit, ThreadFactory threadFactory) {
        if (unit != null) {
            this.timeoutNanos = unit.toNanos(timeout);
        } else {
            // With a null unit the timeout is zero and no executor or future is created, so run is
            // never triggered automatically.
            this.timeoutNanos = 0L;
        }
        this.entries = new ConcurrentLinkedQueue();
        this.expiredHandler = new ExpiredEntryHandler(0);
        this.threadFactory = threadFactory;
        if (unit != null) {
            ScheduledExecutorService tmpexecutor = Executors.newScheduledThreadPool(1, ExpiryThreads.EVICTOR_FACTORY);
            // The timeout must be positive here because scheduleWithFixedDelay rejects a delay of
            // zero or less; with 30 seconds, the first run is after 30 s and each later one 30 s
            // after the previous run ends.
            ScheduledFuture tmpfuture = tmpexecutor.scheduleWithFixedDelay(this,
                        timeoutNanos,
                        timeoutNanos,
                        TimeUnit.NANOSECONDS);
            this.executor = tmpexecutor;
            this.future = tmpfuture;
        } else {
            this.executor = null;
            this.future = null;
        }
    }

    @Override
    public void run() {
        ConcurrentLinkedQueue q = this.entries;
        if (!q.isEmpty()) {
            long nowNs = System.nanoTime();
            Iterator it = q.iterator();

            while (it.hasNext()) {
                ExpiringEntry entry = (ExpiringEntry) it.next();
                if (entry.expirationTime <= nowNs) {
                    // remove returns true only for the caller that actually took the entry out, so
                    // the handler sees each entry once even if another thread removed it
                    // meanwhile.
                    if (q.remove(entry)) {
                        this.expiredHandler.remove(entry);
                    }
                } else {
                    break;
                }
            }
        }
    }
}
