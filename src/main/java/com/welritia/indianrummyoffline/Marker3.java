/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.welritia.indianrummyoffline;

public interface Marker3 {
}
