package com.welritia.indianrummyoffline;

/**
 * Lets one object be passed wherever any of the three types is expected.
 */
public interface CombinedCallbacks extends Marker, CallbackBase, RewardTag {
    // Empty interface - combines all three
}
