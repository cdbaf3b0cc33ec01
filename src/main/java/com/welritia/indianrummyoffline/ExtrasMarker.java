/*
 * Empty marker interface; it declares no members, only a type.
 */
package com.welritia.indianrummyoffline;

public interface ExtrasMarker {
}
