/*
 * Click handler for the solo score screen, with switching_field choosing one of three actions.
 * Code 0 may show an ad through adManager. It then either shows a no-internet dialog, hands
 * control to an interstitial whose ScoreScreenAdListener finishes the step, or disables the
 * button, closes the dialog and refreshes the score. Code 1 closes the dialog, sends a message to
 * the playing activity's handler and finishes the screen with a transition. Any other code only
 * shows the ad, animates the button and closes the exit dialog.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.callbreak.ScoreScreenSolo;

import java.util.Random;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class ScoreScreenClickListener implements View.OnClickListener {
    /**
     * Code 0, code 1 or any other value picks the branch in onClick.
     */
    public final int switching_field;
    public final ScoreScreenSolo scoreScreen;

    public ScoreScreenClickListener(ScoreScreenSolo scoreScreenSolo, int i) {
        this.switching_field = i;
        this.scoreScreen = scoreScreenSolo;
    }

    @Override
    public final void onClick(View view) {
        ScoreScreenSolo scoreScreenSolo = this.scoreScreen;
        switch (this.switching_field) {
            case 0: {
                Handler handler = ScoreScreenSolo.handler;
                scoreScreenSolo.getClass();
                // A number from 1 to 100 inclusive, compared against the stored percentage below.
                int nextInt = new Random().nextInt(100) + 1;
                // The ad is requested only when the activity is not restricted, not invalid, not
                // finishing and not destroyed, so a closing screen does not try to show it.
                if (!AdManager.isActivityRestricted(scoreScreenSolo) && !AdManager.isActivityInvalid(scoreScreenSolo) && !scoreScreenSolo.isFinishing() && !scoreScreenSolo.isDestroyed()) {
                    AdManager adManager = scoreScreenSolo.adManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // The dialog appears only when the device has no network and the active-internet
                // flag equals 1; in every other case the flow goes on.
                if (!PreferenceManager.isNetworkAvailable(scoreScreenSolo) && PreferenceManager.getActiveInternet() == 1) {
                    String string = scoreScreenSolo.getString(R.string.No_Internet_Msg);
                    String string2 = scoreScreenSolo.getString(R.string.No_Internet_title);
                    scoreScreenSolo.contentHelper.getClass();
                    DialogUtils.showMessageDialog(scoreScreenSolo, string, string2);
                } else {
                    SharedPreferences sharedPreferences = PreferenceManager.preferences;
                    // Missing preferences count as 1; a stored 0 turns interstitials off entirely.
                    if ((sharedPreferences == null ? 1 : sharedPreferences.getInt("callbreackwining_interads", 1)) != 0) {
                        SharedPreferences sharedPreferences2 = PreferenceManager.preferences;
                        // The stored value is the chance in percent of showing an interstitial.
                        if ((sharedPreferences2 != null ? sharedPreferences2.getInt("callbreackwining_interads", 1) : 1) > nextInt) {
                            // With a stored 30, draws from 1 to 29 show the ad and draws from 30
                            // to 100 fall through, so 29 of 100 taps show it.
                            GoogleAdsManager.getInstance().showInterstitialAd(scoreScreenSolo, new ScoreScreenAdListener(scoreScreenSolo, view));
                            // On this path the score is not refreshed here. ScoreScreenAdListener
                            // takes over.
                            return;
                        }
                    }
                    // Disabling the view blocks repeated taps while the dialog is dismissed and
                    // the score refreshed.
                    view.setClickable(false);
                    DialogUtils.dismissDialog(scoreScreenSolo, scoreScreenSolo.dialog);
                    scoreScreenSolo.refreshScore();
                }
                return;
            }
            case 1: {
                view.startAnimation(scoreScreenSolo.buttonAnim);
                view.setClickable(false);
                if (!AdManager.isActivityRestricted(scoreScreenSolo) && !AdManager.isActivityInvalid(scoreScreenSolo) && !scoreScreenSolo.isFinishing() && !scoreScreenSolo.isDestroyed()) {
                    AdManager adManager2 = scoreScreenSolo.adManager;
                    if (adManager2 != null) {
                        adManager2.showAd(5);
                    }
                }
                DialogUtils.dismissDialog(scoreScreenSolo, scoreScreenSolo.dialog);
                Handler handler2 = PlayingActivityCallbreak.playingHandler;
                if (handler2 != null) {
                    // Message 1004 reaches the playing activity only when its static handler is
                    // set; the screen finishes either way.
                    handler2.sendMessage(handler2.obtainMessage(1004));
                }
                scoreScreenSolo.finish();
                scoreScreenSolo.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                return;
            }
            default: {
                Handler handler3 = ScoreScreenSolo.handler;
                scoreScreenSolo.getClass();
                if (!AdManager.isActivityRestricted(scoreScreenSolo) && !AdManager.isActivityInvalid(scoreScreenSolo) && !scoreScreenSolo.isFinishing() && !scoreScreenSolo.isDestroyed()) {
                    AdManager adManager3 = scoreScreenSolo.adManager;
                    if (adManager3 != null) {
                        adManager3.showAd(5);
                    }
                }
                // Unlike code 1, this branch leaves the view clickable and the activity open, and
                // closes only the exit dialog.
                view.startAnimation(scoreScreenSolo.buttonAnim);
                DialogUtils.dismissDialog(scoreScreenSolo, scoreScreenSolo.exitDialog);
                return;
            }
        }
    }
}
