/*
 * Status listener that restarts the tracked requests each time the status becomes available.
 * Unavailable notifications are ignored.
 */
package com.welritia.indianrummyoffline;

public final class GlideRequestCallback implements StatusListener {
    public final GlideRequestManager glideManager;
    public final RequestTracker pending;

    public GlideRequestCallback(GlideRequestManager glideRequestManager, RequestTracker requestTracker) {
        this.glideManager = glideRequestManager;
        this.pending = requestTracker;
    }

    @Override
    public final void onStatusChanged(boolean available) {
        if (available) {
            // Locking on the manager keeps the restart from running alongside other code
            // synchronized on that same manager.
            synchronized (this.glideManager) {
                this.pending.restart();
            }
        }
    }
}
