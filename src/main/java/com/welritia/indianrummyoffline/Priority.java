/*
 * Three ordered levels, with ordinals LOW 0, NORMAL 1 and HIGH 2.
 */
package com.welritia.indianrummyoffline;

public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
