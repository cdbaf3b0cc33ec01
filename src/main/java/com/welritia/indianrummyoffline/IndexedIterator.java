/*
 * Base iterator whose next casts the instance to ItemIterator and returns source values in
 * position order until position reaches size. remove is not supported.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {

    @Override
    public final Object next() {
        ItemIterator itemIterator = (ItemIterator) this;

        // Example: position 2 with size 3 returns valueAt(2) and moves position to 3, so the next
        // call throws NoSuchElementException.
        int nextPosition = itemIterator.position;
        if (nextPosition >= itemIterator.size) {
            throw new NoSuchElementException();
        }
        itemIterator.position = nextPosition + 1;
        return itemIterator.source.valueAt(nextPosition);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
