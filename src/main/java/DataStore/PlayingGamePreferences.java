/*
 * Persists a resumable four-seat game in SharedPreferences: token positions per seat, which seats
 * play, names, turn, dice state, boot value and a resume flag. There is one instance per mode,
 * held in two static fields, each backed by its own file, resumeComputer or resumeLocal. Array
 * entries are cached in JSONArray fields and written back whole on each change. A setter therefore
 * builds on stored data only after the matching getter has reloaded its cache, or after
 * setDefaultData or resetGataOnGameFinish has rebuilt it.
 */
package DataStore;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayingGamePreferences {
    private final String TAG =  "PlayingGamePreferences";
    private static PlayingGamePreferences playingGamePreferences,
                                        playingGamePreferences1;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    private JSONArray kukriPositions = new JSONArray();
    private JSONArray whoIsPlaying = new JSONArray();
    private JSONArray userName =new JSONArray();

    private PlayingGamePreferences(Context currentContext, boolean  value) {

        if (value)
            sharedPreferences = currentContext.getSharedPreferences("resumeComputer", Context.MODE_PRIVATE);
        else
            sharedPreferences = currentContext.getSharedPreferences("resumeLocal", Context.MODE_PRIVATE);

        // The mode is saved under isComputerMode straight away, so that key always matches the
        // file it lives in.
        editor = sharedPreferences.edit();
        setIsComputerMode(value);
        printData();

    }

    /**
     * The Context is used only on the first call for each mode. Later calls return the cached
     * instance and ignore it.
     */
    public static PlayingGamePreferences getInstance(Context currentContext,boolean mode) {
        if (mode){
            if (playingGamePreferences ==null)
                playingGamePreferences = new PlayingGamePreferences(currentContext,mode);

            return playingGamePreferences;
        }else{
            if (playingGamePreferences1 ==null)
                playingGamePreferences1 = new PlayingGamePreferences(currentContext,mode);

            return playingGamePreferences1;
        }

    }

    public int getDiceNumber() {
        return sharedPreferences.getInt("diceNumber", 0);
    }
    public boolean getIsDiceRolled(){
        return sharedPreferences.getBoolean("isDiceRolled",false);
    }
    public int getPlayerTurn(){
        return sharedPreferences.getInt("userTurn",-1);
    }

    //get playerPosition
    public JSONArray getPlayersToken(int index) {
        // Reloads the whole stored position array into the cache, then returns row index. Returns
        // null when nothing is stored or index is out of range, because getJSONArray throws on a
        // missing index.
        JSONArray jsonArray = null;
        String kukriPositionsString = sharedPreferences.getString("playerPosition", null);
        if (kukriPositionsString != null) {
            try {
                kukriPositions = new JSONArray(kukriPositionsString);
                jsonArray = kukriPositions.getJSONArray(index);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    //get whoIsPlaying
    public boolean isPlaying(int index) {
        // Returns false when nothing is stored, when index is past the end, or when the entry
        // cannot be read as a boolean. Also refreshes the cache that setWhoIsPlaying writes from.
        boolean isPlaying = false;
        String whoIsPlayingString = sharedPreferences.getString("whoIsPlaying", null);
        if (whoIsPlayingString != null) {
            try {
                whoIsPlaying = new JSONArray(whoIsPlayingString);
                if (whoIsPlaying.get(index) != null) {
                    isPlaying = whoIsPlaying.getBoolean(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return isPlaying;
    }

    // get username
    public String getUserName(int index){
        // Returns null when nothing is stored or index is past the end. Also reloads the cache
        // that setUserName writes from.
        String name=null;
        String userNameArray = sharedPreferences.getString("getusername", null);
        if (userNameArray != null) {
            try {
                userName = new JSONArray(userNameArray);
                if (userName.get(index) != null) {
                    name = userName.getString(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return name;
    }

    // get getIsComputerMode
    public boolean getIsComputerMode() {
        return  sharedPreferences.getBoolean("isComputerMode", false);
    }

    //set dice number
    public void setIsDiceRolled(boolean isDiceRolled, int diceNumber) {
        editor.putBoolean("isDiceRolled", isDiceRolled);
        editor.commit();
        editor.putInt("diceNumber", diceNumber);
        editor.commit();
    }
    //set playerPosition
    public void setPlayerToken(int playerIndex,int kukriIndex,int rank) {
        // rank is 1-based and stored 0-based: rank 1 becomes 0, and rank 0 becomes -1, the same
        // value setDefaultData fills in.
        int position=rank-1;
        try {
            // On an empty cache, getJSONArray throws, the exception is logged and nothing is
            // saved.
            kukriPositions.getJSONArray(playerIndex).put(kukriIndex, position);
            editor.putString("playerPosition", kukriPositions.toString());
            editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // set whoIsPlaying
    public void setWhoIsPlaying(int index, boolean isPlaying){
        try {
            // Putting past the end pads the gap with nulls, so setting seat 3 first gives
            // [null,null,null,true].
            whoIsPlaying.put(index,isPlaying);
            editor.putString("whoIsPlaying", whoIsPlaying.toString());
            editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    // set player turn
    public void setPlayerTurn(int turn) {
        editor.putInt("userTurn",turn);
        editor.commit();
    }

    // set player name
    public void setUserName(int index, String name){
        try {
            userName.put(index,name);
            editor.putString("getusername", userName.toString());
            editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //set isComputerMode
    public void setIsComputerMode(boolean isComputerMode) {
        editor.putBoolean("isComputerMode", isComputerMode);
        editor.commit();
    }
    // The saved game's players, seat by seat as LudoBotPlaying reads them back ("data").
    public JSONArray getPlayers() {
        JSONArray players = new JSONArray();
        try {
            for (int seat = 0; seat < 4; seat++) {
                // Seats not playing are skipped, and ids count only the players included. With
                // seats 0 and 2 playing, the ids are player1 and player2.
                if (isPlaying(seat)) {
                    players.put(new JSONObject().put("un", getUserName(seat)).put("_id", "player" + (players.length() + 1)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return players;
    }
    // The game's boot; 500, LudoBotPlaying's own, when none was kept.
    public long getBootValue() {
        return sharedPreferences.getLong("bootValue", 500L);
    }
    public void setBootValue(long bootValue) {
        editor.putLong("bootValue", bootValue);
        editor.commit();
    }
    public boolean isGameResume(){
        return  sharedPreferences.getBoolean("isGameResume", false);
    }
    public void set_isGameResume(boolean v){
        editor.putBoolean("isGameResume", v);
        // apply writes to disk in the background, unlike the commit used by the other setters, but
        // isGameResume sees the new value at once.
        editor.apply();
    }

    public void resetGataOnGameFinish(){

        try {
            // Resets only token positions, giving each seat four -1 entries. Players, names, turn
            // and dice stay as they are.
            kukriPositions.put(0, new JSONArray("[-1,-1,-1,-1]"));
            kukriPositions.put(1, new JSONArray("[-1,-1,-1,-1]"));
            kukriPositions.put(2, new JSONArray("[-1,-1,-1,-1]"));
            kukriPositions.put(3, new JSONArray("[-1,-1,-1,-1]"));

            editor.putString("playerPosition", kukriPositions.toString());
            editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setDefaultData(){

        // Marks all four seats not playing before rebuilding positions. Names, turn, dice, boot
        // value and resume flag are left untouched.
        setWhoIsPlaying(0, false);
        setWhoIsPlaying(1, false);
        setWhoIsPlaying(2, false);
        setWhoIsPlaying(3, false);

        try {
            kukriPositions.put(0, new JSONArray("[-1,-1,-1,-1]"));
            kukriPositions.put(1, new JSONArray("[-1,-1,-1,-1]"));
            kukriPositions.put(2, new JSONArray("[-1,-1,-1,-1]"));
            kukriPositions.put(3, new JSONArray("[-1,-1,-1,-1]"));

            editor.putString("playerPosition", kukriPositions.toString());
            editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void printData(){
    }
}
