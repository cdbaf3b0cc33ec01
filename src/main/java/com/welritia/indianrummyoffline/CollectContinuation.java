/*
 * A continuation object that lets TransformFlow.collect resume after a suspension, carrying the
 * resumed result and a state label.
 */
package com.welritia.indianrummyoffline;

public final class CollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TransformFlow flow;

    public CollectContinuation(TransformFlow flow, SuspendContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to signal a resumed call
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with a null first argument and this continuation, from which it
        // can read result and label.
        return this.flow.collect(null, this);
    }
}
