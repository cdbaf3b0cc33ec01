package com.welritia.kgen.interfaces;

import android.os.Message;

/**
 * Implemented by the activity that hosts the KGen leaderboard. KGenHelper hands it the leaderboard's
 * player ids (msg.obj, a JSON array string) and the listener that takes the players' names and pictures.
 */
public interface KGenLeaderboardListener {
    void onLeaderboardCalled(Message msg, OuterResponseListener listener);
}
