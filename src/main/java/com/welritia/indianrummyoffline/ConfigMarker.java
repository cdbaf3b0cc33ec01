/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.welritia.indianrummyoffline;

public interface ConfigMarker {}
