/*
 * Parsed leaderboard of one tournament: a list of entries, each holding a user id, a score and a
 * rank.
 */
package com.welritia.kgen.model;

import java.util.List;

/** Answer of GET /fe/esports/tournaments/{uid}/leaderboard. */
public class TournamentLeaderboardResponse {
    private List<LeaderboardEntry> leaderboard;

    public List<LeaderboardEntry> getLeaderboard() {
        return leaderboard;
    }

    /**
     * A static nested class, so entries can be built without an outer response instance.
     */
    public static class LeaderboardEntry {
        private String userId;
        private int score;
        private int rank;

        public String getUserId() {
            return userId;
        }

        public int getScore() {
            return score;
        }

        public int getRank() {
            return rank;
        }

        /**
         * The only setter here: it lets a caller overwrite the rank the server sent, while user id
         * and score stay as parsed.
         */
        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
