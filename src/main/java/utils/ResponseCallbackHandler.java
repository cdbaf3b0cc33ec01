/*
 * Completes a leaderboard request. The server's string response is decoded with
 * Preconditions.decode and parsed by Gson into a map from base player id to LeaderboardPlayer. A
 * result entry is then built for each requested player id and passed to the listener along with
 * the stored profile image URL and user name. onError passes the error message and the same two
 * profile values to listener.onFailure. The constructor fixes the requested ids and the current
 * player's id that both paths use.
 */
package utils;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.welritia.indianrummyoffline.ApiResponseCallback;
import com.welritia.indianrummyoffline.Preconditions;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.model.LeaderboardPlayer;
import com.welritia.kgen.utilities.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public final class ResponseCallbackHandler implements ApiResponseCallback {
    public final Context appContext;
    public final OuterResponseListener listener;
    public final String currentPlayerId;
    public final List playerIds;
    /**
     * playerIds must hold Strings; onResponse casts each element and would throw
     * ClassCastException on anything else.
     */
    public ResponseCallbackHandler(Context applicationContext, OuterResponseListener listener,String currentPlayerId,List playerIds) {
        this.playerIds=playerIds;
        this.currentPlayerId=currentPlayerId;
        this.appContext=applicationContext;
        this.listener=listener;
    }


    @Override
    public final void onResponse(String responseFromServer) {
        Preconditions.decode(responseFromServer);
        // On a null response, neither listener method is called.
        if (responseFromServer != null) {
            String decryptedJson = Preconditions.decode(responseFromServer);
            Logger.logString("LudoBotPlaying", "leaderborad_response", decryptedJson);
            HashMap<String, LeaderboardPlayer> playersData = new HashMap<>();
            HashMap<String, LeaderboardPlayer> playersMap;
            try {
                // The anonymous TypeToken subclass keeps the generic map type so that Gson can
                // build LeaderboardPlayer values.
                Type type = new TypeToken<HashMap<String, LeaderboardPlayer>>() {}.getType();
                Gson gson = new Gson();
                playersMap = gson.fromJson(decryptedJson, type);
                // Gson returns null for empty input, so the map is never null below.
                if (playersMap == null) {
                    playersMap = new HashMap<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // When parsing fails, the map is empty, and every requested player gets a
                // placeholder.
                playersMap = new HashMap<>();
            }

            // Duplicate ids collapse into one entry, and the last one wins.
            for (Object item : playerIds) {
                String playerId = (String) item;

                // Player ids carry a suffix after "_"; the server keys by the base id
                String baseUserId = playerId.split("_")[0];

                // Example: "abc_2" looks up "abc". An id without "_" is looked up whole.
                if (playersMap.containsKey(baseUserId)) {
                    LeaderboardPlayer playerData = playersMap.get(baseUserId);

                    // A key present with a null value leaves that player out of the result, unlike
                    // an absent key, which gets a placeholder.
                    if (playerData != null) {
                        if (playerId.equals(currentPlayerId)) {
                            // For the current player, the server's image is replaced by the
                            // locally stored one, while the server's name is kept.
                            playerData.setImageUrl(PreferenceManager.getProfileImageUrl(appContext));
                        }
                        playersData.put(playerId, playerData);
                    }
                } else {
                    // The placeholder carries only the id and an empty string; the current player
                    // also gets the stored image and name.
                    LeaderboardPlayer playerData = new LeaderboardPlayer(playerId, "");
                    if (playerId.equals(currentPlayerId)) {
                        playerData.setImageUrl(PreferenceManager.getProfileImageUrl(appContext));
                        playerData.setName(PreferenceManager.getUserName());
                    }

                    playersData.put(playerId, playerData);
                }
            }

            String userProfileImageUrl = PreferenceManager.getProfileImageUrl(appContext);
            String userName = PreferenceManager.getUserName();

            listener.onResponse(playersData, userProfileImageUrl, userName);
        }
    }

    @Override
    public final void onError(ANError anError) {
        String errorDetails = anError.errorDetail;
        Preconditions.decode("y6IV2nwo9CXbz3sg1N1vrQ==");
        anError.printStackTrace();
        // The exception message, not the error body or detail, is what reaches the listener.
        String errorBody = anError.getMessage();


        String userProfileImageUrl = PreferenceManager.getProfileImageUrl(appContext);
        String userName = PreferenceManager.getUserName();

        listener.onFailure(errorBody, userProfileImageUrl, userName);

    }
}
