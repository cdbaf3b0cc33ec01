package com.welritia.indianrummyoffline;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An implementation of {@link Iterator} which iterates through elements of an underlying indexed
 * collection in the same order as the elements appear in the collection.
 */
public abstract class IndexedIterator2 implements Iterator {
  @Override
  public final Object next() {
    // Every subclass must be a ByteIterator2, otherwise this cast throws ClassCastException.
    ByteIterator2 iterator = ((ByteIterator2) this);
    // limit is exclusive, e.g. position 3 with limit 3 throws.
    if (iterator.position >= iterator.limit) {
      throw new NoSuchElementException();
    }
    return iterator.source.elementAt(iterator.position++);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
