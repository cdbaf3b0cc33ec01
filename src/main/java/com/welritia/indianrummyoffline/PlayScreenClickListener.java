/*
 * Handles taps on play screen dialog buttons, chosen by code. Code 0 continues the game when the
 * player has enough chips and a network connection, and any other code shows a rewarded ad. Both
 * paths play the screen's click animation, may trigger the ad manager with 5 and dismiss the
 * dialog passed in. Continuing cancels the turn timer and sends message 60 with arg1 set to 1 to
 * the static PlayScreen handler before calling continueGame. With too few chips, an out-of-chips
 * dialog is built instead, and its buy and close buttons hand off to PlayScreenClickListener2
 * codes 6 and 7.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class PlayScreenClickListener implements View.OnClickListener {
    public final int action;
    public final PlayScreen target;
    public final Dialog targetDialog;

    public PlayScreenClickListener(PlayScreen screen, Dialog dialog, int i) {
        this.action = i;
        this.target = screen;
        this.targetDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                view.startAnimation(this.target.clickAnimation);
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - this.target.lastClickTime >= 1000) {
                    // The timestamp is set before the checks, so even a tap that fails for chips
                    // or network starts a new one-second window.
                    this.target.lastClickTime = SystemClock.elapsedRealtime();
                    // The threshold is 80 times the boot amount; for example, a boot of 100 needs
                    // at least 8000 chips.
                    if (PreferenceManager.getChips() >= (long) GameState.bootAmount * 80) {
                        if (PreferenceManager.isNetworkAvailable(this.target)) {
                            // The ad fires only when ads are neither disabled nor suppressed, the
                            // activity is neither finishing nor destroyed, and a manager exists.
                            if (!AdManager.isDisabled(this.target) && !AdManager.isSuppressed(this.target) && !this.target.isFinishing() && !this.target.isDestroyed() && this.target.adManager != null) {
                                this.target.adManager.trigger(5);
                            }
                            // Any exception from dismiss is swallowed so that continuing goes
                            // ahead anyway.
                            try {
                                targetDialog.dismiss();
                            } catch (Exception ignored) {
                            }
                            // The timer is cancelled and its reference dropped before the game
                            // resumes.
                            if (this.target.turnTimer != null) {
                                this.target.turnTimer.cancel();
                                this.target.turnTimer = null;
                            }
                            // continueGame runs only when the static handler exists; with no
                            // handler the dialog is dismissed but the game is not resumed.
                            if (PlayScreen.handler != null) {
                                Message message = PlayScreen.handler.obtainMessage(60);
                                message.arg1 = 1;
                                PlayScreen.handler.sendMessage(message);
                                this.target.continueGame();
                            }
                        } else {
                            // Without a network, nothing is dismissed: the player sees an alert
                            // and the dialog stays.
                            this.target.showAlert(this.target.getResources().getString(R.string.No_Internet_title), this.target.getResources().getString(R.string.No_Internet_Msg));
                        }
                    } else {
                        // not enough chips: offer to buy more
                        if (this.target.chipsDialog != null) {
                            // Any earlier chips dialog is dismissed if showing and dropped, so
                            // only the new one is kept.
                            if (this.target.chipsDialog.isShowing()) {
                                GameState.dismissDialog(this.target, this.target.chipsDialog);
                            }
                            this.target.chipsDialog = null;
                        }
                        this.target.chipsDialog = new Dialog(this.target, R.style.Theme_Transparentall);
                        // Feature 1 is Window.FEATURE_NO_TITLE.
                        this.target.chipsDialog.requestWindowFeature(1);
                        this.target.chipsDialog.setContentView(R.layout.dialog);
                        // The dialog cannot be cancelled, so the player must use the close or buy
                        // button.
                        this.target.chipsDialog.setCancelable(false);
                        TextView titleView = (TextView) this.target.chipsDialog.findViewById(R.id.tvTitle);
                        ImageView closeButton = (ImageView) this.target.chipsDialog.findViewById(R.id.close);
                        TextView messageView = (TextView) this.target.chipsDialog.findViewById(R.id.tvMessage);
                        Button buyButton = (Button) this.target.chipsDialog.findViewById(R.id.button1);
                        Button secondButton = (Button) this.target.chipsDialog.findViewById(R.id.button2);
                        closeButton.setVisibility(View.VISIBLE);
                        titleView.setText("Out Of Chips");
                        messageView.setText("You Don\'t Have Enough Chips!\nWould You Like To Buy?");
                        buyButton.setText("Buy Now");
                        buyButton.setBackgroundResource(R.drawable.green_button);
                        // The second button is hidden, leaving buy and close as the only actions.
                        secondButton.setVisibility(View.GONE);
                        // Buy and close get the same press feedback: defaults, then press duration
                        // 50, release duration 125 and the shared default interpolator.
                        ViewScaleAnimator buyAnimator = ViewScaleAnimator.attach(buyButton);
                        buyAnimator.applyDefaults();
                        buyAnimator.pressDuration = 50;
                        buyAnimator.releaseDuration = 125;
                        buyAnimator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                        buyAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                        buyAnimator.setClickListener(new PlayScreenClickListener2(this.target, 6));
                        ViewScaleAnimator closeAnimator = ViewScaleAnimator.attach(closeButton);
                        closeAnimator.applyDefaults();
                        closeAnimator.pressDuration = 50;
                        closeAnimator.releaseDuration = 125;
                        closeAnimator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                        closeAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                        closeAnimator.setClickListener(new PlayScreenClickListener2(this.target, 7));
                        GameState.showDialog(this.target, this.target.chipsDialog, R.style.PauseDialogAnimation);
                    }
                }
                break;
            default:
                view.startAnimation(this.target.clickAnimation);
                // Same ad guard as code 0, but it always runs here, with no tap debounce, chip
                // check or network check.
                if (!AdManager.isDisabled(this.target) && !AdManager.isSuppressed(this.target) && !this.target.isFinishing() && !this.target.isDestroyed() && this.target.adManager != null) {
                    this.target.adManager.trigger(5);
                }
                try {
                    targetDialog.dismiss();
                } catch (Exception ignored) {
                }
                // A PlayScreenAdCallback with code 0 is passed to the rewarded ad call.
                GoogleAdsManager.getInstance().showRewardedAd(this.target, new PlayScreenAdCallback(this.target, 0));
        }
    }
}
