/*
 * Companion holder whose serializer() returns the shared ObjectSerializer.INSTANCE; the public
 * constructor takes a ConstructorMarker and delegates to the private one.
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion {

    public SerializerCompanion(ConstructorMarker marker) {
        this();
    }

    private SerializerCompanion() {
    }

    public final ValueSerializer serializer() {
        return ObjectSerializer.INSTANCE;
    }
}
