/*
 * Collects one flow value: emit stores it in the shared flag, then throws AbortFlowException owned
 * by this collector to stop the collection.
 */
package com.welritia.indianrummyoffline;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class AbortingCollector implements Dispatcher {
    public final CollectedFlag result;

    public AbortingCollector(CollectedFlag result) {
        this.result = result;
    }

    @Override
    public final Object emit(Object obj, Continuation2 retryCondition) {
        result.value = obj;
        throw new AbortFlowException(this);
    }
}
