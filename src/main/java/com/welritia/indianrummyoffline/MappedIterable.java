/*
 * Iterable over one of two sources chosen by the constructor: mode 0 wraps a freshly invoked
 * iterator in SkippingIterator, and mode 1 delegates to the source.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public final class MappedIterable implements Iterable, MarkerInterfaceTwo {
    public final int mode;
    public final Object source;

    public MappedIterable(SequenceSource sequence) {
        this.mode = 1;
        this.source = sequence;
    }

    public MappedIterable(IteratorSource iterator) {
        this.mode = 0;
        this.source = iterator;
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;
        Object obj = this.source;
        // The casts assume an IteratorSource is a Supplier3 and a SequenceSource an
        // IterableSource; otherwise iterator() throws ClassCastException.
        switch (i) {
            case 0:
                return new SkippingIterator((Iterator) ((Supplier3) obj).invoke());
            default:
                return ((IterableSource) obj).iterator();
        }
    }
}
