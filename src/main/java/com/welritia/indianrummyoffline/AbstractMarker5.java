/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractMarker5 {
}
