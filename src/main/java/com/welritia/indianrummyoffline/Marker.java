package com.welritia.indianrummyoffline;

/**
 * An empty interface; implementing it adds no members or behaviour.
 */
public interface Marker {}
