package com.welritia.kgen.model;

/** Answer of GET /fe/esports/tournaments/{uid}/result: the user's rank and prize. */
public class TournamentResult {
    private String tournamentStatus;
    private int rank;
    private int reward;

    public String getTournamentStatus() {
        return tournamentStatus;
    }

    public int getRank() {
        return rank;
    }

    public int getReward() {
        return reward;
    }
}
