/*
 * An interface with no members, used only as a type marker.
 */
package com.welritia.indianrummyoffline;

public interface Marker6 {
}
