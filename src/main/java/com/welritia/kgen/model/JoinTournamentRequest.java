package com.welritia.kgen.model;

/** Body of POST /fe/esports/tournaments/{uid}/join: the buy-in paid. */
public class JoinTournamentRequest {
    private final int buyInPrice;

    public JoinTournamentRequest(int buyInPrice) {
        this.buyInPrice = buyInPrice;
    }
}
