package com.welritia.indianrummyoffline;

/**
 * An empty interface; implementing it adds no members or behaviour.
 * Declares no members, so implementing it adds no methods.
 * Empty interface: implementers are distinguished by type only.
 * Declares no members; implementing it only tags a type.
 */
public interface Marker {}
