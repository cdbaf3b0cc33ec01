package com.welritia.indianrummyoffline;

/**
 * Declares no members, so implementing it adds no behaviour of its own.
 */
public interface MarkerInterface {
}
