/*
 * serializer() returns the shared SerializerObject.INSTANCE; the marker constructor only forwards
 * to the private one.
 */
package com.welritia.indianrummyoffline;

public final class SerializerHolder2 {
    public SerializerHolder2(ConstructorMarker marker) {
        this();
    }

    private SerializerHolder2() {}

    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
