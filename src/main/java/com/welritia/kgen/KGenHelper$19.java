/*
 * Decides from the daily reward history whether a new reward day has begun relative to a given
 * time. It reports yes through onSucceed and no through onFailed. It sorts the rewards oldest
 * first and checks only the newest one.
 */
package com.welritia.kgen;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.indianrummyoffline.pe2;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.model.KGenReward;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;

import java.util.List;

class KGenHelper$19 implements pe2<List<KGenReward>> {
    public final KGenHelper this$0;
    public final ClickTarget val$activity;
    public final long val$time;
    public final KGenResponseListener val$listener;

    public KGenHelper$19(KGenHelper kGenHelper, ClickTarget clickTarget, long j, KGenResponseListener kGenResponseListener) {
        this.this$0 = kGenHelper;
        this.val$activity = clickTarget;
        this.val$time = j;
        this.val$listener = kGenResponseListener;
    }

    @Override
    public void onChanged(List<KGenReward> rewardList) {
        // Detaches the activity's observers from the history first, then works only with the list
        // passed in.
        KGenHelper.getViewModel(this.this$0).getDailyRewardHistory().removeObservers(this.val$activity);
        // No history counts as a new day, so a missing or empty list succeeds.
        if (rewardList == null || rewardList.isEmpty()) {
            this.val$listener.onSucceed();
            return;
        }
        rewardList.sort(new KGenHelper$19$1());
        Logger.logString("KGenHelper", "setupDailyRewardView: onChanged", KGenHelper.getDaysJson(this.this$0, rewardList));
        // After the ascending sort the last element is the newest; for example, rewards created at
        // 09:00 and 18:00 give 18:00, which is compared with val$time.
        if (KGenStatics.dayChanged(KGenStatics.convertUTCToMillis(rewardList.get(rewardList.size() - 1).getCreatedAt()), this.val$time)) {
            this.val$listener.onSucceed();
        } else {
            this.val$listener.onFailed();
        }
    }
}
