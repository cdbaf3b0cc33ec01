/*
 * Holds a Firebase FragmentStateMonitor as its FragmentCallbacks; both fields are fixed at
 * construction, and active is always true.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.perf.application.FragmentStateMonitor;

public final class FragmentMonitorHolder {
    public final FragmentCallbacks callbacks;
    public final boolean active;

    public FragmentMonitorHolder(FragmentStateMonitor fragmentStateMonitor) {
        this.callbacks = fragmentStateMonitor;
        this.active = true;
    }
}
