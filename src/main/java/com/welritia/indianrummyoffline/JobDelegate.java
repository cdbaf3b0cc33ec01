/*
 * Couples a coroutine job with a data channel. Channel operations go straight to the wrapped
 * delegate, while the job's own cancellation and completion are pushed into that channel.
 * Cancelling the job cancels the channel first and then the job itself. A failure closes the
 * channel with the error, and a normal result closes it with no cause.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

public final class JobDelegate extends AbstractCoroutineJob implements ProducerContext, DataChannel {

    public final DataChannel delegate;

    public JobDelegate(CoroutineContext parentContext, BasicChannel channel){
        super(parentContext,true);

        delegate = channel;

    }

    /**
     * Does nothing once the job is cancelled. A null cause is replaced by a
     * JobCancellationException built from this job's message, so the channel gets a non-null
     * cause.
     */
    public final void cancel(CancellationException cause) {
        if (!isCancelled()) {
            cancelInternal(cause == null ? new JobCancellationException(cancellationMessage(), null, this) : cause);
        }
    }

    public final void attach(CloseHandler handler) {
        this.delegate.attach(handler);
    }

    public final Object tryResume(Object value, Continuation2 otherOp) {
        return this.delegate.tryResume(value, otherOp);
    }

    public final Object completeResume(Object token) {
        return this.delegate.completeResume(token);
    }

    public final Object completeWith(Completion value) {
        return this.delegate.completeWith(value);
    }

    public final Object getState() {
        return this.delegate.getState();
    }

    public final Job2 iterator() {
        return this.delegate.iterator();
    }

    public final boolean completeExceptionally(Throwable exception) {
        return this.delegate.completeExceptionally(exception);
    }

    public final Object awaitResult(ContinuationFrame continuation)
    {
        // The delegate's result, including a suspension marker, is passed back unchanged.
        Object local = this.delegate.awaitResult(continuation);
        CoroutineState localObject = CoroutineState.COROUTINE_SUSPENDED;

        return local;
    }

    /**
     * Activity comes from the job's own state, while completion is reported by the channel.
     */
    public final boolean isActive() {
        return super.isActive();
    }

    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    public final void cancelInternal(CancellationException cause) {
        this.delegate.cancel(cause);
        cancelImpl(cause);
    }

    public final void onCancelledOrFailed(boolean cancelled, Throwable throwable) {
        // completeExceptionally returns false when the channel is already closed; the error then
        // goes to the context's exception handler, unless the job was cancelled.
        if (!this.delegate.completeExceptionally(throwable) && !cancelled) {
            CoroutineExceptions.handleException(this.context, throwable);
        }

    }

    public final void onResult(Object value) {
        // A null cause closes the channel normally; the result value is not forwarded.
        this.delegate.completeExceptionally((Throwable) null);
    }
}
