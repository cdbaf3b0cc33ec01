/*
 * Runs each ApiCall on a pool of three daemon threads; calls waiting for a thread are ordered by
 * ApiCall.compareTo, which uses the sequence stamped in addRequest to break priority ties.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends ApiCalls on background threads, the waiting ones in order of priority and then of arrival.
 */
public final class ApiRequestQueue {
    private static final int THREADS = 3;
    private static ApiRequestQueue instance;

    private final AtomicInteger sequence = new AtomicInteger();
    private final ThreadPoolExecutor executor;

    private ApiRequestQueue() {
        AtomicInteger threadCount = new AtomicInteger();
        // Equal core and maximum sizes with an unbounded queue mean extra calls wait instead of
        // adding threads.
        executor = new ThreadPoolExecutor(THREADS, THREADS, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "ApiRequestQueue-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        // Idle threads end after 60 seconds.
        executor.allowCoreThreadTimeOut(true);
    }

    public static synchronized ApiRequestQueue getInstance() {
        if (instance == null) {
            instance = new ApiRequestQueue();
        }
        return instance;
    }

    public void addRequest(ApiCall call) {
        // Stamped before execute so the queue can order the call.
        call.sequence = sequence.incrementAndGet();
        executor.execute(call);
    }
}
