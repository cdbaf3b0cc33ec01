/*
 * Handles a play button on the bot Ludo screen. Each click may call adHelper.play(5) and animates
 * the button. It then stops with an alert when offline in network mode 1, and offers a buy-chips
 * dialog when chips are below the bid. Otherwise, mode 300 either shows an interstitial or starts
 * the next round at once by sending what 1089 to LudoBotPlaying.uiHandler, and every other mode
 * always shows an interstitial, with DialogButtonListener3 built with 0 or 1 as the ad listener.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import java.util.Random;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class PlayNowClickListener implements View.OnClickListener {
    public final LudoBotPlaying activity;
    public final int mode;

    public PlayNowClickListener(LudoBotPlaying activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View button) {
        // n is uniform in 1..100, and mode 300 shows an ad only when the stored percentage exceeds
        // n. For example, a stored 30 shows it for n from 1 to 29, while the default of 1 never
        // does.
        int n = new Random().nextInt(100) + 1;  // random percentage threshold
        LudoBotPlaying activity = this.activity;

        if (!AdManager.isBusy(activity) && !AdManager.isPaused(activity)
                && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager adManager = activity.adHelper;
            if (adManager != null) {
                adManager.play(5);
            }
        }
        int mode = this.mode;
        button.startAnimation(activity.animation);
        // Being offline blocks play only while network mode is 1.
        if (!PreferenceManager.isNetworkConnected(activity) && PreferenceManager.getNetworkMode() == 1) {
            String msg = activity.getString(R.string.No_Internet_Msg);
            String title = activity.getString(R.string.No_Internet_title);
            activity.appSettings.getClass();
            DialogUtils.showAlert(activity, msg, title);
            return;
        }
        // The chips check comes before the mode check, so a short balance always gets the
        // buy-chips dialog, kept in activity.gameSettings, instead of a round.
        if (PreferenceManager.getChips() < activity.bidAmount) {
            DialogBuilder dialogHelper = new DialogBuilder();
            dialogHelper.title = "Out of Chips";
            dialogHelper.message = "You Don't Have Enough Chips!\nWould You Like To Buy?";
            ClaimClickHandler claimDialog = new ClaimClickHandler(activity);
            dialogHelper.positiveText = "Buy Chips";
            dialogHelper.positiveListener = claimDialog;
            dialogHelper.cancelable = true;
            activity.gameSettings = dialogHelper.withActivity(activity);
            activity.gameSettings.show();
        } else if (mode == 300) {
            SharedPreferences prefs = PreferenceManager.preferences;
            // adsEnabled is true when preferences are null or ludowining_interads holds anything
            // but 0.
            boolean adsEnabled = (prefs == null || prefs.getInt("ludowining_interads", 1) != 0);

            SharedPreferences winPrefs = PreferenceManager.preferences;
            boolean shouldShowAd = (winPrefs != null ? winPrefs.getInt(
                    "callbreackwining_interads", 1) : 1) > n;

            if (adsEnabled && shouldShowAd) {
                // show ad
                GoogleAdsManager ads = GoogleAdsManager.getInstance();
                DialogButtonListener3 adListener = new DialogButtonListener3(this, 0);
                ads.showInterstitialAd(activity, adListener);
            } else {
                // The no-ad path dismisses the confirm dialog and prepares the session before
                // posting 1089; a null uiHandler posts nothing.
                activity.confirmDialog.dismiss();
                GameSession.prepareNewRound();
                Handler uiHandler = LudoBotPlaying.uiHandler;
                if (uiHandler != null) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(1089));
                }
            }
        } else {
            GoogleAdsManager ads = GoogleAdsManager.getInstance();
            DialogButtonListener3 adListener = new DialogButtonListener3(this, 1);
            ads.showInterstitialAd(activity, adListener);
        }
    }
}
