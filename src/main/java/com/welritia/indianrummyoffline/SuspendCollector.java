/*
 * Continuation frame for SourceFlow.collect; its fields keep locals saved across suspension, and
 * label records where execution resumes.
 */
package com.welritia.indianrummyoffline;

public final class SuspendCollector extends ContinuationBase {
    public ValueCollector collector;
    public Object result;
    public CoroutineParent parent;
    public AtomicStateNode stateNode;
    public Object spilledValue;
    public SourceFlow spilledFlow;
    public int label;
    public final SourceFlow owner;

    public SuspendCollector(SourceFlow owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the sign bit of label before re-entering collect with
     * this frame, which marks the call as a resumption rather than a fresh start.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
