/*
 * Pairs a long timestamp with an event drop reason. Both fields are final, so an instance never
 * changes after it is built.
 */
package com.welritia.indianrummyoffline;

public final class ProcessExitInfo {
    public final EventDropReason reason;
    public final long timestampMillis;

    static {
        EventDropReason defaultReason = EventDropReason.REASON_UNKNOWN;
    }

    public ProcessExitInfo(long timestampMillis, EventDropReason reason) {
        this.timestampMillis = timestampMillis;
        this.reason = reason;
    }

}
