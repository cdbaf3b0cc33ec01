/*
 * Abstract base whose subclasses supply a single integer count through getCount.
 */
package com.welritia.indianrummyoffline;

public abstract class CountProvider {
    public abstract int getCount();
}
