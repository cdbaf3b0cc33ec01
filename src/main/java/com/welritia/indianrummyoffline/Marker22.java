/*
 * Declares nothing; classes implement it only as a type tag.
 */
package com.welritia.indianrummyoffline;

public interface Marker22 {
}
