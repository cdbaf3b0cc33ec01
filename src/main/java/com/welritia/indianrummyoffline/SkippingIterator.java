/*
 * Iterator with two behaviours, chosen by the constructor and fixed in mode. In mode 0 it wraps an
 * iterator and pairs each element with a running index in an IndexedValue. In mode 1 it drops the
 * first count elements of a SkipSequence's source lazily, on the first hasNext or next call, then
 * passes the remaining elements through. remove throws in both modes.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class SkippingIterator implements Iterator, DelegateMarker {
    public final Iterator iterator;
    /**
     * Mode 0: the next index to hand out, starting at 0. Mode 1: the number of elements still to
     * skip; it ends at 0, or stays above 0 if the source ran out first.
     */
    public int remaining;

    // 0: indexing iterator, 1: iterator that first skips the sequence's count of elements
    public final int mode;

    public SkippingIterator(Iterator source) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(source, "iterator");
        this.iterator = source;
    }

    public SkippingIterator(SkipSequence skipSequence) {
        this.mode = 1;
        this.iterator = skipSequence.source.iterator();
        this.remaining = skipSequence.count;
    }

    @Override
    public final boolean hasNext() {
        int i = mode;
        Iterator iterator;
        switch (i) {
            case 0: {
                iterator = this.iterator;
                return iterator.hasNext();
            }
            default: {
                iterator = this.iterator;
                // Skipping happens here or in next, whichever runs first. For example, count 2
                // over a, b, c discards a and b, leaves remaining at 0, and returns true for c.
                while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    i = this.remaining;
                    this.remaining = i + -1;
                }
                return iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        int i = mode;
        Iterator iterator;
        switch (i) {
            case 0: {
                iterator = this.iterator;
                i = this.remaining;
                this.remaining = i + 1;
                // i is the index before the increment. After Integer.MAX_VALUE elements it wraps
                // negative, and the helper throws instead of returning a negative index.
                if (i < 0) {
                    LayoutDirectionUtils.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(i, iterator.next());
            }
            default: {
                iterator = this.iterator;
                while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    i = this.remaining;
                    this.remaining = i + -1;
                }
                // If the skip used up the source, this underlying next call fails as the source's
                // iterator does.
                return iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
