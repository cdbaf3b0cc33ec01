package com.welritia.indianrummyoffline;

/**
 * A no-op implementation of the lifecycle callbacks.
 */
public final class NoOpLifecycleObserver implements LifecycleHooks {

    /**
     * None of these callbacks hold state, so repeated or out-of-order calls have no effect.
     */
    @Override
    public final void onStart() {
        /* No op */
    }

    @Override
    public final void onStop() {
        /* No op */
    }

    @Override
    public final void onDestroy() {
        /* No op */
    }
}
