/*
 * Read-only view of one tournament: its id, buy-in, status text and three timestamps. Parsing
 * fills them, and nothing here changes them.
 */
package com.welritia.kgen.model;

/** A KGen tournament as /fe/esports/tournaments/active and /{uid} return it (timestamps in UTC). */
public class Tournament {
    private String tournamentUid;
    private int buyInPrice;
    /**
     * Raw status text; TourState.getTourState maps it, in any case, to a state, or to null when it
     * matches none.
     */
    private String tournamentStatus;
    private String startsAtTimestamp;
    private String locksAtTimestamp;
    private String endsAtTimestamp;

    public String getTournamentUid() {
        return tournamentUid;
    }

    public int getBuyInPrice() {
        return buyInPrice;
    }

    public String getTournamentStatus() {
        return tournamentStatus;
    }

    public String getStartsAtTimestamp() {
        return startsAtTimestamp;
    }

    public String getLocksAtTimestamp() {
        return locksAtTimestamp;
    }

    public String getEndsAtTimestamp() {
        return endsAtTimestamp;
    }
}
