/*
 * Holds the suspended state of a GameSession.collect call; invokeSuspend stores the resumed value
 * and re-enters collect with this same object.
 */
package com.welritia.indianrummyoffline;

public final class CoroutineState extends ContinuationBase {
    public Object result;
    public Channel channel;
    public boolean started;
    public Job2 job;
    public Dispatcher dispatcher;
    public int label;
    protected CoroutineState() {
        super(null);
    }

    @Override // com.welritia.indianrummyoffline.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return GameSession.collect(null, null, false, this);
    }
}
