/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractMarker4 {
}
