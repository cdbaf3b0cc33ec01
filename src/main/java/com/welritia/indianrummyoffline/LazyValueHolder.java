/*
 * Interface combining Accessor and Function0 that exposes a value, its delegate and a
 * PropertyGetter.
 */
package com.welritia.indianrummyoffline;

public interface LazyValueHolder extends Accessor, Function0 {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
