package com.welritia.indianrummyoffline;

/**
 * Declares no members; it serves only as a type tag for implementing classes.
 */
public interface EmptyMarker {
}
