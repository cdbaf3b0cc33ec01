package com.welritia.indianrummyoffline;

import android.widget.Toast;

/**
 * adLoaded is set only by onAdReady, and it gates the spin reward.
 */
public final class MagicSpinnerAdListener implements AdCallback, Callback3 {
    public final MagicSpinner spinner;

    public MagicSpinnerAdListener(MagicSpinner magicSpinner) {
        this.spinner = magicSpinner;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdReady() {
        this.spinner.adLoaded = true;
    }

    @Override
    public final void onClick() {
        MagicSpinner magicSpinner = this.spinner;
        // The ad is shown only when ads are neither removed nor disabled and the activity is
        // alive. A null adHelper skips it.
        if (!AdManager.isAdsRemoved(magicSpinner) && !AdManager.isAdsDisabled(magicSpinner) && !magicSpinner.isFinishing() && !magicSpinner.isDestroyed()) {
            AdManager adManager = magicSpinner.adHelper;
            if (adManager != null) {
                adManager.showAd(5);
            }
        }
        // The dialog is dismissed whether or not an ad was shown.
        DialogUtils.dismissDialog(magicSpinner, magicSpinner.tryurluckDialog);
    }

    @Override
    public final void onRewardEarned() {
        MagicSpinner magicSpinner = this.spinner;
        // A reward counts only if onAdReady fired first. Otherwise the user sees a cancel toast
        // and no message is sent.
        if (magicSpinner.adLoaded) {
            magicSpinner.analytics.logEvent("spin_watch_ad", "MagicSpinner");
            MagicSpinner.handler.sendEmptyMessage(2027);
            return;
        }
        Toast.makeText(magicSpinner, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
    }
}
