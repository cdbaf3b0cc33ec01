/*
 * Callback with one method for a collected signals string and one for a string passed on failure.
 */
package com.welritia.indianrummyoffline;

public interface SignalsCollectorCallback {
    void onSignalsCollected(String str);

    void onSignalsCollectionFailed(String str);
}
