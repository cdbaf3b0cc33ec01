/*
 * Growable short buffer whose count is the number of filled elements. setCount(n) only ensures
 * capacity for n without changing size, and getHolder copies the filled part.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ShortArrayBuilder extends IntCounter {
    public int size;
    public short[] buffer;

    public ShortArrayBuilder(short[] bufferWithData) {
        buffer = bufferWithData;
        size = bufferWithData.length;
        // Input of length 3 becomes a 10-element array (double is 6, below 10), while size stays
        // 3.
        setCount(10);
    }

    @Override
    public final Object getHolder() {
        short[] shortArrayCopy = Arrays.copyOf(buffer, size);
        Intrinsics.checkNotNullExpressionValue(shortArrayCopy, "copyOf(this, newSize)");
        return new ShortArrayHolder(shortArrayCopy);
    }

    @Override
    public final void setCount(int size) {
        if (buffer.length < size) {
            // Grows to the larger of the request and double the length: length 4 with request 5
            // gives 8; request 20 gives 20.
            int newSize = buffer.length * 2;
            if (size < newSize) {
                size = newSize;
            }

            short[] shortArrayCopy = Arrays.copyOf(buffer, size);
            Intrinsics.checkNotNullExpressionValue(shortArrayCopy, "copyOf(this, newSize)");
            buffer = shortArrayCopy;
        }

    }

    @Override
    public final int getCount() {
        return size;
    }
}
