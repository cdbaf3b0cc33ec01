/*
 * Holds one static ConcurrentHashMap cache shared by every user of this class.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Registry {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
