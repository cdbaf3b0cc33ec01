/*
 * An abstract Comparable base type that declares no members of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class OrderedItem implements Comparable {
}
