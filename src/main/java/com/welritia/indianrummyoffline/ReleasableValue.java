/*
 * A contract for a held value that can report its class and size and can be released.
 */
package com.welritia.indianrummyoffline;

public interface ReleasableValue {
    void release();

    Class getValueClass();

    Object get();

    int getSize();
}
