/*
 * Updates the quest badge on the Rummy lobby from a count handed over with the runnable. It reads
 * the QuestCounter's host as a DashboardindianRummy and writes the count into questCountText. The
 * badge shows only for a positive count, and only then is a quest_completed event logged with the
 * activity's class name.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * Shows the count of quests ready to claim on the Rummy lobby's quest button; a count of zero or none hides the badge.
 */
public final class RummyQuestCountRunnable implements Runnable {
    public final QuestCounter target;
    public final Long argument;

    public RummyQuestCountRunnable(QuestCounter target, Long argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        QuestCounter rummyCounter = (QuestCounter) target;
        Long rummyQuestCount = (Long) argument;
        BaseActivity rummyActivity = rummyCounter.host;
        // A null count becomes the text "null" through String.valueOf, but the badge is set
        // INVISIBLE, so it is never seen. Counts of 0 or -1 are hidden the same way.
        if (rummyQuestCount == null || rummyQuestCount.longValue() <= 0) {
            DashboardindianRummy idleRummy = (DashboardindianRummy) rummyActivity;
            idleRummy.questCountText.setText(String.valueOf(rummyQuestCount));
            idleRummy.questCountText.setVisibility(View.INVISIBLE);
            return;
        }
        DashboardindianRummy activeRummy = (DashboardindianRummy) rummyActivity;
        activeRummy.questCountText.setText(String.valueOf(rummyQuestCount));
        activeRummy.questCountText.setVisibility(View.VISIBLE);
        activeRummy.dashboardManager.logEvent("quest_completed", activeRummy.getClass().getSimpleName());
    }
}
