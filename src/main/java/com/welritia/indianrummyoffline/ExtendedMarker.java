/*
 * Marker interface that adds no members to Job, only a distinct type.
 */
package com.welritia.indianrummyoffline;

public interface ExtendedMarker extends Job {}
