/*
 * Runs an action and, while its disposable is not disposed, schedules itself again so that runs
 * land at startTime plus count times period. When the clock jumps, it restarts that schedule from
 * the current time.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Runnable {
    public final AtomicDisposable task;
    public final Runnable action;
    public final long period;
    public final Scheduler scheduler;
    public long lastTime;
    public long startTime;
    public long count;

    /**
     * Parameters map unevenly: deleteTask becomes action, period becomes the disposable task, and
     * task becomes the period length.
     */
    public PeriodicTask(Scheduler scheduler, long start, Runnable deleteTask, long now, AtomicDisposable period, long task) {
        this.scheduler = scheduler;
        this.action = deleteTask;
        this.task = period;
        this.period = task;
        this.lastTime = now;
        this.startTime = start;
    }

    @Override
    public void run() {
        action.run();

        if (!task.isDisposed()) {

            long next;

            TimeUnit unit = TimeUnit.NANOSECONDS;

            Scheduler s = scheduler;
            long nowNoDelay = Scheduler.now(unit);

            long time = period;

            // If the clock moved outside the drift tolerance, restart the schedule from now.
            if (nowNoDelay + EmptyHandler.CLOCK_DRIFT_TOLERANCE_NANOS < lastTime
                    || nowNoDelay >= lastTime + time + EmptyHandler.CLOCK_DRIFT_TOLERANCE_NANOS) {
                next = nowNoDelay + time;

                long gap = time;
                // Rebases the schedule: with period 100, now 1000 and count raised to 3, next is
                // 1100 and startTime becomes 800.
                startTime = next - gap * (++count);
            } else {
                long start = startTime;
                next = start + (++count) * time;
            }
            lastTime = nowNoDelay;

            // The delay is next minus now, so a run that starts late gets a shorter wait before
            // the following one.
            Disposables.replace(task, s.schedule(this, next - nowNoDelay, unit));
        }
    }
}
