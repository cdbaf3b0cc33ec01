/*
 * Coroutine job that wraps a caller continuation and passes results back to it. invokeSuspend
 * resumes that continuation through its interceptor with cancellation support, while
 * resumeWithValue calls it directly.
 */
package com.welritia.indianrummyoffline;

public class SuspendContinuation extends AbstractCoroutineJob implements CoroutineFrame {
    public final Continuation2 continuation;

    public SuspendContinuation(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.continuation = continuation2;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        Continuation2 continuation2 = this.continuation;
        if (continuation2 instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation2;
        }
        return null;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public void invokeSuspend(Object obj) {
        GameSession.resumeCancellableWith(GameSession.intercepted(this.continuation), Intrinsics.recoverResult(obj), null);
    }

    @Override
    public void resumeWithValue(Object obj) {
        Continuation2 continuation2 = this.continuation;
        Object result = Intrinsics.recoverResult(obj);
        continuation2.resumeWith(result);
    }
}
