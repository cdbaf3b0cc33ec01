/*
 * Five lifecycle states in order: started, resumed, paused, stopped, unknown.
 */
package com.welritia.indianrummyoffline;

public enum LifecycleState2 {
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    UNKNOWN;
}
