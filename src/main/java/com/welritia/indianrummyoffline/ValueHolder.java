/*
 * Interface constant, implicitly public static final: one shared IntValue holding zero.
 */
package com.welritia.indianrummyoffline;

public interface ValueHolder {

    static IntValue ZERO = new IntValue(0);
}
