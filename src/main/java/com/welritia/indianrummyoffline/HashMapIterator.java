/*
 * A base class for walking the slots of an ArrayHashMap. The index field always points at the next
 * slot whose state is not negative, and hasNext is true while it is below the map length.
 * lastReturned holds the slot most recently handed out, or -1 when there is none, and remove uses
 * it to delete that entry.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public abstract class HashMapIterator {
    public final ArrayHashMap map;
    public int index;
    public int lastReturned;


    public HashMapIterator(ArrayHashMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.lastReturned = -1;
        // The constructor skips leading empty slots so that hasNext is right before the first
        // advance; for example, slotStates [-1, 3, -1] gives a starting index of 1.
        this.skipEmptySlots();
    }

    // Advances past slots marked empty (negative) in the map
    public final void skipEmptySlots() {
        while (true) {
            int i = this.index;
            ArrayHashMap backingMap = this.map;
            if (i < backingMap.length && backingMap.slotStates[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public final boolean hasNext() {
        return this.index < this.map.length;
    }


    public final void remove() {
        boolean z = true;
        if (this.lastReturned == -1) {
            z = false;
        }
        if (z) {
            this.map.ensureMutable();
            this.map.removeEntryAt(this.lastReturned);
            // Resetting to -1 makes a second remove without an advance in between throw.
            this.lastReturned = -1;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
    }
}
