/*
 * Contract for objects that can be shut through a single close call.
 */
package com.welritia.indianrummyoffline;

public interface Dismissible {
    void close();
}
