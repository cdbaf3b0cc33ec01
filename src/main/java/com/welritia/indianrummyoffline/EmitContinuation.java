/*
 * Continuation that resumes CollectingTask.emit: invokeSuspend keeps the resumed value in result,
 * sets the sign bit of label, and calls emit again passing itself.
 */
package com.welritia.indianrummyoffline;

public final class EmitContinuation extends ContinuationBase {
    public final CollectingTask owner;
    public Object result;
    public int label;

    public EmitContinuation(CollectingTask collectingTask, Continuation2 continuation2) {
        super(continuation2);
        this.owner = collectingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
