package com.welritia.indianrummyoffline;

/**
 * Lifecycle callbacks with empty defaults; subclasses override what they need.
 */
public class ActivityLifecycleListener {
    /**
     * DeepLinkLaunchObserver overrides only this hook, and the others stay no-ops.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }
}
