package com.welritia.indianrummyoffline;

import android.content.Context;

/** The online game session of the table screens, and the table's win sound. */
public final class GameSession {
    /** The win sound's number in the app's sound pool (AdManager). */
    public static final int WIN_SOUND = 6;

    private GameSession() {
    }

    /** Drops the online game session, so no result is reported for it any more. */
    public static void clear() {
        DialogUtils.getInstance().gameSession = null;
    }

    public static void resetSession() {
        clear();
    }

    /** A replay starts a fresh round: the session of the finished one is dropped. */
    public static void prepareNewRound() {
        clear();
    }

    public static void playSound(Context context) {
        AdManager.getInstance(context).playSound(WIN_SOUND);
    }
}
