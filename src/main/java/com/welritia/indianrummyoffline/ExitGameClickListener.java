/*
 * Handles the exit button of the playing screen. It closes the confirmation dialog, may show an
 * ad, resets the game session and may send the dashboard a message. It then clears the resume flag
 * of the current mode's saved game and returns to the main dashboard.
 */
package com.welritia.indianrummyoffline;

import DataStore.PlayingGamePreferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import utils.PreferenceManager;

public final class ExitGameClickListener implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public ExitGameClickListener(LudoBotPlaying previosActivity) {
        activity = previosActivity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        //---------Showing Ad Just before Exiting Game---------//

        boolean isRemoveAds = AdManager.isActivityUnavailable(activity);
        boolean isAdsRestricted = AdManager.isAdRestricted(activity);
        // Ad type 5 is shown only if neither ad check blocks it and the activity is neither
        // finishing nor destroyed; a null adHelper skips it.
        if (!isRemoveAds && !isAdsRestricted && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity.adHelper != null) {
                activity.adHelper.showAdOfType(5);
            }
        }

        v.startAnimation(activity.animation);

        GameSession.resetSession();

        if(PreferenceManager.isNetworkAvailable(activity)) {
            if (PreferenceManager.shouldShowAd()) {
                Handler uiHandler = Dashboard.uiHandler;
                if (uiHandler != null) {
                    // Message 1002 with arg1 = 1 goes to the dashboard's static handler, only when
                    // online and the ad check passes; a null handler skips it.
                    uiHandler.sendMessage(uiHandler.obtainMessage(1002, 1, 0));
                }
            }
        }


        // Each mode has its own saved game (PlayingGamePreferences); its resume flag is cleared.
        if(!activity.isAnimationEnabled){
            boolean isHorizontal = true;

            // Animation off selects the instance for true, animation on the one for false; the
            // branches differ only in this flag.
            setCardLayoutPreference(PlayingGamePreferences.getInstance(activity, isHorizontal));
        } else {
            boolean isHorizontal = false;

            setCardLayoutPreference(PlayingGamePreferences.getInstance(activity, isHorizontal));
        }

        Intent intent = new Intent(activity, LudoMainDashboard.class);
        // CLEAR_TOP closes activities above an existing dashboard in the task instead of stacking
        // a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        // Called after finish, so no enter animation runs and this screen slides out to the right.
        activity.overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    private void setCardLayoutPreference(PlayingGamePreferences layoutInstance) {
        // The saved game of this mode (computer or local) can no longer be resumed.
        layoutInstance.set_isGameResume(false);
    }

}
