/*
 * Zero-length int arrays that can be shared instead of allocating new ones.
 */
package com.welritia.indianrummyoffline;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
}
