/*
 * Accessor contract adding writes: set(value) plus getSetter() returning a ResourceLoader.
 */
package com.welritia.indianrummyoffline;

public interface SetterAccessor extends LazyValueHolder, Accessor {

    public ResourceLoader getSetter();

    public void set(Object value);
}
