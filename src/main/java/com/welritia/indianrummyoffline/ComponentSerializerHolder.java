/*
 * Returns the single shared ComponentSerializer; the marker-taking constructor only delegates to
 * the private one.
 */
package com.welritia.indianrummyoffline;

public final class ComponentSerializerHolder {
    public final KSerializer serializer() {
        return ComponentSerializer.INSTANCE;
    }

    public ComponentSerializerHolder(DefaultConstructorMarker marker) {
        this();
    }

    private ComponentSerializerHolder() {
    }
}
