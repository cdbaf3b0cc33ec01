/*
 * Factory whose create builds a new JobRunner on each call from the container's Component2, the
 * job executor held by its JobExecutorProvider entry, and a fresh JobFactory.
 */
package com.welritia.indianrummyoffline;

public final class ProviderFactory extends ServiceFactory {
    final DependencyContainer container;

    public ProviderFactory(DependencyContainer container) {
        super(container, false, 1, null);
        this.container = container;
    }

    @Override
    public Runner create() {
        return new JobRunner((Component2) this.container.getOrBuild(Component2.class),
                ((JobExecutorHolder) this.container.getOrBuild(JobExecutorProvider.class)).getJobExecutor(),
                new JobFactory());
    }
}
