package com.welritia.indianrummyoffline;

/**
 * Declares no members; only the type itself is used.
 */
public interface EmptyMarker {
}
