/*
 * Callback that receives one value of any type and returns nothing.
 */
package com.welritia.indianrummyoffline;

public interface ValueCallback2 {
    void consume(Object obj);
}
