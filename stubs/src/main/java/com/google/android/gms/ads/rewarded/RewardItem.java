// Stand-in for Google Mobile Ads' RewardItem (play-services-ads).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final int amount;
    private final String type;

    /**
     * In the SDK, RewardItem is an interface.
     */
    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
