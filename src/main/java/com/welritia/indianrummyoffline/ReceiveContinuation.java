/*
 * A continuation that resumes ResultSource.receiveResult after a suspension, storing the resumed
 * value and marking the label before re-entry.
 */
package com.welritia.indianrummyoffline;

public final class ReceiveContinuation extends ContinuationBase {
        public Object result;
        public int label;
        public final ResultSource source;

        public ReceiveContinuation(ResultSource source, SuspendContinuation completion) {
            super(completion);
            this.source = source;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Sets the sign bit to signal a resumed call
            this.label |= Integer.MIN_VALUE;
            Object received = ResultSource.receiveResult(this.source, this);
            // The suspension marker is returned unwrapped so the caller can recognise a
            // suspension. Any other value, null included, is wrapped in a WrappedResult.
            return received == CoroutineState.COROUTINE_SUSPENDED ? received : new WrappedResult(received);
        }
    }
