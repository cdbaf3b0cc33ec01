/*
 * Keeps one shared Iterable and one shared Iterator in static fields; iterable() casts the shared
 * Iterable to the caller's element type, so no object is created per call.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public final class EmptyIterables {
    static final Iterator<Object> ITERATOR = new EmptyIterator();
    private static final Iterable<Object> ITERABLE = new EmptyIterable();

    private EmptyIterables() {
    }

    public static <T> Iterable<T> iterable() {
        return (Iterable<T>) ITERABLE;
    }
}
