package com.welritia.indianrummyoffline;

/**
 * Joins Loader and vz0 into one type and declares no members of its own.
 */
public interface ResourceLoader extends Loader, vz0 {
}
