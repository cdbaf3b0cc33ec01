package com.welritia.indianrummyoffline;

/**
 * Six states; ordinal() and values() follow this declaration order.
 */
public enum LoadState {
    PENDING,
    RUNNING,
    WAITING_FOR_SIZE,
    COMPLETE,
    FAILED,
    CLEARED
}
