/*
 * Runnable that holds its JobRunner only through a weak reference, so a queued task does not keep
 * the runner alive. run executes pending jobs only while the runner still exists, and setRunner
 * swaps the reference.
 */
package com.welritia.indianrummyoffline;

import java.lang.ref.WeakReference;

public final class PendingJobsTask implements Runnable {

    private WeakReference<JobRunner> runner;

    public PendingJobsTask(WeakReference<JobRunner> runner) {
        ag1.OooOOo0(runner, "runner");
        this.runner = runner;
    }

    public final WeakReference<JobRunner> getRunner() {
        return this.runner;
    }

    @Override
    public void run() {
        JobRunner jobRunner = this.runner.get();
        if (jobRunner != null) {
            jobRunner.executePendingJobs();
        }
    }

    public final void setRunner(WeakReference<JobRunner> weakReference) {
        ag1.OooOOo0(weakReference, "<set-?>");
        this.runner = weakReference;
    }
}
