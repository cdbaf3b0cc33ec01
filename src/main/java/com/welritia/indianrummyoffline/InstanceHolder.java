package com.welritia.indianrummyoffline;

public final class InstanceHolder {
    // Constructor taking a marker argument, delegating to the private one.
    public InstanceHolder(ConstructorMarker marker) {
        this();
    }

    private InstanceHolder() {
    }

    /**
     * Returns the shared SessionStore.instance field and creates nothing itself.
     */
    public final SessionStore getInstance() {
        return SessionStore.instance;
    }
}
