/*
 * Mutable holder of two flags and two counters, starting false and zero.
 */
package com.welritia.indianrummyoffline;

public final class StatusHolder {
    public boolean visible;
    public boolean enabled;
    public int position;
    public int count;


    public StatusHolder() {}

}
