/*
 * Declares an empty final class with no fields or methods.
 */
package com.welritia.indianrummyoffline;

public final class EmptyMarker2 {
}
