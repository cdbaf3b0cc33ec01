package com.welritia.kgen.model;

/** A claimed loyalty reward (daily or offer reward). */
public class KGenReward {
    private int rewardAmount;
    private String createdAt;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
