/*
 * Interface with no members, usable only as a type tag.
 */
package com.welritia.indianrummyoffline;

public interface Marker5 {
}
