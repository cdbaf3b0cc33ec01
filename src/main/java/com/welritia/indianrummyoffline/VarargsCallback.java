/*
 * Callback that takes any number of arguments as one Object array.
 */
package com.welritia.indianrummyoffline;

public interface VarargsCallback {
    void call(Object... args);
}
