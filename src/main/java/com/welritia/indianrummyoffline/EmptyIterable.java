/*
 * Iterable whose iterator method returns the shared EmptyIterables.ITERATOR on every call.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return EmptyIterables.ITERATOR;
    }
}
