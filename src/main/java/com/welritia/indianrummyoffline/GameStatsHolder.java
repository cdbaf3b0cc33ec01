/*
 * Loads lifetime played and won counts for six games from saved preferences and turns each into a
 * played, won and percentage triple. It then copies the triples for one group of three games into
 * flat fields for display. The constructor fills statsByGame once for all six names and ends by
 * calling selectGroup. That method can be called again later to switch groups without rereading
 * preferences.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import utils.PreferenceManager;

public final class GameStatsHolder extends GameStatsBase {
    /**
     * Maps each game name to its own map of three Float statistics, stored under Games Played,
     * Games Won and Win Ratio; only the constructor fills it.
     */
    public final HashMap statsByGame = new HashMap();
    public String firstGame = "Point Rummy";
    public String secondGame = "Point Rummy";
    public String thirdGame = "Point Rummy";
    public int firstPlayed = 0;
    public int firstWon = 0;
    public float firstRatio = 0.0f;
    public int secondPlayed = 0;
    public int secondWon = 0;
    public float secondRatio = 0.0f;
    public int thirdPlayed = 0;
    public int thirdWon = 0;
    public float thirdRatio = 0.0f;
    /**
     * Holds the chip count read on each selectGroup call.
     */
    public long lastUpdate = 0;
    public final PositionListener listener;

    public GameStatsHolder(PositionListener positionListener, int i) {
        this.listener = positionListener;
        // The iteration order of the set does not matter, because each game's statistics are
        // computed and stored independently.
        HashSet hashSet = new HashSet();
        hashSet.add("Point Rummy");
        hashSet.add("Deal Rummy");
        hashSet.add("Pool Rummy");
        hashSet.add("Call Break");
        hashSet.add("Ludo");
        hashSet.add("Andar Bahar");
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            HashMap hashMap = new HashMap();
            int gameIndex = -1;
            // Maps the name to a case number. Because equals is checked after the hash match, a
            // different string with the same hash falls through to -1 and gets zero statistics.
            switch (str.hashCode()) {
                case -711029790:
                    if (str.equals("Andar Bahar")) {
                        gameIndex = 0;
                        break;
                    }
                    break;
                case 2379764:
                    if (str.equals("Ludo")) {
                        gameIndex = 1;
                        break;
                    }
                    break;
                case 432734950:
                    if (str.equals("Point Rummy")) {
                        gameIndex = 2;
                        break;
                    }
                    break;
                case 934830258:
                    if (str.equals("Pool Rummy")) {
                        gameIndex = 3;
                        break;
                    }
                    break;
                case 1263159554:
                    if (str.equals("Deal Rummy")) {
                        gameIndex = 4;
                        break;
                    }
                    break;
                case 2075727037:
                    if (str.equals("Call Break")) {
                        gameIndex = 5;
                        break;
                    }
                    break;
            }
            int played;
            // won starts at 0, so the default case and the Pool loop both begin from zero.
            int won = 0;
            switch (gameIndex) {
                case 0: {
                    // A null preferences object counts as zero for both values; the saved values
                    // are longs narrowed to int.
                    SharedPreferences preferences = PreferenceManager.preferences;
                    played = (int) (preferences == null ? 0L : preferences.getLong("GamePlayedandar", 0L));
                    SharedPreferences preferences1 = PreferenceManager.preferences;
                    won = (int) (preferences1 == null ? 0L : preferences1.getLong("Andarwin", 0L));
                    break;
                }
                case 1:
                    played = (int) PreferenceManager.getGamePlayedLudo();
                    won = (int) PreferenceManager.getLudoWin();
                    break;
                case 2:
                    played = PreferenceManager.getGamePlayed();
                    // Point Rummy wins are the sum of four separate counters; for example, 2, 1, 0
                    // and 3 give 6 wins.
                    won = PreferenceManager.getQuestKnock() + PreferenceManager.getQuestKnock3Player() + PreferenceManager.getQuestKnock4Player() + PreferenceManager.getQuestWon5Player();
                    break;
                case 3:
                    int poolPlayCount = 0;
                    // Pool totals add the counts kept for 3, 4 and 5 players; for example, 4 + 5 +
                    // 6 played gives 15. Wins are summed the same way.
                    for (int n = 3; n <= 5; n++) {
                        poolPlayCount += PreferenceManager.getPoolPlayCount(n);
                    }
                    boolean z2 = PreferenceManager.adsFlag;
                    for (int n = 3; n <= 5; n++) {
                        won += PreferenceManager.getPoolWonCount(n);
                    }
                    played = poolPlayCount;
                    break;
                case 4: {
                    SharedPreferences preferences = PreferenceManager.preferences;
                    // Deal Rummy counts are saved as ints, unlike the long-valued counts of Andar
                    // Bahar and Call Break.
                    played = preferences == null ? 0 : preferences.getInt("deal_play_count", 0);
                    SharedPreferences preferences1 = PreferenceManager.preferences;
                    won = preferences1 == null ? 0 : preferences1.getInt("deal_won_count", 0);
                    break;
                }
                case 5: {
                    SharedPreferences preferences = PreferenceManager.preferences;
                    played = (int) (preferences == null ? 0L : preferences.getLong("GamePlayCount", 0L));
                    SharedPreferences preferences1 = PreferenceManager.preferences;
                    won = (int) (preferences1 == null ? 0L : preferences1.getLong("GameWonCount", 0L));
                    break;
                }
                default:
                    played = 0;
                    break;
            }
            // Ratio is a percentage: 3 won of 12 played gives 300 / 12 = 25.0. Division is in
            // float; 0 played gives a ratio of 0, never an exception. won * 100 is
            // int arithmetic and overflows past about 21 million wins.
            float f = won * 100;
            float f2 = played;
            float f3 = f2 == 0.0f ? 0.0f : f / f2;
            // Storing counts as Float keeps them exact only up to 16,777,216; selectGroup
            // truncates them back to int with intValue.
            hashMap.put("Games Played", Float.valueOf(f2));
            hashMap.put("Games Won", Float.valueOf(won));
            hashMap.put("Win Ratio", Float.valueOf(f3));
            this.statsByGame.put(str, hashMap);
        }
        // Runs after all six maps exist, so the chosen group's lookups can find their data.
        selectGroup(i);
    }

    public void selectGroup(int i) {
        HashMap hashMap = this.statsByGame;
        this.lastUpdate = PreferenceManager.getChips();
        // Group 0 selects the three rummy games; any other value selects Call Break, Ludo and
        // Andar Bahar.
        if (i == 0) {
            this.firstGame = "Point Rummy";
            this.secondGame = "Deal Rummy";
            this.thirdGame = "Pool Rummy";
        } else {
            this.firstGame = "Call Break";
            this.secondGame = "Ludo";
            this.thirdGame = "Andar Bahar";
        }
        // If a lookup finds no map or no value, it throws inside the try. All nine numbers are
        // then reset to zero, while the three names keep the newly selected group.
        try {
            this.firstPlayed = ((Float) ((HashMap) hashMap.get(this.firstGame)).get("Games Played")).intValue();
            this.firstWon = ((Float) ((HashMap) hashMap.get(this.firstGame)).get("Games Won")).intValue();
            this.firstRatio = ((Float) ((HashMap) hashMap.get(this.firstGame)).get("Win Ratio")).floatValue();
            this.secondPlayed = ((Float) ((HashMap) hashMap.get(this.secondGame)).get("Games Played")).intValue();
            this.secondWon = ((Float) ((HashMap) hashMap.get(this.secondGame)).get("Games Won")).intValue();
            this.secondRatio = ((Float) ((HashMap) hashMap.get(this.secondGame)).get("Win Ratio")).floatValue();
            this.thirdPlayed = ((Float) ((HashMap) hashMap.get(this.thirdGame)).get("Games Played")).intValue();
            this.thirdWon = ((Float) ((HashMap) hashMap.get(this.thirdGame)).get("Games Won")).intValue();
            this.thirdRatio = ((Float) ((HashMap) hashMap.get(this.thirdGame)).get("Win Ratio")).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
            this.firstPlayed = 0;
            this.firstWon = 0;
            this.firstRatio = 0.0f;
            this.secondPlayed = 0;
            this.secondWon = 0;
            this.secondRatio = 0.0f;
            this.thirdPlayed = 0;
            this.thirdWon = 0;
            this.thirdRatio = 0.0f;
        }
    }
}
