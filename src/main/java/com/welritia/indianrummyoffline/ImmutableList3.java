/*
 * A random-access list type that declares a way to make a copy with a given capacity.
 */
package com.welritia.indianrummyoffline;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableList3<E extends Object> extends List<E>, RandomAccess {
  ImmutableList3<E> mutableCopyWithCapacity(int capacity);
}
