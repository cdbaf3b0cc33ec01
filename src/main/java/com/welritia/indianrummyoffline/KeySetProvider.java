package com.welritia.indianrummyoffline;

import java.util.Set;

/**
 * Provides a set of keys.
 */
public interface KeySetProvider {
    /**
     * @return The set of keys.
     */
    Set getKeys();
}
