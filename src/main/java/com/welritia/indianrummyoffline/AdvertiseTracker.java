package com.welritia.indianrummyoffline;

import modelclass.Advertise;

/**
 * Impressions and clicks of the cross-promotion banners, logged like the other banner events, and
 * the reply of a more-apps list request.
 */
public final class AdvertiseTracker {
    private AdvertiseTracker() {
    }

    /** A banner page came into view. */
    public static void track(Advertise ad, boolean full) {
        Preconditions.trackImpression(ad, full);
    }

    /** A banner was tapped. */
    public static void trackClick(Advertise ad, boolean full) {
        Preconditions.trackClick(ad, full);
    }

    /** The body of a more-apps list reply as its reader takes it; a blank body counts as none. */
    public static String parseResult(String body) {
        return body == null || body.trim().isEmpty() ? "" : body.trim();
    }

    /** A more-apps list request failed: its reader gets an empty result. */
    public static void reportFailure(OffsetCalculator reader) {
        if (reader != null) {
            reader.onResult("");
        }
    }
}
