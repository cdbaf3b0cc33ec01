package com.welritia.kgen.model;

/** A claimed loyalty reward (daily or offer reward). */
public class KGenReward {
    private String eventID;
    private int rewardAmount;
    private String createdAt;

    public String getEventID() {
        return eventID;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
