package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the dashboard's background results off the main thread. Kind 0 is the count of quests
 * ready to claim (AppEvents.source), handed to the UI thread for the quest badge.
 */
public final class DashboardEventConsumer implements Consumer<Object> {
    public final Dashboard dashboard;
    public final int kind;

    public DashboardEventConsumer(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
                    dashboard.runOnUiThread(new QuestCountRunnable(new QuestCounter(dashboard), (Long) value));
                }
                return;
            default:
                return;
        }
    }
}
