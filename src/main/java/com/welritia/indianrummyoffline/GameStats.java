package com.welritia.indianrummyoffline;

/** The player's Ludo record, kept in the user's stored game data. */
public final class GameStats {
    private GameStats() {
    }

    /** Sends the changed record (chips, games, Ludo wins) with the user's game data. */
    public static void refresh() {
        Preconditions.syncUserData();
    }
}
