/*
 * Walks a tree of iterators depth first, returning each element before its children. Every element
 * is passed to DispatchFunction.viewGroupWrapper; if that gives a non-empty iterator, the current
 * one is pushed onto the stack and the walk descends. Otherwise exhausted iterators are popped
 * until one has items left. For example, with outer [A, B] where A yields [a1], the order is A,
 * a1, B.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlatteningIterator implements Iterator, DelegateMarker {
    // Outer iterators, resumed once the nested one is exhausted
    public final ArrayList stack = new ArrayList();
    public Iterator current;

    public FlatteningIterator(Iterator iterator) {
        current = iterator;
    }

    @Override
    public final boolean hasNext() {
        // Checking only the current iterator is enough because next pops exhausted levels straight
        // away, so current is empty only when the whole walk is done.
        return current.hasNext();
    }

    @Override
    public final Object next() {
        Object element = current.next();
        Iterator nested = (Iterator) DispatchFunction.viewGroupWrapper.invoke(element);
        if (nested != null && nested.hasNext()) {
            stack.add(current);
            current = nested;
        } else {
            while (!current.hasNext() && !stack.isEmpty()) {
                current = (Iterator) CollectionUtils.last(stack);
                ListHelper.removeLast(stack);
            }
        }
        return element;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
