/*
 * Holds the suspended state of a flow emit call. On resume it stores the result, sets the sign bit
 * of label, and calls collector.emit again with itself as the continuation.
 */
package com.welritia.indianrummyoffline;

public final class EmitContinuation3 extends ContinuationBase {
    public FlowCollector2 lastCollector;
    public Object value;
    public int label;
    public Object result;
    public final FlowCollector2 collector;

    public EmitContinuation3(FlowCollector2 collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // The sign bit marks the continuation as resumed, following the Kotlin coroutine label
        // convention.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
