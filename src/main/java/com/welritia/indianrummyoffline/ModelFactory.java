/*
 * Service factory that builds a new Model on each create call.
 */
package com.welritia.indianrummyoffline;

public final class ModelFactory extends ServiceFactory {
    public ModelFactory(DependencyContainer diContainer) {
        super(diContainer, false, 1, null);
    }

    @Override
    public Model create() {
        return new Model();
    }
}
