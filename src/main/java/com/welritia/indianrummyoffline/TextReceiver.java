/*
 * A callback for one string; receive hands a value to a receiver.
 */
package com.welritia.indianrummyoffline;

/** Receives a text. */
public interface TextReceiver {
    void onReceive(String value);

    static void receive(TextReceiver receiver, String value) {
        receiver.onReceive(value);
    }
}
