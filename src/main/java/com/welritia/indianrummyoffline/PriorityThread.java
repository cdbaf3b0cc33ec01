/*
 * Thread that sets its own Android priority to 9, below the default, inside run before running its
 * work.
 */
package com.welritia.indianrummyoffline;

public final class PriorityThread extends Thread {

    public PriorityThread() {
        super();
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
