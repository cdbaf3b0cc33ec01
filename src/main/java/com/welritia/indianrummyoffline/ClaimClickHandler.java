/*
 * Reacts to a status string and to a claim tap on a LudoBotPlaying screen. accept shows the string
 * in the status text and in the current player's name label. Any string other than "Claim"
 * highlights the current player's avatar and stops the center frame's animation. "Claim" zeroes
 * the remaining time and starts an endless pulse on the center frame. The running ObjectAnimator
 * lives in the center frame's tag, which is how later calls find it and stop it. onClick may show
 * an ad, closes the settings dialog, and then either opens Coin_per or shows a no-internet dialog.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import utils.PreferenceManager;

public final class ClaimClickHandler implements ClickListener, ClickCallback {
    public final LudoBotPlaying playing;

    public ClaimClickHandler(LudoBotPlaying ludoBotPlaying) {
        this.playing = ludoBotPlaying;
    }

    @Override
    public final void accept(Object obj) {
        LudoBotPlaying ludoBotPlaying = this.playing;
        String str = (String) obj;
        ludoBotPlaying.statusText.setText(str);
        // currentIndex must be a valid index into playerNameTexts, or this throws before any
        // highlighting is done.
        ludoBotPlaying.playerNameTexts[ludoBotPlaying.appSettings.currentIndex].setText(str);
        if (!str.equals("Claim")) {
            // Every avatar is reset to bgtimer first, so only currentIndex keeps bgtimer1.
            // playerAvatarImages must hold at least magicBoxTimes.length entries.
            for (int i = 0; i < ludoBotPlaying.appSettings.magicBoxTimes.length; i++) {
                ludoBotPlaying.playerAvatarImages[i].setBackgroundResource(R.drawable.bgtimer);
            }
            ludoBotPlaying.playerAvatarImages[ludoBotPlaying.appSettings.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
            // clearAnimation only stops a view Animation, not a property animator, so the tagged
            // ObjectAnimator is stopped separately below.
            if (ludoBotPlaying.centerFrame.getAnimation() != null) {
                ludoBotPlaying.centerFrame.clearAnimation();
            }
            // The tag is treated as an animator only when it is one; any other tag value is left
            // in place.
            if (ludoBotPlaying.centerFrame.getTag() != null && (ludoBotPlaying.centerFrame.getTag() instanceof ObjectAnimator)) {
                ObjectAnimator objectAnimator = (ObjectAnimator) ludoBotPlaying.centerFrame.getTag();
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    // end() leaves the scale at an end value instead of mid-pulse, and cancel()
                    // then stops it.
                    objectAnimator.end();
                    objectAnimator.cancel();
                }
                // Clearing the tag keeps later calls from touching an animator that has already
                // stopped.
                ludoBotPlaying.centerFrame.setTag(null);
            }
        } else {
            ludoBotPlaying.appSettings.remainingMillis = 0L;
            // Any earlier pulse is stopped before a new one starts, so repeated "Claim" strings
            // leave one animator on the frame rather than two fighting over its scale.
            if (ludoBotPlaying.centerFrame.getTag() != null && (ludoBotPlaying.centerFrame.getTag() instanceof ObjectAnimator)) {
                ObjectAnimator objectAnimator = (ObjectAnimator) ludoBotPlaying.centerFrame.getTag();
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    objectAnimator.end();
                    objectAnimator.cancel();
                }
                ludoBotPlaying.centerFrame.setTag(null);
            }
            // Scales from 0.8 to 1.0 over 700 ms and, in reverse mode, back again, so one full
            // in-and-out cycle takes 1.4 s.
            ObjectAnimator centerPulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    ludoBotPlaying.centerFrame,
                    PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f)
            );
            centerPulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            centerPulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
            centerPulseAnimator.setDuration(700);
            centerPulseAnimator.start();
            // Stored here so the next call can find and stop this animator.
            ludoBotPlaying.centerFrame.setTag(centerPulseAnimator);
        }
    }

    @Override
    public final void onClick() {
        LudoBotPlaying ludoBotPlaying = this.playing;
        // An ad is shown only when ads are neither removed nor disabled and the activity is still
        // alive; a null adHelper skips it.
        if (!AdManager.isAdsRemoved(ludoBotPlaying) && !AdManager.isAdsDisabled(ludoBotPlaying) && !ludoBotPlaying.isFinishing() && !ludoBotPlaying.isDestroyed()) {
            AdManager adManager = ludoBotPlaying.adHelper;
            if (adManager != null) {
                adManager.showAd(5);
            }
        }
        // Online, it opens Coin_per and closes the settings dialog; the return skips the offline
        // dialog.
        if (PreferenceManager.isNetworkAvailable(ludoBotPlaying)) {
            ludoBotPlaying.startActivity(new Intent(ludoBotPlaying.getApplicationContext(), Coin_per.class));
            ludoBotPlaying.gameSettings.dismiss();
            return;
        }
        ludoBotPlaying.gameSettings.dismiss();
        String str = ludoBotPlaying.getString(R.string.No_Internet_title);
        String str2 = ludoBotPlaying.getString(R.string.No_Internet_Msg);
        // The new dialog replaces whatever loadingDialog referenced before.
        ludoBotPlaying.loadingDialog = new Dialog(ludoBotPlaying, R.style.Theme_Transparentall);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        ludoBotPlaying.loadingDialog.requestWindowFeature(1);
        ludoBotPlaying.loadingDialog.setContentView(R.layout.dialog);
        ((TextView) ludoBotPlaying.loadingDialog.findViewById(R.id.tvTitle)).setText(str);
        TextView textView2 = (TextView) ludoBotPlaying.loadingDialog.findViewById(R.id.tvMessage);
        ((ImageView) ludoBotPlaying.loadingDialog.findViewById(R.id.close)).setVisibility(View.GONE);
        Button button = (Button) ludoBotPlaying.loadingDialog.findViewById(R.id.button1);
        button.setText("OK");
        button.setBackgroundResource(R.drawable.green_button);
        ((Button) ludoBotPlaying.loadingDialog.findViewById(R.id.button2)).setVisibility(View.GONE);
        textView2.setText(str2);
        ViewScaleAnimator animator = ViewScaleAnimator.attach(button);
        animator.applyDefaults();
        // The press takes 50 ms and the release takes 125 ms, and both use the default
        // interpolator.
        animator.pressDuration = 50;
        animator.releaseDuration = 125;
        animator.releaseInterpolator = animator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.setClickListener(new DialogDismissListener2(ludoBotPlaying));

        DialogUtils.showDialog(ludoBotPlaying, ludoBotPlaying.loadingDialog, R.style.PauseDialogAnimation);
    }
}
