/*
 * Declares an abstract subtype of ArrayCopies that adds no members of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseOptions extends ArrayCopies {}
