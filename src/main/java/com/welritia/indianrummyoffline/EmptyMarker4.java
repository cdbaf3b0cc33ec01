/*
 * Declares no methods; implementing it only tags a class with this type.
 */
package com.welritia.indianrummyoffline;

public interface EmptyMarker4 {
}
