/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractMarker {
}
