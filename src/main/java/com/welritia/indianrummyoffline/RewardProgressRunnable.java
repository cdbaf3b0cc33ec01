package com.welritia.indianrummyoffline;

/**
 * Shows on the dashboard's earn-video button how many of the day's rewards are collected,
 * e.g. "3/10".
 */
public final class RewardProgressRunnable implements Runnable {
    public final EarnState earnState;
    public final int total;
    public final int collected;

    public RewardProgressRunnable(EarnState earnState, int total, int collected) {
        this.earnState = earnState;
        this.total = total;
        this.collected = collected;
    }

    @Override
    public final void run() {
        earnState.rewardButton.rvProgress.setText(collected + "/" + total);
    }
}
