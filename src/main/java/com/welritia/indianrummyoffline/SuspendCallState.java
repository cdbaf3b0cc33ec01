/*
 * Continuation frame for a suspend function. On resume it stores the result, flags state and
 * re-invokes the function with itself, so the function can read result, owner and frame back.
 */
package com.welritia.indianrummyoffline;

public final class SuspendCallState extends ContinuationBase {

    public final SuspendFunction function;
    public SuspendFunction owner;
    public CoroutineFrame frame;
    public Object result;
    public int state;

    public SuspendCallState(SuspendFunction function, Continuation2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so the re-invoked function receives both the
        // stored result and a flagged state.
        this.state |= Integer.MIN_VALUE;
        return this.function.invoke(this);
    }
}
