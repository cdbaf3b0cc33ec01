/*
 * ServiceFactory whose create call builds a ContextualComponent from the container's context and
 * the ApiService that the container returns from getOrBuild.
 */
package com.welritia.indianrummyoffline;

public final class ProviderFactory3 extends ServiceFactory {
    final DependencyContainer container;

    public ProviderFactory3(DependencyContainer dependencyContainer) {
        super(dependencyContainer, false, 1, null);
        this.container = dependencyContainer;
    }

    @Override
    public Component2 create() {
        return new ContextualComponent(this.container.ctx, (ApiService) this.container.getOrBuild(ApiService.class));
    }
}
