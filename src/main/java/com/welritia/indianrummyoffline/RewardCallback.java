package com.welritia.indianrummyoffline;

import android.app.Activity;

import utils.GoogleAdsManager;

/** Who asked for a rewarded-ad load: the manager and the screen the ad is to show on. */
public final class RewardCallback {
    public final GoogleAdsManager manager;
    public final Activity activity;

    public RewardCallback(GoogleAdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
