package com.welritia.indianrummyoffline;

import java.util.Objects;

/**
 * Read-only view of count elements taken from every second array slot, starting at offset.
 */
public final class MapEntryList extends PagedList {
  public final transient Object[] entries;
  public final transient int offset;
  public final transient int count;

  public MapEntryList(Object[] entries, int offset, int count) {
    this.entries = entries;
    this.offset = offset;
    this.count = count;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public Object get(int index) {
    // Index must be in [0, count); for example, offset 1 and index 2 read slot 5.
    ErrorLogger.checkElementIndex(index, count);
    // The backing array alternates two kinds of values; this list reads every second slot from offset
    Object key = entries[2 * index + offset];
    return Objects.requireNonNull(key);
  }

  @Override
  public int size() {
    return count;
  }
}
