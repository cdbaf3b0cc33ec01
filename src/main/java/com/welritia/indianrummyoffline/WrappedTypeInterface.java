package com.welritia.indianrummyoffline;

/**
 * Marker interface that adds no members to DelegateMarker.
 */
public interface WrappedTypeInterface extends DelegateMarker {
}
