/*
 * Returns the shared DataSerializer instance; the marker-taking constructor only delegates to the
 * private one.
 */
package com.welritia.indianrummyoffline;

public final class SerializerHolder {
    public SerializerHolder(ConstructorMarker marker) {
        this();
    }

    private SerializerHolder() {}

    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
