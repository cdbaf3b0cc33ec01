package com.welritia.indianrummyoffline;

/** The screen whose quest button shows the count of quests ready to claim (SwitchRunnable 18). */
public final class QuestCounter {
    public final BaseActivity host;

    public QuestCounter(BaseActivity host) {
        this.host = host;
    }
}
