/*
 * Wraps one of six static TaskHost tasks as a Runnable, so the task can be passed wherever a
 * Runnable is expected. The index is fixed when the runnable is built, and each run performs that
 * same task on the stored host.
 */
package com.welritia.indianrummyoffline;

public final class TaskHostRunnable implements Runnable {
    public final int index;
    public final TaskHost target;

    public TaskHostRunnable(TaskHost view, int i) {
        this.index = i;
        this.target = view;
    }

    @Override
    public final void run() {
        int i = this.index;
        TaskHost host = this.target;
        // The index picks which of the host's tasks this runnable performs
        switch (i) {
            case 0:
                TaskHost.runFirstTask(host);
                return;
            case 1:
                TaskHost.runSecondTask(host);
                return;
            case 2:
                TaskHost.runThirdTask(host);
                return;
            case 3:
                TaskHost.runFourthTask(host);
                return;
            case 4:
                TaskHost.runFifthTask(host);
                return;
            // Any index outside 0 to 4, including a negative one, falls through to here, so an
            // index of 7 runs the sixth task.
            default:
                TaskHost.runSixthTask(host);
                return;
        }
    }
}
