// Stand-in for GreedyGame SDK's GreedyGameAds (com.greedygame.core).
package com.greedygame.core;

/**
 * "a" is its companion object, as the app calls it. GreedyGame does not run here, so initialization has nothing
 * to start.
 */
public final class GreedyGameAds {
    public static final Companion a = new Companion();

    private GreedyGameAds() {
    }

    public static final class Companion {
        /** listener: the SDK's events listener; the app passes null. */
        public void initWith(AppConfig appConfig, Object listener) {
        }
    }
}
