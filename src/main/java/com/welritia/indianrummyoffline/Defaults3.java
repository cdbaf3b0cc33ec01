/*
 * Exposes one shared Defaults4 instance, created at class initialization.
 */
package com.welritia.indianrummyoffline;

public abstract class Defaults3 {
    public static final Defaults4 DEFAULT = new Defaults4();
}
