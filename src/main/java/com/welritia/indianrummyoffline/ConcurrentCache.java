/*
 * Holds a single thread-safe map field and declares no methods.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
