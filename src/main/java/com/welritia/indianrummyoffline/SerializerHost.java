/*
 * Holder whose serializer() returns the shared EntrySerializer instance; outside code builds it
 * only through the constructor taking a DefaultConstructorMarker.
 */
package com.welritia.indianrummyoffline;

public final class SerializerHost {
    private SerializerHost() {
    }

    public /* synthetic */ SerializerHost(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
