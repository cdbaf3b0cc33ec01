/*
 * A countdown with a one-second tick, shared by two screens and driven by mode. Mode 0 casts the
 * host to PlayingActivity and shows a "New game starts" countdown. When it finishes, it charges
 * the boot value, may refresh and show an ad, and counts the game as played. It then works out the
 * chip animation's start and end points and starts the animation. Any other mode casts the host to
 * PlayScreen and shows a wait message on each tick, then hides and clears it at the finish. A host
 * whose class does not match the mode throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welritia.andarbhar.PlayingActivity;

import utils.PreferenceManager;

public final class CountdownTimer extends CountDownTimer {
    public final int mode;
    public final BaseActivity host;

    public CountdownTimer(BaseActivity baseActivity, long j, int i) {
        // The tick interval is fixed at 1000 ms, so j is the total duration in milliseconds.
        super(j, 1000);
        this.mode = i;
        this.host = baseActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                PlayingActivity playingActivity = (PlayingActivity) this.host;
                playingActivity.centerMessageText.setText("Collecting boot value");
                playingActivity.centerMessageText.setVisibility(View.VISIBLE);
                // The boot value comes out of the stored chip count when the countdown ends,
                // before the animation that shows the chips moving starts.
                PreferenceManager.setChips(PreferenceManager.getChips() - playingActivity.bootValue);
                if (PreferenceManager.isNetworkAvailable(playingActivity)) {
                    Preconditions.refreshAdvertise();
                }
                // The ad is shown only when it is not purchased, no ad is already showing and the
                // activity is neither finishing nor destroyed; a null adManager skips it.
                if (!AdManager.isPurchased(playingActivity) && !AdManager.isAdShowing(playingActivity) && !playingActivity.isFinishing() && !playingActivity.isDestroyed()) {
                    AdManager adManager = playingActivity.analyticsHelper;
                    if (adManager != null) {
                        adManager.show(10);
                    }
                }
                SharedPreferences sharedPreferences = PreferenceManager.preferences;
                // A missing stored count reads as 0, so the first game stores 1; when preferences
                // are null, nothing is written.
                long preference = sharedPreferences != null ? sharedPreferences.getLong("GamePlayedandar", 0L) : 0;
                long j = preference + 1;
                SharedPreferences sharedPreferences2 = PreferenceManager.preferences;
                if (sharedPreferences2 != null) {
                    StringBuildUtils.putLongPref(sharedPreferences2, "GamePlayedandar", j);
                }
                float f = playingActivity.getLeftOffset(playingActivity.chaalHolder);
                // The start point is chaalHolder's offset plus a 5sdp inset and the end point is
                // bootFrame's offset plus 8sdp, each truncated to int.
                playingActivity.chipStartX = (int) (f + playingActivity.getResources().getDimension(R.dimen._5sdp));
                float f2 = playingActivity.getTopOffset(playingActivity.chaalHolder);
                playingActivity.chipStartY = (int) (f2 + playingActivity.getResources().getDimension(R.dimen._5sdp));
                float f3 = playingActivity.getLeftOffset(playingActivity.bootFrame);
                playingActivity.chipEndX = (int) (f3 + playingActivity.getResources().getDimension(R.dimen._8sdp));
                float f4 = playingActivity.getTopOffset(playingActivity.bootFrame);
                playingActivity.chipEndY = (int) (f4 + playingActivity.getResources().getDimension(R.dimen._8sdp));
                String simpleName = CountdownTimer.class.getSimpleName();
                playingActivity.gameUtils.logEvent("andbah_game_start", simpleName);
                playingActivity.animateChipsTo(playingActivity.bootValue, false);
                return;
            default:
                PlayScreen playScreen = (PlayScreen) this.host;
                playScreen.waitMessageText.setVisibility(View.GONE);
                playScreen.waitMessageText.setText("");
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.mode) {
            case 0:
                // Integer division floors the remaining time, so 4999 ms shows 4 seconds; below
                // 1000 ms the value is 0 and the message is hidden instead.
                long j2 = j / 1000;
                if (j2 > 0) {
                    ((PlayingActivity) this.host).centerMessageText.setText("New game starts in " + j2 + " seconds");
                    return;
                }
                ((PlayingActivity) this.host).centerMessageText.setVisibility(View.INVISIBLE);
                return;
            default:
                PlayScreen playScreen = (PlayScreen) this.host;
                playScreen.waitMessageText.bringToFront();
                playScreen.waitMessageText.setVisibility(View.VISIBLE);
                // The same floor applies here, so 2500 ms remaining reads "Please wait 2 seconds";
                // bringToFront keeps the message above sibling views.
                playScreen.waitMessageText.setText(String.format("Please wait %d seconds for other players to Declare", new Object[]{Long.valueOf(j / 1000)}));
                return;
        }
    }
}
