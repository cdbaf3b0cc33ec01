/*
 * A ScreenCallback that holds the MatchConfig array it is given, storing the reference as is.
 */
package com.welritia.indianrummyoffline;

public final class ListenerGroup implements ScreenCallback {
    public final MatchConfig[] listeners;

    public ListenerGroup(MatchConfig[] listeners) {
        this.listeners = listeners;
    }
}
