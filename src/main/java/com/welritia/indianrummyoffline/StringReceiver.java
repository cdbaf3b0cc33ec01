/*
 * A one-method string callback; receive(receiver, value) simply calls receiver.onReceive(value).
 */
package com.welritia.indianrummyoffline;

/** Receives a string. */
public interface StringReceiver {
    void onReceive(String value);

    static void receive(StringReceiver receiver, String value) {
        receiver.onReceive(value);
    }
}
