/*
 * Creates threads in one of two modes. The no-argument form builds a NamedThread from the
 * "fonts-androidx" payload and the value 10. The config form builds a default thread named
 * "WorkManager-WorkTimer-thread-" followed by a counter that starts at 0.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    public final Object payload;
    public int threadNumber;
    public final int mode;

    public WorkerThreadFactory() {
        this.mode = 0;
        this.payload = "fonts-androidx";
        this.threadNumber = 10;
    }

    public WorkerThreadFactory(WorkerConfig config) {
        this.mode = 1;
        this.payload = config;
        this.threadNumber = 0;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread;
        switch (mode) {
            case 0:

                thread = new NamedThread(r, (String) payload, threadNumber);
                break;
            default:

                Thread tempThread = Executors.defaultThreadFactory().newThread(r);
                tempThread.setName("WorkManager-WorkTimer-thread-" + threadNumber);
                // Only mode 1 advances the counter, so its threads are numbered 0, 1, 2 and so on.
                threadNumber += 1;
                thread = tempThread;
                break;
        }
        return thread;
    }
}
