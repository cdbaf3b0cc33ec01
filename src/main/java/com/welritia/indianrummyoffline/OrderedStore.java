/*
 * Abstract base holding a LinkedHashMap, which keeps entries in insertion order.
 */
package com.welritia.indianrummyoffline;

import java.util.LinkedHashMap;

public abstract class OrderedStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}
