/*
 * An empty abstract base class; subclasses inherit only its no-argument constructor.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseMarker2 {

    public BaseMarker2() {
    }
}
