package com.welritia.indianrummyoffline;

/**
 * Empty interface: implementers are distinguished by type only.
 */
public interface Marker {
}
