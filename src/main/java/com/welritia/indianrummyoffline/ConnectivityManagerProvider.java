/*
 * Holds two untyped references and, when get() is called, returns the system connectivity service
 * looked up from the reference stored as context.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashMap;

public final class ConnectivityManagerProvider
        implements InstanceProvider, MappedLookup {
    public final Object context;
    public final Object provider;

    public ConnectivityManagerProvider(Object obj, Object obj2) {
        this.provider = obj;
        this.context = obj2;
    }

    /**
     * Builds a fresh empty HashMap for context and keeps the backend as provider.
     */
    public ConnectivityManagerProvider(LookupBackend backend) {
        this.context = new HashMap();
        this.provider = backend;
    }

    @Override
    public Object get() {
        // Context must hold an Android Context, as the two-argument constructor's second argument
        // does; the service is fetched by the name "connectivity".
        return (ConnectivityManager) ((Context) context).getSystemService("connectivity");
    }
}
