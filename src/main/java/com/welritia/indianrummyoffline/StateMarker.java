/*
 * Empty marker interface with no members, used only as a type.
 */
package com.welritia.indianrummyoffline;

public interface StateMarker {
}
