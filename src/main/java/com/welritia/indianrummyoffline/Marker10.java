/*
 * Declares an empty interface with no methods to implement.
 */
package com.welritia.indianrummyoffline;

public interface Marker10 {
}
