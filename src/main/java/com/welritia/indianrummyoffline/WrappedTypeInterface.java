package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker interface that adds no members to KMappedMarker.
 */
public interface WrappedTypeInterface extends KMappedMarker {
}
