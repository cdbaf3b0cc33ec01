package com.welritia.indianrummyoffline;

/**
 * Shows a text in the Dashboard's daily bonus progress dialog (SwitchRunnable's case 17, moved
 * here); run on the UI thread.
 */
public final class DailyBonusTextRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    public DailyBonusTextRunnable(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Dashboard bonusDashboard = (Dashboard) target;
        String bonusText = (String) argument;
        bonusDashboard.dailyBonusHelper.showText(" " + bonusText);
    }
}
