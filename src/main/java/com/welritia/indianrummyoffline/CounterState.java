/*
 * An abstract state that holds an enabled flag (true at start), a count and a timestamp.
 */
package com.welritia.indianrummyoffline;

public abstract class CounterState extends StateBase {
    public boolean enabled = true;
    public int count;
    public long timestamp;
}
