/*
 * Flow wrapper around a SuspendHost: collect hands the dispatcher and continuation straight to the
 * wrapped source and returns its result unchanged.
 */
package com.welritia.indianrummyoffline;

public final class SuspendHostFlow implements ResultHolder2, Flow {
    public final ResultHolder2 source;

    public SuspendHostFlow(SuspendHost suspendHost) {
        this.source = suspendHost;
    }

    @Override
    public final Object collect(Dispatcher dispatcher, Continuation2 continuation2) {
        return this.source.collect(dispatcher, continuation2);
    }
}
