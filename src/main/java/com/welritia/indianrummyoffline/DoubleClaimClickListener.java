/*
 * Starts a doubled quest claim by storing the quest's row and reward on the shared adapter, where
 * the ad callback reads them, and then asking for a rewarded video.
 */
package com.welritia.indianrummyoffline;

import DataStore.Quest;

import android.os.SystemClock;
import android.view.View;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * "2x Claim" on a completed quest row: remembers the row and its reward, then shows a rewarded
 * video (QuestRewardCallback); an earned video sends 2055, which QuestClaimRunnable pays twice.
 */
public final class DoubleClaimClickListener implements View.OnClickListener {
    public final QuestAdapter questAdapter;
    public final int position;
    public final Quest quest;

    public DoubleClaimClickListener(QuestAdapter questAdapter, int position, Quest quest) {
        this.questAdapter = questAdapter;
        this.position = position;
        this.quest = quest;
    }

    @Override
    public final void onClick(View v) {
        QuestAdapter questAdapter = this.questAdapter;
        // A click within 1000 ms of the last accepted one, or while a claim is in progress, is
        // dropped. For example, clicks at 0 ms and 600 ms run only once.
        if (SystemClock.elapsedRealtime() - questAdapter.lastClickTime < 1000L || questAdapter.claimInProgress) {
            return;
        }
        // The time is stored before the network check, so a click refused for no network still
        // blocks clicks for the next second.
        questAdapter.lastClickTime = SystemClock.elapsedRealtime();
        if (!PreferenceManager.isNetworkAvailable(questAdapter.activity)) {
            questAdapter.showDialog(questAdapter.activity.getString(R.string.No_Internet_title), questAdapter.activity.getString(R.string.No_Internet_Msg));
            return;
        }
        questAdapter.lastPosition = position;
        // selectedPosition gets the reward amount from the quest model's reward list at the
        // quest's own index, not a row position.
        questAdapter.selectedPosition = ((Integer) quest.getQuestModel().getArrayReward().get(quest.getArrayIndex())).intValue();
        GoogleAdsManager.getInstance().showRewardedAd(questAdapter.activity, new QuestRewardCallback(questAdapter));
    }
}
