package com.welritia.indianrummyoffline;

/**
 * Empty class with no members, state or behavior.
 */
public final class Placeholder {

}
