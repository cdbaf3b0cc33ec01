/*
 * Continuation state for a suspend call. On resume it stores the value, sets the sign bit of
 * label, and calls WeakCache.runSuspended again with itself.
 */
package com.welritia.indianrummyoffline;

public final class CoroutineResultHolder extends ContinuationBase {

    public int label;

    public Object result;

    public SuspendReceiver receiver;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WeakCache.runSuspended(null, null, this);
    }

    protected CoroutineResultHolder() {
        super(null);
    }
}
