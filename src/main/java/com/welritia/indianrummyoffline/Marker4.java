/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.welritia.indianrummyoffline;

public interface Marker4 {
}
