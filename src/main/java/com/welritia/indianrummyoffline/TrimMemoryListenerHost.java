/*
 * Lets callers register and unregister ResultConsumer callbacks for trim-memory events.
 */
package com.welritia.indianrummyoffline;

public interface TrimMemoryListenerHost {
    void addOnTrimMemoryListener(ResultConsumer resultConsumer);

    void removeOnTrimMemoryListener(ResultConsumer resultConsumer);
}
