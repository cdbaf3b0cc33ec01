package com.welritia.indianrummyoffline;

/**
 * Tracks whether items are being added or removed.
 */
public enum ListenerChange {
    /**
     * Nothing is being added or removed.
     */
    NONE,

    /**
     * Items are being added.
     */
    ADDING,

    /**
     * Items are being removed.
     */
    REMOVING,
}
