/*
 * Empty abstract class: it declares no fields, methods or constructors of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseMarker {
}
