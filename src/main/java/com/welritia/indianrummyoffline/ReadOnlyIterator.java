/*
 * Wraps another iterator so callers can walk it but not change it: hasNext and next pass straight
 * through, while remove always throws UnsupportedOperationException.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, MarkerInterfaceTwo {
    private final Iterator<Object> delegate;

    public ReadOnlyIterator(Iterator<Object> delegate) {
        // A null delegate fails here instead of on first use.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
