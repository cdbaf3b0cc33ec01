/*
 * The static applyListener simply passes a mode-change listener on to the given host's
 * addListener.
 */
package com.welritia.indianrummyoffline;

/** Keeps mode-change listeners. */
public interface ListenerHost {
    void addListener(ModeChangeListener listener);

    static void applyListener(ListenerHost host, ModeChangeListener listener) {
        host.addListener(listener);
    }
}
