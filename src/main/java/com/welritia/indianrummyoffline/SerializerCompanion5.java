/*
 * A holder built only through its marker constructor, whose serializer() returns the shared
 * SerializerObject instance.
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion5 {
    public SerializerCompanion5(ConstructorTag constructorTag) {
        this();
    }

    private SerializerCompanion5() {
    }

    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
