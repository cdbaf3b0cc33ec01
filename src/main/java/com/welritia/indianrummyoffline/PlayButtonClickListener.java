/*
 * Handles a tap on the play button of a PlayScreen. It drops repeated taps, may show an ad through
 * the screen's AdManager, and then either shows a no-internet dialog or starts an ad load. That
 * load's callback receives the screen, the clicked view, icon, label and start time. The listener
 * shares lastClickTime with the screen, reading and writing it on each accepted tap.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final PlayScreen screen;
    public final ImageView icon;
    /**
     * Not used here; it is passed unchanged to the ad-load callback.
     */
    public final long startTime;
    public final TextView label;

    public PlayButtonClickListener(PlayScreen screen, ImageView icon, long startTime, TextView label) {
        this.screen = screen;
        this.icon = icon;
        this.startTime = startTime;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        ImageView icon = this.icon;
        long startTime = this.startTime;
        TextView label = this.label;
        Handler handler = PlayScreen.handler;
        PlayScreen screen = this.screen;
        // Ignore clicks that come within 800 ms of the previous one
        if (SystemClock.elapsedRealtime() - screen.lastClickTime < 800L) {
            return;
        } else {
            // The time is updated only for accepted taps, so rejected taps do not extend the
            // window. With taps at 0, 500 and 900 ms, the tap at 0 is accepted, the tap at 500 is
            // dropped, and the tap at 900 is accepted because 900 - 0 >= 800.
            screen.lastClickTime = SystemClock.elapsedRealtime();
            // The ad is shown only when none is showing or loading and the activity is neither
            // finishing nor destroyed. A null adManager skips it.
            if (!AdManager.isAdShowing(screen)) {
                if (!AdManager.isAdLoading(screen)) {
                    if (!screen.isFinishing()) {
                        if (!screen.isDestroyed()) {
                            AdManager adManager = screen.adManager;
                            if (adManager != null) {
                                adManager.showAd(5);
                            }
                        }
                    }
                }
            }

            // The ad attempt above runs whether or not the device is online, because connectivity
            // is checked only here.
            if (!PreferenceManager.isInternetAvailable(screen)) {
                screen.showAlertDialog(
                        screen.getResources().getString(R.string.No_Internet_title),
                        screen.getResources().getString(R.string.No_Internet_Msg)
                );
            } else {
                // A one-element array acts as a boolean the callback can change. A new one is made
                // for each tap, so each load starts at false.
                boolean[] shown = new boolean[]{false};
                GoogleAdsManager.getInstance().loadAd(screen, new AdsLoadCallback(screen, shown, v, icon, startTime, label));

            }
        }
    }
}
