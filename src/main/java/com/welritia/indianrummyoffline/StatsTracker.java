package com.welritia.indianrummyoffline;

/** Keeps the stored game data in step with the counts of games played. */
public final class StatsTracker {
    private StatsTracker() {
    }

    /** Called once a game has been counted (gamePlayedludo); sends the new count. */
    public static void onGamePlayed() {
        Preconditions.syncUserData();
    }
}
