/*
 * Offers two shared DealerBase instances, primary and secondary, built when the class loads.
 */
package com.welritia.indianrummyoffline;

public final class DefaultInstances extends DealerBase {

    public static final DefaultInstances primary = new DefaultInstances();

    public static final DefaultInstances secondary = new DefaultInstances();
}
