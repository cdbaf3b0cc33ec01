/*
 * ContextWrapper over the application context that carries the pools, registry, component list,
 * options and size limit given at construction, plus a lazily built RequestQueue2. Callers read
 * the public fields directly; only getValue does work, deferring creation to the LazyHolder.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class RequestContext extends ContextWrapper {
    public static final DefaultPolicy DEFAULT_POLICY = new DefaultPolicy();
    public GlideRequestOptions requestBuilder;
    public final CardPile registry;
    public final Map typeMap;
    public final List componentList;
    public final ArrayPool engine;
    public final DelegatingSource executorPool;
    public final LazyHolder lazyValue;
    public final Engine memoryCache;
    public final int maxImageSize;
    public final RequestOptionsSet options;

    public RequestContext(Context context, ArrayPool arrayPool, Editor retryPolicy, CardPile registry, DelegatingSource executorPool, EventQueue typeMap, List componentList, Engine memoryCache, RequestOptionsSet options, int maxImageSize) {
        // Wrapping getApplicationContext rather than the given context keeps this long-lived
        // object from referencing a shorter-lived context such as an Activity.
        super(context.getApplicationContext());
        this.engine = arrayPool;
        this.registry = registry;
        this.executorPool = executorPool;
        this.typeMap = typeMap;
        this.componentList = componentList;
        this.memoryCache = memoryCache;
        this.options = options;
        this.maxImageSize = maxImageSize;
        this.lazyValue = new LazyHolder(retryPolicy);
    }

    public final RequestQueue2 getValue() {
        return (RequestQueue2) this.lazyValue.get();
    }
}
