package com.welritia.indianrummyoffline;

import android.widget.Toast;

/**
 * adLoaded is set only by onAdReady (the reward granted), and it gates the spin reward, paid by
 * onRewardEarned when the ad closes (once: the paid spin clears it).
 * As a ClickCallback it is the button of the spinner's tryurluckDialog.
 */
public final class MagicSpinnerAdListener implements AdCallback, ClickCallback {
    public final MagicSpinner spinner;

    public MagicSpinnerAdListener(MagicSpinner magicSpinner) {
        this.spinner = magicSpinner;
    }

    @Override
    public final void onAdClosed() {
        onRewardEarned();
    }

    @Override
    public final void onRewardGranted() {
        onAdReady();
    }

    public final void onAdReady() {
        this.spinner.adLoaded = true;
    }

    @Override
    public final void onClick() {
        MagicSpinner magicSpinner = this.spinner;
        // The ad is shown only when ads are neither removed nor disabled and the activity is
        // alive. A null adManager skips it.
        if (!AdManager.isAdsRemoved(magicSpinner) && !AdManager.isAdsDisabled(magicSpinner) && !magicSpinner.isFinishing() && !magicSpinner.isDestroyed()) {
            AdManager adManager = magicSpinner.adManager;
            if (adManager != null) {
                adManager.showAd(5);
            }
        }
        // The dialog is dismissed whether or not an ad was shown.
        DialogUtils.dismissDialog(magicSpinner, magicSpinner.tryurluckDialog);
    }

    public final void onRewardEarned() {
        MagicSpinner magicSpinner = this.spinner;
        // A reward counts only if onAdReady fired first. Otherwise the user sees a cancel toast
        // and no message is sent.
        if (magicSpinner.adLoaded) {
            magicSpinner.adLoaded = false;
            // The video pays one spin a visit: its button takes no more taps.
            magicSpinner.holder.secondaryButton.setOnClickListener(null);
            magicSpinner.analytics.logEvent("spin_watch_ad", "MagicSpinner");
            MagicSpinner.handler.sendEmptyMessage(2027);
            return;
        }
        Toast.makeText(magicSpinner, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
    }
}
