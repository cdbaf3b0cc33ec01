/*
 * A job that serves ValueProvider requests by passing the continuation to awaitInternal and
 * returning its result as is.
 */
package com.welritia.indianrummyoffline;

public class CoroutineImpl extends AbstractCoroutineJob implements ValueProvider {

    @Override
    public final Object resolveValue(Continuation step) {
        Object result = awaitInternal(step);
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    protected CoroutineImpl() {
        super(null, false);
    }
}
