/*
 * A continuation for FileWriter.write: each resume stores the delivered value, sets the sign bit
 * of label, and calls write again with this same object.
 */
package com.welritia.indianrummyoffline;

public final class ResumingContinuation extends ContinuationBase {
    public Object result;
    public FileWriter owner;
    public final FileWriter target;
    public int label;
    public ResumingContinuation(FileWriter target, Continuation2 $completion) {
        super($completion);
        this.target = target;
    }

    @Override
     
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.target.write(this);
    }
}
