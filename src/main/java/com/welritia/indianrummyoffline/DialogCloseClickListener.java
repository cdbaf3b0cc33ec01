/*
 * Handles a tap on the ad dialog's close control. It plays the shared animation on the tapped
 * view, calls showAd(5) on adHelper when ads are enabled and not showing and the activity is
 * alive, then dismisses the dialog in every case.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

// =========================
// DIALOG CLOSE CLICK LISTENER
// =========================

    public final class DialogCloseClickListener implements View.OnClickListener {

        public final LudoBotPlaying playing;

        public DialogCloseClickListener(LudoBotPlaying playing) {
            this.playing = playing;
        }

        @Override
        public void onClick(View v) {
            v.startAnimation(playing.animation);
            if (!AdManager.isAdDisabled(playing) && !AdManager.isAdShowing(playing) &&
                    !playing.isFinishing() && !playing.isDestroyed()) {

                if (playing.adHelper == null) {
                } else {
                    playing.adHelper.showAd(5);
                }
            }
            playing.adDialog.dismiss();
        }
    }
