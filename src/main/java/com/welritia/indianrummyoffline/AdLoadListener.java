package com.welritia.indianrummyoffline;

/**
 * Has a single callback; it passes no details about the loaded ad.
 */
public interface AdLoadListener {

    /**
     * Called when an ad has been loaded.
     */
    void onAdLoaded();

}
