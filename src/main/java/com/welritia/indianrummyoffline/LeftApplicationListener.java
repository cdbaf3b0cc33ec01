package com.welritia.indianrummyoffline;

/**
 * Callback invoked when the application is left.
 */
public interface LeftApplicationListener {
    /**
     * DeepLinkLaunchObserver registers this only after an intent was launched.
     */
    void onLeftApplication();
}
