/*
 * Companion that ignores its zb0 argument and returns the shared Serializer7.INSTANCE from
 * serializer().
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion7 {
    public SerializerCompanion7(zb0 marker) {
        this();
    }

    private SerializerCompanion7() {
    }

    public final ll1 serializer() {
        return Serializer7.INSTANCE;
    }
}
