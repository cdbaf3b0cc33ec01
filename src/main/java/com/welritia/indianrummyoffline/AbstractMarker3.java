/*
 * An empty abstract class with no fields or methods, serving only as a base type.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractMarker3 {
}
