/*
 * Keeps one shared instance through Java serialization: readResolve replaces every deserialized
 * copy with INSTANCE.
 */
package com.welritia.indianrummyoffline;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializableSingleton implements Serializable {

    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
