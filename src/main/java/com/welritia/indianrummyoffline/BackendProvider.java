/*
 * Hands out transport backends by name, creating each through a factory from the context-backed
 * registry and caching it so later lookups reuse the same instance; the config supplies the
 * application context and both clocks used at creation.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendProvider {
    public final HashMap backendCache;
    public final ListWrapper backendFactories;
    public final BackendConfig config;

    public BackendProvider(Context context, BackendConfig backendConfig) {
        ListWrapper registry = new ListWrapper(context);
        this.backendCache = new HashMap();
        this.backendFactories = registry;
        this.config = backendConfig;
    }

    /**
     * Synchronized so two threads asking for one name cannot both create and cache a backend. An
     * unknown name returns null without caching, so a later call asks the registry again.
     */
    public final synchronized TransportBackend getBackend(String backendName) {
        if (this.backendCache.containsKey(backendName)) {
            return (TransportBackend) this.backendCache.get(backendName);
        }
        CctBackendFactory factory = this.backendFactories.getBackendFactory(backendName);
        if (factory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        BackendCreationContext backendContext = new BackendCreationContext(backendConfig.applicationContext,
                backendConfig.wallClock, backendConfig.monotonicClock, backendName);

        TransportBackend backend = factory.create(backendContext);
        this.backendCache.put(backendName, backend);
        return backend;
    }
}
