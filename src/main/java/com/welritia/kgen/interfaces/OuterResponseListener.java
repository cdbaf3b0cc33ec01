package com.welritia.kgen.interfaces;

import com.welritia.kgen.model.LeaderboardPlayer;

import java.util.HashMap;

/**
 * Answer of the "outer call": the host app's player details for the leaderboard's user ids, with the
 * current user's picture and name.
 */
public interface OuterResponseListener {
    void onResponse(HashMap<String, LeaderboardPlayer> players, String profileImage, String userName);

    void onFailure(String msg, String profileImage, String userName);
}
