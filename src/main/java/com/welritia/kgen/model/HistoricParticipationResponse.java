package com.welritia.kgen.model;

/** One entry of GET /fe/esports/statistics/historic. */
public class HistoricParticipationResponse {
}
