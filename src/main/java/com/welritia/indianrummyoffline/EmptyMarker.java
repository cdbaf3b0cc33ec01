package com.welritia.indianrummyoffline;

/**
 * Declares no members; it serves only as a type tag for implementing classes. Only the type itself
 * is used. It has no members, so its instances carry no state.
 */
public interface EmptyMarker {
}
