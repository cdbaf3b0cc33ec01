package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.os.Handler;

/**
 * Deferred dashboard work, chosen by kind:
 * 0 - 1.5 s after each resume: the update check and the start-up popups that follow it;
 * 1 - shows the social media dialog that showSocialMediaDialog built;
 * 2 - an invite link that arrived offline: connects, then hands the join back to the dashboard;
 * 3 - the daily bonus that checkDailyBonus found due: opens the daily bonus screen.
 */
public final class BackgroundTask implements Runnable {
    public final Dashboard dashboard;
    public final int kind;

    public BackgroundTask(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Dashboard dashboard = this.dashboard;
        switch (kind) {
            case 0:
                if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
                    dashboard.showUpdateDialog();
                }
                return;
            case 1:
                if (!dashboard.isFinishing() && !dashboard.isDestroyed() && dashboard.socialMediaDialog != null
                        && !dashboard.socialMediaDialog.isShowing()) {
                    GameState.showDialog(dashboard, dashboard.socialMediaDialog, R.style.PauseDialogAnimation);
                }
                return;
            case 2:
                // Runs on its own thread, so waiting for the connection does not block the screen.
                dashboard.gameState.connectionManager.setActive(true);
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    return;
                }
                Handler handler = Dashboard.uiHandler;
                if (handler != null && ConnectionManager.isOnline()) {
                    handler.sendEmptyMessage(2024);
                }
                return;
            case 3:
                // Posted on the background thread; the screen is opened from the UI thread.
                dashboard.runOnUiThread(new BackgroundTask(dashboard, 4));
                return;
            case 4:
                if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
                    dashboard.startActivity(new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.DailyBonus3"));
                }
                return;
            default:
                return;
        }
    }
}
