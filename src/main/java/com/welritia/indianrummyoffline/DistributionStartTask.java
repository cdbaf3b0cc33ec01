package com.welritia.indianrummyoffline;

/**
 * The Andar Bahar deal's start, posted by the round screen: StartupTask's cases 2, 3 and 4, moved here
 * from the start-up steps (whose other cases are library internals).
 */
public final class DistributionStartTask implements Runnable {
    public final int caseIndex;

    public DistributionStartTask(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        // Indices 2, 3 and 4 run the same step.
        EventLog.dispatch(EventLog.buildMessage("StartDistribution"));
    }
}
