/*
 * Continuation frame for a suspending collect that keeps the resume result, the state label and
 * the fields saved across suspension.
 */
package com.welritia.indianrummyoffline;

public final class SuspendStateMachine extends ContinuationBase {
   public Object result;
   public int label;
   public FlowCollector first;
   public TraceSelector secondary;
   public SuspendHost owner;
   public CoroutineParent delegate;
   public final SuspendHost outer;

   public SuspendStateMachine(SuspendHost outer, Continuation2 $completion) {
      super($completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters the host's collectInternal with this frame, so the work resumes from the saved
      // label and fields.
      return SuspendHost.collectInternal(this.outer, null, this);
   }
}
