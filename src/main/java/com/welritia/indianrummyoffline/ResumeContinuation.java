/*
 * Suspends and resumes a call made through ContinuationOwner: invokeSuspend stores the resumed
 * value and re-enters invokeOwner with itself as the continuation.
 */
package com.welritia.indianrummyoffline;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ContinuationOwner this$0;

    public ResumeContinuation(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the owner picks up the stored result.
        this.label |= Integer.MIN_VALUE;
        Object invokeOwner = this.this$0.invokeOwner(null, 0, 0L, this);
        // The suspended marker is returned unchanged so the caller keeps waiting, and any other
        // value is wrapped in a Result.
        return invokeOwner == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeOwner : new Result(invokeOwner);
    }
}
