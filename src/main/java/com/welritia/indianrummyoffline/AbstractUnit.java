/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractUnit {}
