/*
 * Combines Accessor and SharingMode into one type that declares no members of its own.
 */
package com.welritia.indianrummyoffline;

public interface SharingAccessor extends Accessor, SharingMode {
}
