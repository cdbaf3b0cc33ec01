/*
 * Updates the Dashboard's quest count badge from a QuestCounter and a Long count. A zero, negative
 * or null count hides the badge. A positive count shows it only when both the quest and info
 * features are enabled, and it logs a quest_completed event.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * Shows the count of quests ready to claim on the Dashboard's quest button (SwitchRunnable's case
 * 18, moved here); run on the UI thread.
 */
public final class QuestCountRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    public QuestCountRunnable(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        QuestCounter questCounter = (QuestCounter) target;
        Long questCount = (Long) argument;
        BaseActivity baseActivity = questCounter.host;
        // A null count is written as the text "null" before the badge is hidden.
        if (questCount == null || questCount.longValue() <= 0) {
            Dashboard idleDashboard = (Dashboard) baseActivity;
            idleDashboard.questCountText.setText(String.valueOf(questCount));
            idleDashboard.questCountText.setVisibility(View.INVISIBLE);
            return;
        }
        Dashboard activeDashboard = (Dashboard) baseActivity;
        activeDashboard.questCountText.setText(String.valueOf(questCount));
        // The text is set even when the badge stays hidden, and the event is logged either way.
        if (activeDashboard.isQuestEnabled() && activeDashboard.isInfoEnabled()) {
            activeDashboard.questCountText.setVisibility(View.VISIBLE);
        }
        activeDashboard.gameState.logEvent("quest_completed", activeDashboard.getClass().getSimpleName());
    }
}
