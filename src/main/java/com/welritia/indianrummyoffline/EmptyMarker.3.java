package com.welritia.indianrummyoffline;

/**
 * It has no members, so its instances carry no state.
 */
public final class EmptyMarker {}
