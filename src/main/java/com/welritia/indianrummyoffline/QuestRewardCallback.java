package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.widget.Toast;

/**
 * The rewarded video of a quest's "2x Claim": an earned reward sends 2055 to the quest screen when
 * the ad closes (paid twice there); a closed ad without reward says "Reward Cancelled!"; an ad that
 * could not show sends 2057 ("Video is loading").
 */
public final class QuestRewardCallback implements AdCallback {
    public final QuestAdapter questAdapter;
    public boolean rewarded;

    public QuestRewardCallback(QuestAdapter questAdapter) {
        this.questAdapter = questAdapter;
    }

    @Override
    public void onRewardGranted() {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        Handler handler = ActivityQuestAchivement.questHandler;
        if (rewarded) {
            rewarded = false;
            if (handler != null) {
                handler.sendEmptyMessage(2055);
            }
            return;
        }
        Toast.makeText(questAdapter.activity, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailed() {
        Handler handler = ActivityQuestAchivement.questHandler;
        if (handler != null) {
            handler.sendEmptyMessage(2057);
        }
    }
}
