/*
 * A callable that takes three untyped arguments and returns one untyped result.
 */
package com.welritia.indianrummyoffline;

public interface TriFunction extends BaseInvocable {
    Object invoke(Object obj, Object obj2, Object obj3);
}
