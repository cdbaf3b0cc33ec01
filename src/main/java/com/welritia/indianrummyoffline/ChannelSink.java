/*
 * Joins ResultHolder2 and Dispatcher, adding offer(Object) and reset() alongside emit.
 */
package com.welritia.indianrummyoffline;

public interface ChannelSink extends ResultHolder2, Dispatcher {
    boolean offer(Object value);

    void reset();

    @Override
    Object emit(Object value, Continuation2 continuation);
}
