package com.welritia.indianrummyoffline;

import modelclass.Advertise;

/** Impressions and clicks of the cross-promotion banners, logged like the other banner events. */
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
}
