/*
 * A callback that takes a serializable value; the static receive hands the value to the given
 * receiver's onReceive.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

/** Receives a serializable value. */
public interface SerializableReceiver {
    void onReceive(Serializable value);

    static void receive(SerializableReceiver receiver, Serializable value) {
        receiver.onReceive(value);
    }
}
