/*
 * Immutable holder pairing a scheduler loader and key path with the fixed ServiceInterface class
 * token.
 */
package com.welritia.indianrummyoffline;

public final class ClassRegistration {
    public final AdSchedulerLoader loader;
    public final KeyPath handler;
    public final Class serviceClass = ServiceInterface.class;

    public ClassRegistration(AdSchedulerLoader schedulerLoader, KeyPath keyPath) {
        this.loader = schedulerLoader;
        this.handler = keyPath;
    }
}
