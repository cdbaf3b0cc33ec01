/*
 * Handles Buy Chips on the Call Break score screen: for kind 7 it may show an interstitial, then
 * opens the chips store when the network is up or builds a one-button no-internet dialog when it
 * is not. Any other kind returns without doing anything. The target is cast to ScoreScreenSolo
 * only inside case 7, so that cast is reached only for kind 7.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welritia.callbreak.ScoreScreenSolo;

import utils.PreferenceManager;

/**
 * Buy Chips on the Call Break score screen (PurchaseHistoryHandler's onClick kind 7, moved here):
 * an interstitial when allowed, then the store online or a no-internet dialog offline.
 */
public final class ScoreScreenBuyChipsListener implements ClickCallback {
    /**
     * Selects the branch in onClick; only 7 has one.
     */
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target first and the kind second, the reverse of the field order.
     */
    public ScoreScreenBuyChipsListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Shows an interstitial only when ads are neither suppressed nor blocked and the activity is
     * still alive. The dialog is hidden either way.
     */
    @Override
    public final void onClick() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 7: {
                ScoreScreenSolo scoreScreenSolo = (ScoreScreenSolo) obj;
                if (!AdManager.isSuppressed(scoreScreenSolo) && !AdManager.isBlocked(scoreScreenSolo) && !scoreScreenSolo.isFinishing() && !scoreScreenSolo.isDestroyed()) {
                    AdManager adManager = scoreScreenSolo.adsShow;
                    if (adManager != null) {
                        adManager.showInterstitial(5);
                    }
                }
                // The store opens only with a network; the score screen's screenTracker dialog is
                // hidden in both outcomes.
                if (PreferenceManager.isNetworkAvailable(scoreScreenSolo)) {
                    scoreScreenSolo.startActivity(new Intent(scoreScreenSolo.getApplicationContext(), (Class<?>) Coin_per.class));
                    DialogUtils.hideDialog(scoreScreenSolo, scoreScreenSolo.screenTracker);
                    return;
                }
                DialogUtils.hideDialog(scoreScreenSolo, scoreScreenSolo.screenTracker);
                String string = scoreScreenSolo.getString(R.string.No_Internet_title);
                String string2 = scoreScreenSolo.getString(R.string.No_Internet_Msg);
                // OK (ScoreScreenClickListener 2) closes it as exitDialog.
                scoreScreenSolo.exitDialog = scoreScreenSolo.dialog = new Dialog(scoreScreenSolo, R.style.Theme_Transparentall);
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as the
                // platform requires.
                scoreScreenSolo.dialog.requestWindowFeature(1);
                scoreScreenSolo.dialog.setContentView(R.layout.dialog);
                ((TextView) scoreScreenSolo.dialog.findViewById(R.id.tvTitle)).setText(string);
                TextView textView = (TextView) scoreScreenSolo.dialog.findViewById(R.id.tvMessage);
                // The close icon and the second button are hidden, leaving OK as the only control.
                scoreScreenSolo.dialog.findViewById(R.id.close).setVisibility(View.GONE);
                Button button = (Button) scoreScreenSolo.dialog.findViewById(R.id.button1);
                button.setText("OK");
                button.setBackgroundResource(R.drawable.green_button);
                scoreScreenSolo.dialog.findViewById(R.id.button2).setVisibility(View.GONE);
                textView.setText(string2);
                // applyDefaults runs first, so the 50 ms press, 125 ms release and shared
                // interpolator set next override its values.
                ViewScaleAnimator scaleAnimator = ViewScaleAnimator.attach(button);
                scaleAnimator.applyDefaults();
                scaleAnimator.pressDuration = 50L;
                scaleAnimator.releaseDuration = 125L;
                scaleAnimator.releaseInterpolator = scaleAnimator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                scaleAnimator.setClickListener(new ScoreScreenClickListener(scoreScreenSolo, 2));
                // Shown with the PauseDialogAnimation style.
                DialogUtils.showDialog(scoreScreenSolo, scoreScreenSolo.dialog, R.style.PauseDialogAnimation);
                return;
            }
            default:
                return;
        }
    }
}
