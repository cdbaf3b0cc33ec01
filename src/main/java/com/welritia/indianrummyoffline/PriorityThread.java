package com.welritia.indianrummyoffline;

public final class PriorityThread extends Thread {

    @Override
    public final void run() {
        // Set inside run so it applies to this thread. Positive values are below normal priority.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
