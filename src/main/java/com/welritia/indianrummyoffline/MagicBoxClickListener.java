/*
 * Handles taps on the magic-box control and reads and writes many fields of the LudoBotPlaying
 * activity it holds. A tap may show an ad, then plays the activity's tap animation and toggles the
 * chat dialog. When the status text reads "Claim", any old exit dialog is replaced by a reward
 * dialog whose close and collect buttons get press-scale animations. Every tap ends by scheduling
 * a LudoDispatchRunnable five seconds later on the shared static handler.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import nl.dionsegijn.konfetti.KonfettiView;

public final class MagicBoxClickListener implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public MagicBoxClickListener(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The ad is requested only for users who are neither ad-free nor premium, and only while
        // the activity is neither finishing nor destroyed. A missing adHelper skips it silently.
        if (!AdManager.isAdFree(this.activity) && !AdManager.isPremiumUser(this.activity) && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (this.activity.adHelper != null) {
                this.activity.adHelper.showAd(5);
            }
        }
        view.startAnimation(this.activity.animation);
        // A showing chat dialog is dismissed and a hidden one is shown with the magic-box
        // animation style. A null dialog is left alone.
        if (this.activity.chatDialog != null && this.activity.chatDialog.isShowing()) {
            GameState.dismissDialog(this.activity, this.activity.chatDialog);
        } else if (this.activity.chatDialog != null && !this.activity.chatDialog.isShowing()) {
            GameState.showDialog(this.activity, this.activity.chatDialog, R.style.MagicBoxAnimation);
        }
        // The reward dialog is built only in the claim state. The chat dialog is closed first so
        // the two don't stack.
        if (this.activity.statusText.getText().equals("Claim")) {
            if (this.activity.chatDialog != null && this.activity.chatDialog.isShowing()) {
                GameState.dismissDialog(this.activity, this.activity.chatDialog);
            }
            // Any previous exit dialog is dismissed and dropped before the new one is created, so
            // the field holds at most one dialog.
            if (this.activity.exitDialog != null) {
                if (this.activity.exitDialog.isShowing()) {
                    this.activity.exitDialog.dismiss();
                }
                this.activity.exitDialog = null;
            }
            this.activity.exitDialog = new Dialog(this.activity, R.style.Theme_Transparentall);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
            // setContentView.
            this.activity.exitDialog.requestWindowFeature(1);
            this.activity.exitDialog.setContentView(R.layout.dialog_magicbox);
            // The dialog is not cancelable, so back presses and outside taps don't close it.
            this.activity.exitDialog.setCancelable(false);
            KonfettiView konfettiView = (KonfettiView) this.activity.exitDialog.findViewById(R.id.viewKonfetti);
            ImageView closeButton = (ImageView) this.activity.exitDialog.findViewById(R.id.close);
            ViewScaleAnimator closeAnimation = ViewScaleAnimator.attach(closeButton);
            closeAnimation.applyDefaults();
            // Press takes 50 ms and release takes 125 ms, and both use the shared
            // accelerate-decelerate interpolator. The collect button below gets the same values.
            closeAnimation.pressDuration = 50L;
            closeAnimation.releaseDuration = 125L;
            AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            closeAnimation.pressInterpolator = interpolator;
            closeAnimation.releaseInterpolator = interpolator;
            closeAnimation.setClickListener(new DialogDismissClickListener(this.activity));
            TextView btncollect = (TextView) this.activity.exitDialog.findViewById(R.id.btncollect);
            btncollect = (Button) this.activity.exitDialog.findViewById(R.id.btncollect);
            // currentIndex must lie within rewards, or this throws ArrayIndexOutOfBoundsException.
            btncollect.setText("Collect " + this.activity.botController.magicBoxChips[this.activity.appSettings.currentIndex]);
            ViewScaleAnimator collectAnimation = ViewScaleAnimator.attach(btncollect);
            collectAnimation.applyDefaults();
            collectAnimation.pressDuration = 50L;
            collectAnimation.releaseDuration = 125L;
            collectAnimation.pressInterpolator = interpolator;
            collectAnimation.releaseInterpolator = interpolator;
            // The collect handler receives the confetti view found in the dialog layout.
            collectAnimation.setClickListener(new CollectRewardClickListener(this.activity, konfettiView));
            // DismissListener2 in mode 0 runs whenever this dialog closes, whatever closes it.
            this.activity.exitDialog.setOnDismissListener(new DismissListener2(this.activity, 0));
            if (!this.activity.isFinishing()) {
                Window window = this.activity.exitDialog.getWindow();
                Objects.requireNonNull(window);
                window.setFlags(8, 8);
            }
            Window window = this.activity.exitDialog.getWindow();
            Objects.requireNonNull(window);
            // The dialog's decor view copies the activity's system UI visibility flags, so showing
            // the dialog keeps the screen's current bar state.
            window.getDecorView().setSystemUiVisibility(this.activity.getWindow().getDecorView().getSystemUiVisibility());
            this.activity.exitDialog.getWindow().clearFlags(8);
            this.activity.exitDialog.show();
        }
        // This runs on every tap, claim or not. Nothing is scheduled when the static handler is
        // null.
        Handler handler = LudoBotPlaying.uiHandler2;
        if (handler != null) {
            handler.postDelayed(new LudoDispatchRunnable(this, 27), 5000);
        }
    }
}
