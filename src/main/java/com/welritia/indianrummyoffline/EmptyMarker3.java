/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.welritia.indianrummyoffline;

public interface EmptyMarker3 {
}
