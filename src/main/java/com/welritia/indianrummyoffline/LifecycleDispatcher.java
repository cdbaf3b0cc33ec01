/*
 * Forwards dispatch calls to the manager held by the wrapped activity helper.
 */
package com.welritia.indianrummyoffline;

public final class LifecycleDispatcher {
    public final ActivityHelper helper;

    public LifecycleDispatcher(androidx.fragment.app.OooOo host) {
        this.helper = host;
    }

    public final void dispatch() {
        this.helper.manager.dispatch();
    }
}
