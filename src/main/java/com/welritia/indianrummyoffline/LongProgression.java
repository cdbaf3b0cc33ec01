/*
 * Iterable range of longs from first to last with a step fixed at 1, walked by Kotlin's
 * LongProgressionIterator.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.LongProgressionIterator;

public abstract class LongProgression implements Iterable, KMappedMarker {

    public final long first;

    public final long last;

    public final long step;

    public LongProgression(long start, long end) {
        first = start;
        // Aligns the last element to the step of 1
        if (start < end) {
            long endMod = end % 1L;
            long endPositiveMod = endMod < 0L ? endMod + 1L : endMod;
            long startMod = start % 1L;
            long difference = (endPositiveMod - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
            end -= difference < 0L ? difference + 1L : difference;
        }
        last = end;
        step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(first, last, step);
    }
}
