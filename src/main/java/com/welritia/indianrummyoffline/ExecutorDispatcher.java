/*
 * Adapts a plain Executor to both the coroutine dispatcher role and the Scheduler role. Immediate
 * work goes straight to execute. Delayed work uses the executor's own scheduling only when it is a
 * ScheduledExecutorService; otherwise DefaultDispatcher.INSTANCE takes it. Each rejection becomes
 * a CancellationException, reported against the affected context through ag1.OooOO0 before any
 * fallback runs. Equality and hashing follow the identity of the wrapped executor, so two
 * dispatchers over the same executor compare equal.
 */
package com.welritia.indianrummyoffline;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CoroutineDispatcherBase implements Scheduler {
    /**
     * Shared by all the methods; its runtime type decides whether scheduling and shutdown happen
     * here or fall back elsewhere.
     */
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // For a ScheduledThreadPoolExecutor, the cached reflective method is invoked with true
        // when it is present. Any throwable from that call, such as a missing method or an access
        // failure, is swallowed, so this step never makes construction fail.
        Method method = ReflectionCache.removeOnCancelMethod;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null && (method = ReflectionCache.removeOnCancelMethod) != null) {
                method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            ag1.OooOO0(context, cancellationException);
            FallbackDispatcher.DEFAULT.dispatch(context, block);
        }
    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void close() {
        // Only an ExecutorService can be shut down; a plain Executor is left untouched. shutdown
        // stops new submissions but lets tasks already submitted finish.
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public Disposable3 scheduleDelayed(long delay, Runnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        // Stays null when the executor cannot schedule or when it rejects the task. In both cases
        // the delay, given in milliseconds, is handed to DefaultDispatcher.INSTANCE, so a
        // rejection is reported and the block is still handed on there.
        ScheduledFuture schedule = null;
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(block, delay, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ag1.OooOO0(context, cancellationException);
            }
        }
        return schedule != null ? new FutureDisposable(schedule) : DefaultDispatcher.INSTANCE.scheduleDelayed(delay, block, context);
    }

    @Override
    public void scheduleAt(long delay, Continuation3 continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture schedule = null;
        if (scheduledExecutorService != null) {
            // Same millisecond delay and the same rejection handling as scheduleDelayed, but the
            // continuation is wrapped in a task that also carries this dispatcher.
            DispatchTask2 resumeUndispatchedTask = new DispatchTask2(this, continuation, 22);
            try {
                schedule = scheduledExecutorService.schedule(resumeUndispatchedTask, delay, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ag1.OooOO0(continuation.context, cancellationException);
            }
        }
        // Registering the wrapped future as the continuation's cancel handler ties the scheduled
        // task to the continuation. Without a future, DefaultDispatcher.INSTANCE does the
        // scheduling instead.
        if (schedule != null) {
            continuation.registerCancelHandler(new FutureDisposable2(schedule, 0));
        } else {
            DefaultDispatcher.INSTANCE.scheduleAt(delay, continuation);
        }
    }

    /**
     * Compares executors by reference rather than by equals, which matches the identityHashCode
     * used below.
     */
    public boolean equals(Object other) {
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    public String toString() {
        return this.executor.toString();
    }
}
