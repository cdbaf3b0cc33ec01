/*
 * Holds one shared default ReaderSchema, created when the class loads.
 */
package com.welritia.indianrummyoffline;

public abstract class Defaults2 {
    public static final ReaderSchema DEFAULT = new ReaderSchema();
}
