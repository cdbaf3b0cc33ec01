/*
 * An empty abstract base class whose only member is a public no-argument constructor.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractPlaceholder {

    public AbstractPlaceholder() {
    }
}
