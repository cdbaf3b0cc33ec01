/*
 * Companion whose serializer() always returns the shared RecordSerializer instance; the marker
 * constructor just delegates.
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion3 {
    public SerializerCompanion3(DefaultConstructorMarker marker) {
        this();
    }

    private SerializerCompanion3() {
    }

    public KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
