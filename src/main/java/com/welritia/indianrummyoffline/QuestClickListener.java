package com.welritia.indianrummyoffline;

import DataStore.Quest;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import utils.PreferenceManager;

/**
 * "Claim" on a completed quest row (kind 0): pays the tier's reward once, moves the quest on
 * (QuestLoader), tells the opening dashboard ("Quest Claimed" / "Achievement Claimed", message 35)
 * and closes the screen. The doubled claim is DoubleClaimClickListener's.
 */
public final class QuestClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestAdapter questAdapter;
    public final Quest quest;

    public QuestClickListener(int kind, QuestAdapter questAdapter, Quest quest) {
        this.kind = kind;
        this.questAdapter = questAdapter;
        this.quest = quest;
    }

    @Override
    public final void onClick(View v) {
        QuestAdapter questAdapter = this.questAdapter;
        // A second tap within a second, or while a claim is running, is dropped.
        if (SystemClock.elapsedRealtime() - questAdapter.lastClickTime < 1000L || questAdapter.claimInProgress) {
            return;
        }
        questAdapter.lastClickTime = SystemClock.elapsedRealtime();
        questAdapter.claimInProgress = true;
        Activity activity = questAdapter.activity;
        AdManager questAdManager = questAdapter.adManager;
        DialogUtils questUtils = questAdapter.util;
        if (!AdManager.isSoundDisabled(activity) && !AdManager.isPlaybackBlocked(activity) && !activity.isFinishing() && !activity.isDestroyed() && questAdManager != null) {
            questAdManager.playSound(5);
        }
        int reward = ((Integer) quest.getQuestModel().getArrayReward().get(quest.getArrayIndex())).intValue();
        long currentChips = PreferenceManager.getChips();
        PreferenceManager.setChips(questUtils.chips = reward + currentChips);
        String taskName = quest.getQuestModel().getTaskName();
        int kindOfClaim;
        if (questAdapter.boolQuest) {
            questUtils.logEvent("Quest Normal Collect", QuestAdapter.class.getSimpleName());
            QuestLoader.claimReward(quest.getOutOf(), taskName);
            kindOfClaim = 1;
        } else {
            questUtils.logEvent("Achievement_Normal_Collect", QuestAdapter.class.getSimpleName());
            // Move to the next reward tier, wrapping back to the first one.
            int nextIndex = quest.getArrayIndex() + 1;
            quest.setArrayIndex(nextIndex >= quest.getQuestModel().getArrayTime().size() ? 0 : nextIndex);
            QuestLoader.claimLifeReward(quest.getOutOf(), taskName);
            kindOfClaim = 2;
        }
        Handler handler = questAdapter.strTitle != null && questAdapter.strTitle.equals("Dashbord") ? Dashboard.uiHandler : DashboardindianRummy.uiHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(35, kindOfClaim, 0, Integer.valueOf(reward)));
        }
        activity.finish();
    }
}
