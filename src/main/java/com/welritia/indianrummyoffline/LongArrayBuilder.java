/*
 * Accumulates long values in a growable buffer, tracking filled slots in size separately from the
 * buffer's capacity.
 */
package com.welritia.indianrummyoffline;

import java.util.Arrays;

public final class LongArrayBuilder extends IntCounter {
    public long[] data;
    public int size;

    public LongArrayBuilder(long[] bufferWithData) {
        this.data = bufferWithData;
        // Every element of the passed array counts as filled, so appends start after them.
        this.size = bufferWithData.length;
        // Makes sure capacity is at least 10. A 3-element array grows to max(10, 6) = 10 slots.
        setCount(10);
    }

    @Override
    public final Object getHolder() {
        // Returns only the first size elements as a new array, so later writes to data do not
        // reach the result.
        long[] copy = Arrays.copyOf(this.data, this.size);
        return copy;
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final void setCount(int i) {
        long[] buffer = this.data;
        // Only grows the buffer; size is unchanged and the buffer never shrinks. For example, a
        // request for 10 on an 8-slot buffer yields 16 slots.
        if (buffer.length < i) {
            // Grow to at least double the current capacity.
            int length = buffer.length * 2;
            if (i < length) {
                i = length;
            }
            long[] copy = Arrays.copyOf(buffer, i);
            this.data = copy;
        }
    }
}
