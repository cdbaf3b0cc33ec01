/*
 * Cancellation policy where a child failing with ChildCancelledException is accepted without
 * cancelling this job; any other cause goes through cancelImpl.
 */
package com.welritia.indianrummyoffline;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelTracker extends SuspendContinuation {
    @Override
    public final boolean childCancelled(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl(th);
    }

    protected ChildCancelTracker() {
        super(null, null);
    }
}
