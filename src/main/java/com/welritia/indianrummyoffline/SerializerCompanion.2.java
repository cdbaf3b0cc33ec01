/*
 * Hands out the shared ModelSerializer.INSTANCE; the public constructor takes a ConstructorMarker
 * and ignores it.
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion {
    public SerializerCompanion(ConstructorMarker marker) {
        this();
    }

    private SerializerCompanion() {}

    public KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
