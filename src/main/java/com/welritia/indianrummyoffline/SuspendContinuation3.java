/*
 * Continuation that, when resumed, stores the result, marks its state, and calls back into its
 * owner's emitOnFirstCollect with itself.
 */
package com.welritia.indianrummyoffline;

public final class SuspendContinuation3 extends ContinuationBase {
    public int state;
    public Object result;
    public final FlowCollectorWrapper owner;

    public SuspendContinuation3(FlowCollectorWrapper flow, Continuation2 completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only the top bit of state and keeps the
        // lower bits.
        this.state |= -2147483648;
        return this.owner.emitOnFirstCollect(0, this);
    }
}
