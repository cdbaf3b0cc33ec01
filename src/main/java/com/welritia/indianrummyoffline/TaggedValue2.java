/*
 * Mutable pair of an untyped value and a Holder, with no behaviour.
 */
package com.welritia.indianrummyoffline;

public final class TaggedValue2 {
    public Object first;
    public Holder second;
}
