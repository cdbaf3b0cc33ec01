package com.welritia.indianrummyoffline;

/**
 * Makes a ListUpdateListener from a target drawable, a ResourceEntry and a RequestCallback.
 */
public interface RequestFactory {
    ListUpdateListener create(AnimationDrawable2 target, ResourceEntry targetRequestTracker, RequestCallback requestListener);
}
