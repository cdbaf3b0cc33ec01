/*
 * Abstract read-only list base that also carries the RandomAccess marker.
 */
package com.welritia.indianrummyoffline;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends AbstractImmutableList implements RandomAccess, ListMarker {}
