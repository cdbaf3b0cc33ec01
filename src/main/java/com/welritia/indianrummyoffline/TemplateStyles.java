package com.welritia.indianrummyoffline;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * Built with (manager, kind) it is the rewarded ad's reward listener: an earned reward tells the
 * manager's ad callback that the reward was granted. Built with (kind, flags) it holds a fresh
 * native-template style for the caller to fill in.
 */
public final class TemplateStyles implements OnUserEarnedRewardListener {
    public final int kind;
    public final GoogleAdsManager manager;
    public final NativeTemplateStyle style;

    public TemplateStyles(GoogleAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
        this.style = null;
    }

    public TemplateStyles(int kind, int flags) {
        this.manager = null;
        this.kind = kind;
        this.style = new NativeTemplateStyle();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Each rewarded video that pays counts for today's "Watch Video" quest.
        PreferenceManager.setQuestKnockTodayWatchVideo((PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_WatchVideo", 0) : 0) + 1);
        AdCallback callback = manager.adCallback;
        if (callback != null) {
            callback.onRewardGranted();
        }
    }
}
