package com.welritia.kgen.model;

/** Answer of GET /fe/esports/rewards/claim (the claimable rewards). */
public class RewardClaimResponse {
}
