/*
 * Marker interface that declares no methods or constants.
 */
package com.welritia.indianrummyoffline;

public interface Marker12 {}
