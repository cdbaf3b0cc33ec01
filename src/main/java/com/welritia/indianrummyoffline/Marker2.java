/*
 * Declares an empty interface with no methods or constants.
 */
package com.welritia.indianrummyoffline;

public interface Marker2 {
}
