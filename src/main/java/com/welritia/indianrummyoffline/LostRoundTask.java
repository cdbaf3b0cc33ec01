package com.welritia.indianrummyoffline;


import com.welritia.andarbhar.PlayingActivity;
import com.welritia.kgen.utilities.Tooltip;

import java.util.Locale;

import utils.PreferenceManager;

/**
 * The Andar Bahar round that ended on the other side before the deal had started for the player
 * (AnimationCallback mode 0 posts it a second later): on the UI thread it closes the status
 * dialog and goes on with the XP animation or straight to the result (moved from
 * the shared click listener, its mode 0).
 */
public final class LostRoundTask implements Runnable {
    public final PlayingActivity target;
    public final int position;

    public LostRoundTask(PlayingActivity activity, int position) {
        this.target = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        target.runOnUiThread(this::goOn);
    }

    public final void goOn() {
        int position = this.position;
        PlayingActivity activity = (PlayingActivity)target;
        activity.getClass();
        if(!AdManager.isAdPaused(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.analyticsHelper != null) {
           activity.analyticsHelper.showAd(5);
        }

        activity.gameUtils.getClass();
        activity.dismissStatusDialog();
        // Offline, the no-internet popup is shown and onRoundResult still runs. Without
        // kGenProvider, or once the activity is finishing or destroyed, onRoundResult runs
        // directly.
        if(activity.kGenProvider != null && !activity.isFinishing() && !activity.isDestroyed()) {
           if(PreferenceManager.isNetworkAvailable(activity)) {
              activity.kGenProvider.levelFinished(false);
              activity.kGenProvider.animateXPAmount();
              // Locale.getDefault formats the XP count, so its digits follow the device
              // locale.
              String message = String.format(Locale.getDefault(), "%d XP added to leaderboard", new Object[]{Integer.valueOf(activity.kGenProvider.getXpPoints())});
              new Tooltip(activity, message, false);
              activity.kGenProvider.animateXP(activity.userImageHolder, null, new AdCallback2(activity, position));
              return;
           }

           activity.kGenHelper.noInternetPopup(activity);
           activity.onRoundResult(position);
           return;
        }

        activity.onRoundResult(position);
    }
}
