/*
 * Pairs a source sequence with a key predicate and returns a new FilteredIterator built from this
 * object each time iteration starts.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public final class FilteredIterable
        implements ElementSequence {
    public final ElementSequence source;
    public final boolean enabled;
    public final ElementKey predicate;

    public FilteredIterable(ElementSequence sequence, ElementKey predicate) {
        this.source = sequence;
        // The only constructor always sets this flag to true.
        this.enabled = true;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
