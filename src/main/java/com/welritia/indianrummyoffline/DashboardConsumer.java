package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the Rummy lobby's background results off the main thread. Kind 1 is the count of
 * quests ready to claim (AppEvents.source), handed to the UI thread for the quest badge.
 */
public final class DashboardConsumer implements Consumer<Object> {
    public final DashboardindianRummy dashboard;
    public final int kind;

    public DashboardConsumer(DashboardindianRummy dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 1 && !dashboard.isFinishing() && !dashboard.isDestroyed()) {
            dashboard.runOnUiThread(new RummyQuestCountRunnable(new QuestCounter(dashboard), (Long) value));
        }
    }
}
