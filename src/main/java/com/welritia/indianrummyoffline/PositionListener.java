package com.welritia.indianrummyoffline;

/**
 * Receives position change notifications.
 */
public interface PositionListener {
    /**
     * Called when the position changes.
     */
    void onPositionChanged(int delta);
}
