package DataStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * A table of the online game as the server describes it: one entry per seat in player_info (an
 * empty object for an empty seat, else {"ui": {"_id", "un", ...}}), the seats as they were when
 * the game began, the boot value and the number of active players.
 */
public class Table_Info {
    private JSONArray player_info = new JSONArray();
    private JSONArray unChangedplayer_info = new JSONArray();
    private long bootValue;
    private int activePlayers;

    public Table_Info() {
    }

    public Table_Info(JSONObject table) throws JSONException {
        player_info = table.optJSONArray("player_info") != null ? table.getJSONArray("player_info") : new JSONArray();
        unChangedplayer_info = new JSONArray(player_info.toString());
        bootValue = table.optLong("bv");
        activePlayers = table.optInt("ap");
    }

    public JSONArray getPlayer_info() {
        return player_info;
    }

    public JSONArray getUnChangedplayer_info() {
        return unChangedplayer_info;
    }

    public long getBootValue() {
        return bootValue;
    }

    public int getActivePlayers() {
        return activePlayers;
    }

    public void setActivePlayers(int activePlayers) {
        this.activePlayers = activePlayers;
    }

    public boolean isSeatEmpty(int seat) {
        JSONObject entry = player_info.optJSONObject(seat);
        return entry == null || entry.length() == 0;
    }

    /** The seat of the user with this id, or -1 when the user has no seat. */
    public int UserSeatIndex(String userId) {
        for (int i = 0; i < player_info.length(); i++) {
            JSONObject entry = player_info.optJSONObject(i);
            if (entry != null && entry.has("ui") && userId.equals(entry.optJSONObject("ui").optString("_id"))) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasJoinedTable() {
        return UserSeatIndex(PreferenceManager.getSavedUserId()) != -1;
    }
}
