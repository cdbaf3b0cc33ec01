// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads): see FullScreenStandIn; it pays 1 "reward".
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenStandIn {
    /**
     * A fixed reward of 1 "reward" for every ad unit, unlike the SDK, which takes the amount and
     * type from the ad unit's settings.
     */
    private final RewardItem rewardItem = new RewardItem(1, "reward");

    RewardedAd(String adUnitId) {
        super(adUnitId, "rewarded");
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        FullScreenStandIn.load(adUnitId, new RewardedAd(adUnitId), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity, rewardItem, listener);
    }
}
