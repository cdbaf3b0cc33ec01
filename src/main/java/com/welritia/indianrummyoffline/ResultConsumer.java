/*
 * Callback type that receives one untyped result value through accept.
 */
package com.welritia.indianrummyoffline;

public interface ResultConsumer {
    void accept(Object value);
}
