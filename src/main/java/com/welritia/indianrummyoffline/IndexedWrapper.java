/*
 * An immutable pairing of a WrapperOwner parent with an int index; the parent is also passed to
 * the BaseWrapper constructor.
 */
package com.welritia.indianrummyoffline;

public final class IndexedWrapper extends BaseWrapper {
  public final int index;

  public final WrapperOwner parent;

  public IndexedWrapper(WrapperOwner parent, int index) {
    super(parent);
    this.index = index;
    this.parent = parent;
  }
}
