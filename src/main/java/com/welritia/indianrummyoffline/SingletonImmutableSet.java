/*
 * Immutable set that holds exactly one non-null element and answers every query directly from that
 * element.
 */
package com.welritia.indianrummyoffline;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
  public final transient E element;

  public SingletonImmutableSet(E element) {
    // Throws NullPointerException for a null element.
    element.getClass();
    this.element = element;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean contains(Object target) {
    // Uses the element's equals, so a null target gives false.
    return element.equals(target);
  }

  @Override
  public UnmodifiableIterator<E> unmodifiableIterator() {
    return new SingletonIterator(element);
  }

  @Override
  public boolean isPartial() {
    return false;
  }

  @Override
  public int hashCode() {
    // Matches the Set rule that a set's hash is the sum of its elements' hashes.
    return element.hashCode();
  }

  @Override
  public String toString() {
    String elementToString = element.toString();
    // Sized for the text plus two brackets: an element whose text is 7 gives [7], with capacity 3.
    return new StringBuilder(String.valueOf(elementToString).length() + 2)
        .append('[')
        .append(elementToString)
        .append(']')
        .toString();
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    // dst needs a length of at least 1; the method returns the count written.
    dst[0] = element;
    return 1;
  }

}
