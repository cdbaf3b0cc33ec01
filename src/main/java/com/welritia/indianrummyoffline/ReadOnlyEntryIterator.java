/*
 * Iterates map entries without allowing removal. Each entry comes back wrapped in a new
 * EntryWrapper, and remove always throws; the Kotlin marker interface flags it as a read-only
 * iterator.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyEntryIterator implements Iterator, KMappedMarker {
    private final Iterator<Map.Entry<Object, Object>> delegate;

    public ReadOnlyEntryIterator(Iterator<? extends Map.Entry<Object, Object>> source) {
        // An unchecked cast over the same iterator with no copy, so the iteration follows the
        // source.
        this.delegate = (Iterator<Map.Entry<Object, Object>>) (Iterator) source;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return new EntryWrapper(delegate.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
