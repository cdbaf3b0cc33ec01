/*
 * Marker subtype of MarkerInterfaceTwo that adds no members of its own.
 */
package com.welritia.indianrummyoffline;

public interface Callback4 extends MarkerInterfaceTwo {
}
