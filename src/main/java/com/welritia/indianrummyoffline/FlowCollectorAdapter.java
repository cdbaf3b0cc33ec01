/*
 * Adapts a ResultHandler to Dispatcher. emit forwards to transform and passes the suspension
 * marker through unchanged; any other result becomes Unit.INSTANCE.
 */
package com.welritia.indianrummyoffline;

public final class FlowCollectorAdapter implements Dispatcher {
    public final ResultHandler handler;

    public FlowCollectorAdapter(ResultHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = this.handler.transform(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
