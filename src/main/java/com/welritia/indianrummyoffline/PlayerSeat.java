/*
 * Puts a ThreadPoolExecutor behind the ExecutorService interface. Every lifecycle, execute, submit
 * and invoke call goes to the wrapped pool unchanged, and its result comes back as is.
 */
package com.welritia.indianrummyoffline;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PlayerSeat implements ExecutorService {

    public static volatile int instanceCounter;
    public final ExecutorService executor;
    /**
     * Ten seconds in milliseconds, 10000, computed once when the class loads.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);

    /**
     * Accepts only a ThreadPoolExecutor, although the field has the ExecutorService interface
     * type.
     */
    public PlayerSeat(ThreadPoolExecutor paramExecutorService) {
        executor = paramExecutorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        // Shuts down the wrapped pool itself, so anyone else holding that pool also sees it stop
        // accepting tasks.
        executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    /**
     * Raw Collection and List types mean the compiler does not check that the tasks are Callables.
     */
    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    @Override
    public final Future submit(Runnable task) {
        // The returned Future yields null when the task completes normally.
        return executor.submit(task);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return executor.submit(task, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return executor.submit(callable);
    }

    @Override
    public final String toString() {
        // Reports the wrapped executor's string, which for a ThreadPoolExecutor includes its run
        // state and its pool and queue counts.
        String paramString = executor.toString();
        return paramString;
    }
}
