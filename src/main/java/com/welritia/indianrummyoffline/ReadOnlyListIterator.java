/*
 * Wraps a list iterator so callers can move forward and backward and read positions, while every
 * mutating call throws UnsupportedOperationException. Navigation calls go straight to the wrapped
 * iterator, so its cursor is shared with anyone else who holds it.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator, KMappedMarker {

    private final ListIterator<Object> delegate;

    public ReadOnlyListIterator(ListIterator<Object> listIterator) {
        // A null delegate is rejected here, rather than failing later on the first navigation
        // call.
        Intrinsics.checkNotNullParameter(listIterator, "delegate");
        this.delegate = listIterator;
    }

    @Override
    public final void add(Object obj) {
        // add, remove and set all throw without touching the delegate, so the underlying list
        // never changes through this wrapper.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
