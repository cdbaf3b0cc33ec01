package com.welritia.kgen;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.indianrummyoffline.pe2;
import com.welritia.kgen.model.KGenReward;
import com.welritia.kgen.utilities.Tooltip;

import java.util.Locale;

class KGenHelper$20 implements pe2<KGenReward> {
    public final ClickTarget val$activity;

    public KGenHelper$20(ClickTarget clickTarget) {
        this.val$activity = clickTarget;
    }

    @Override
    public void onChanged(final KGenReward reward) {
        // The tooltip is built on the UI thread. A non-null reward is expected, because its amount
        // is read without a check.
        this.val$activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KGenHelper.sendKGenFirebaseEvent("kgen_daily_reward_granted");
                new Tooltip(val$activity, String.format(Locale.getDefault(), "%d KCash successfully added to your wallet.", new Object[]{Integer.valueOf(reward.getRewardAmount())}), false);
            }
        });
    }
}
