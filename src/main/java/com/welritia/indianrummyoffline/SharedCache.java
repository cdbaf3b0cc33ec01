/*
 * A single shared instance holds an LruStore built with 20; lookup returns null for a null key
 * without touching the store.
 */
package com.welritia.indianrummyoffline;

public final class SharedCache {
    public static final SharedCache INSTANCE = new SharedCache();
    public final LruStore cache = new LruStore(20);

    public final ResourceEntry lookup(String key) {
        if (key != null) {
            return (ResourceEntry) cache.get(key);
        }
        return null;
    }
}
