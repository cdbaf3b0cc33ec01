/*
 * Continuation that resumes its owning SuspendingOperation by calling execute again with itself,
 * carrying the result and a resume flag in label.
 */
package com.welritia.indianrummyoffline;

public final class ResultContinuation extends ContinuationBase {

  public Object result;
  public StateHolder continuation;
  public int label;
  public final SuspendingOperation owner;

  public ResultContinuation(
      SuspendingOperation blockingScoped, Continuation2 continuation) {
    super(continuation);
    this.owner = blockingScoped;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks this call as a resume rather than a first entry.
    this.label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
