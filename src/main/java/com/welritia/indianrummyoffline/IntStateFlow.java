/*
 * Holds an integer in a buffer that replays one value and drops the oldest entry, seeded with a
 * starting value; addValue emits the newest value plus a delta.
 */
package com.welritia.indianrummyoffline;

public final class IntStateFlow extends SuspendHost implements ExtendedCallback {
    public IntStateFlow(int i) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        emitValue(i);
    }

    // Emits the last replayed value plus the given delta.
    public final void addValue(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            // The index reduces to head + bufferSize - 1, the newest entry, and it wraps by
            // masking with length - 1.
            emitValue(((Number) objArr[(int) ((this.replayIndex + ((int) ((this.bufferSize + getHead()) - this.replayIndex))) - 1) & (objArr.length - 1)]).intValue() + i);
        }
    }
}
