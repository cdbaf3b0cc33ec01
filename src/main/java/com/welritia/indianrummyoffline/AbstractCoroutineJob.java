/*
 * Base for a coroutine that is both a job and the continuation it completes through. The
 * constructor links this job to the one stored under ContextKeys.JOB in the parent context, then
 * forms its own context by adding itself to that parent context. resumeWith passes the outcome to
 * makeCompleting and, unless ALREADY_COMPLETING comes back, to afterResume. onStateCompleted sends
 * a final state to onResult or onCancelledOrFailed, which are empty hooks for subclasses.
 */
package com.welritia.indianrummyoffline;

import kotlinx.coroutines.CompletionHandlerException;

/**
 * Base coroutine that is both a job and a continuation, with its own context.
 */
public abstract class AbstractCoroutineJob extends StateSource implements Continuation2, CoroutineContextOwner {
    public final CoroutineContext context;

    public AbstractCoroutineJob(CoroutineContext parentContext, boolean active) {
        super(active);
        // Runs before the context field is assigned, so context is still null during this call.
        attachParent((CoroutineJob) parentContext.get(ContextKeys.JOB));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String cancellationMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void handleCompletionException(CompletionHandlerException exception) {
        ErrorLogger.handleException(context, exception);
    }

    @Override
    public final void onStateCompleted(Object state) {
        if (!(state instanceof ExceptionalResult)) {
            onResult(state);
        } else {
            ExceptionalResult failure = (ExceptionalResult) state;
            onCancelledOrFailed(ExceptionalResult.HANDLED.get(failure) != 0, failure.cause);
        }
    }

    public void onResult(Object object) {
    }

    public void onCancelledOrFailed(boolean handled, Throwable cause) {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String debugName() {
        return super.debugName();
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Result.exceptionOrNull(result);
        // A null exception marks success, so the raw result becomes the new state; a failure is
        // wrapped in a new ExceptionalResult.
        Object state = makeCompleting(exception == null ? result : new ExceptionalResult(false, exception));
        if (state == EventLog.ALREADY_COMPLETING) {
            return;
        }
        afterResume(state);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }
}
