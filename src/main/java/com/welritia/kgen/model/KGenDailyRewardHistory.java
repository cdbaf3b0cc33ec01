/*
 * Read-only holder of the user's claimed loyalty rewards, with a toString that prints the whole
 * list for logging.
 */
package com.welritia.kgen.model;

import java.util.List;

/** Answer of GET /fe/loyalty/event-reward-user-claims/user. */
public class KGenDailyRewardHistory {
    /**
     * Nothing in the class sets it, so it stays null unless the parsed answer fills it.
     */
    private List<KGenReward> rewardList;

    public List<KGenReward> getRewardList() {
        return rewardList;
    }

    @Override
    public String toString() {
        return "KGenDailyRewardHistory{rewardList=" + rewardList + "}";
    }
}
