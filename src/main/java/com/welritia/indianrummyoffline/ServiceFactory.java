/*
 * Base for factories held by a DependencyContainer. Each subclass supplies create, and the flag
 * tells the container whether the result may be reused.
 */
package com.welritia.indianrummyoffline;

public abstract class ServiceFactory {
    final DependencyContainer dependencyContainer;
    private final boolean isSingleton;

    public ServiceFactory(DependencyContainer dependencyContainer, boolean isSingleton) {
        this.dependencyContainer = dependencyContainer;
        this.isSingleton = isSingleton;
    }

    // Default-argument constructor: bit 0 of the mask makes the factory a singleton
    public ServiceFactory(DependencyContainer dependencyContainer, boolean isSingleton, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of the mask forces singleton mode: mask 1 gives true whatever was passed, and mask
        // 0 keeps the passed value.
        this(dependencyContainer, (mask & 1) != 0 ? true : isSingleton);
    }

    public abstract Object create();

    public final boolean isSingleton() {
        return this.isSingleton;
    }
}
