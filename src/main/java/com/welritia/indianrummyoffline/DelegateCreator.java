/*
 * Factory whose create() builds a new Controller from the container's ctx on every call.
 */
package com.welritia.indianrummyoffline;

public final class DelegateCreator extends ServiceFactory {
    final DependencyContainer container;

    public DelegateCreator(DependencyContainer ia) {
        super(ia, false, 1, null);
        container = ia;
    }

    @Override
    public Controller create() {
        return new Controller(container.ctx);
    }
}
