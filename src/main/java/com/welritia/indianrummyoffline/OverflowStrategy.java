/*
 * Three constants, with ordinals SUSPEND 0, DROP_OLDEST 1 and DROP_LATEST 2.
 */
package com.welritia.indianrummyoffline;

public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
