/*
 * A continuation that, on resume, stores the result, sets the top bit of label and calls
 * GameSession.awaitSession again with null arguments and itself.
 */
package com.welritia.indianrummyoffline;

public final class SuspendContinuation2 extends ContinuationBase {
   public Object result;
   public SessionData savedData;
   public int label;
   
   protected SuspendContinuation2() {
      super(null);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return GameSession.awaitSession(null, null, this);
   }
}
