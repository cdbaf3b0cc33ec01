/*
 * Marks an immutable list base as supporting fast indexed access through RandomAccess.
 */
package com.welritia.indianrummyoffline;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractImmutableList implements RandomAccess, ListMarker {
}
