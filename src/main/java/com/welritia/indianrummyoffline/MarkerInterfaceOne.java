/*
 * Empty interface with no members; implementing it adds only the type.
 */
package com.welritia.indianrummyoffline;

public interface MarkerInterfaceOne {
}
