/*
 * One Runnable type performs several score-screen actions, chosen by the task id passed at
 * construction.
 */
package com.welritia.indianrummyoffline;

import com.welritia.callbreak.ScoreScreenSolo;

import utils.PreferenceManager;

public final class ScoreScreenTask implements Runnable {
    public final int taskId;

    public final ScoreScreenSolo screen;

    public ScoreScreenTask(ScoreScreenSolo screen,int taskId) {

        this.taskId = taskId;
        this.screen=screen;
    }

    @Override
    public final void run() {
        // Id 0 reposts id 3 to the UI thread; 1 closes the screen with the to_lefttoright
        // transition; 2 refreshes the UI; any other id shows the banner.
        int id=taskId;
        ScoreScreenSolo screen=this.screen;

        switch (id) {
            case 0:
                // show the bottom banner on the UI thread
                screen.runOnUiThread(new ScoreScreenTask(screen, 3));

                break;
            case 1:

                screen.finish();
                screen.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                break;
            case 2:
                screen.refreshUi();
                break;
            default:
                // The banner is shown only while the ads flag is set.
                if (PreferenceManager.adsFlag) {
                    DialogUtils.showBannerAd(screen, screen.bannerContainer, screen.adConfig.getAdUnitId("callbreak_bottom_banner"), null, true);
                }
                break;
        }
    }
}
