/*
 * Declares an interface that only extends ResultHolder2 and adds no members of its own.
 */
package com.welritia.indianrummyoffline;

public interface ExtendedCallback extends ResultHolder2 {}
