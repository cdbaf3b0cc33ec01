/*
 * Hands out ModelSerializer.INSTANCE as the serializer; the public marker-taking constructor only
 * delegates to the private one.
 */
package com.welritia.indianrummyoffline;

public final class ConfigCompanion {
    public ConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ConfigCompanion() {
    }

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
