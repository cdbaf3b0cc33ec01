/*
 * Ties a listener to a host's start and stop callbacks. onStart adds it to the ListenerRegistry
 * obtained for the application context and lets the registry register itself if needed; onStop
 * removes it and lets the registry unregister. Both changes run while holding the registry's lock,
 * so the set update and the register or unregister step happen together.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import java.util.Set;

public final class RequestManagerLifecycle implements LifecycleHooks {
    public final Context appContext;
    public final RegistryListener listener;

    public RequestManagerLifecycle(Context context, DefaultRegistryListener registryListener) {
        this.appContext = context.getApplicationContext();
        this.listener = registryListener;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ListenerRegistry registry = ListenerRegistry.getInstance(this.appContext);
        RegistryListener registryListener = this.listener;
        synchronized (registry) {
            ((Set) registry.listeners).add(registryListener);
            registry.registerIfNeeded();
        }
    }

    @Override
    public final void onStop() {
        ListenerRegistry registry = ListenerRegistry.getInstance(this.appContext);
        RegistryListener registryListener = this.listener;
        synchronized (registry) {
            ((Set) registry.listeners).remove(registryListener);
            registry.unregisterIfNeeded();
        }
    }
}
