/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractMarker2 {
}
