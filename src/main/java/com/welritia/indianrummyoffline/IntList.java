/*
 * Growable int buffer in which position counts the used entries. The constructor treats the given
 * array as full, setCount only makes sure capacity is large enough, and getHolder copies the used
 * part into a UIntArrayList.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class IntList extends IntCounter {
    public int[] buffer;
    public int position;

    public IntList(int[] arr) {
        this.buffer = arr;
        this.position = arr.length;
        // Requests capacity 10: a shorter input array is grown, a longer one is kept as it is.
        setCount(10);
    }

    @Override
    public final Object getHolder() {
        // Only the first position entries are copied, so spare capacity is not handed out.
        int[] copy = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return new UIntArrayList(copy);
    }

    @Override
    public final void setCount(int i) {
        int[] current = this.buffer;
        if (current.length < i) {
            int length = current.length * 2;
            // Grows to the larger of the request and double the length, e.g. length 3 asked for 10
            // gives 10 since 6 < 10, and length 8 asked for 10 gives 16.
            if (i < length) {
                i = length;
            }
            int[] copy = Arrays.copyOf(current, i);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.buffer = copy;
        }
    }

    @Override
    public final int getCount() {
        return this.position;
    }
}
