/*
 * Serialized form of an immutable list: only its element array is written, and on deserialization
 * readResolve rebuilds the list from that array.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

final public class ArraySerializationProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ArraySerializationProxy(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        EmptyListIterator emptyIterator = ImmutableListSupport.EMPTY_ITERATOR;
        Object[] source = this.elements;
        ArrayBackedImmutableList list;
        // An empty array maps to the shared EMPTY list. Otherwise a cloned array is null-checked
        // and wrapped, so the result does not share the deserialized array.
        if (source.length == 0) {
            list = ArrayBackedImmutableList.EMPTY;
        } else {
            Object[] copy = (Object[]) source.clone();
            ElementChecks.checkElementsNotNull(copy, copy.length);
            list = ImmutableListSupport.asImmutableList(copy.length, copy);
        }
        return list;
    }
}
