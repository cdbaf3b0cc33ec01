package utils;

import com.welritia.kgen.model.LeaderboardPlayer;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Gson type token for a map of leaderboard players.
class LeaderboardPlayerMapType extends TypeToken<HashMap<String, LeaderboardPlayer>> {}
