/*
 * Body for updateTournamentScore that nests the ids under metadata and the score under
 * payload.score.value. A score of 42 is built as new ScoreUpdateRequest(new Metadata(playerId,
 * tournamentId, gameId), new Payload(new Score(42))). Serialized by field name, as Gson does, the
 * payload part becomes {"score":{"value":42}}, alongside a metadata object holding gameId,
 * playerId and tournamentId.
 */
package com.welritia.kgen.model;

public class ScoreUpdateRequest {
    private Metadata metadata;
    private Payload payload;

    public static class Metadata {
        private String gameId;
        private String playerId;
        private String tournamentId;

        /**
         * The arguments are playerId, tournamentId, gameId, which is not the field order. All
         * three are Strings, so a misordered call still compiles.
         */
        public Metadata(String playerId, String tournamentId, String gameId) {
            this.playerId = playerId;
            this.tournamentId = tournamentId;
            this.gameId = gameId;
        }

        public String getGameId() {
            return gameId;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getTournamentId() {
            return tournamentId;
        }
    }

    public static class Payload {
        private Score score;

        public Payload(Score score) {
            this.score = score;
        }

        public Score getScore() {
            return score;
        }
    }

    public static class Score {
        private int value;

        public Score(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public ScoreUpdateRequest(Metadata metadata, Payload payload) {
        this.metadata = metadata;
        this.payload = payload;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Payload getPayload() {
        return payload;
    }
}
