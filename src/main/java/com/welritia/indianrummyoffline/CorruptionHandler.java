/*
 * Turns a DataStore CorruptionException into a value returned as a plain Object.
 */
package com.welritia.indianrummyoffline;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException corruptionException);
}
