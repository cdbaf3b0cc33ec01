package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * The rewarded video of the Rummy result screen's "double winnings" / "recover loss" offer (view is
 * the offer watched): the earned reward is claimed once with message 2055, which gives the bet
 * amount back; a closed video without its reward only says so.
 */
public final class ResultAdCallback implements AdCallback {
    public final View primary;
    public final ResultScreen secondary;

    public ResultAdCallback(View offerView, ResultScreen screen) {
        this.primary = offerView;
        this.secondary = screen;
    }

    /** The flag is what onAdClosed checks before granting the reward. */
    @Override
    public final void onRewardGranted() {
        ((ResultScreen)this.secondary).rewardEarned = true;
    }

    @Override
    public final void onAdFailed() {
        Toast.makeText((ResultScreen)this.secondary, "please try again !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdClosed() {
        // Without a completed ad the click only shows a toast, and nothing is claimed.
        if (!((ResultScreen)this.secondary).rewardEarned) {
            Toast.makeText((Context)((ResultScreen)this.secondary), (CharSequence)"Reward Cancelled!", Toast.LENGTH_SHORT).show();
            return;
        }
        if ((View)this.primary == ((ResultScreen)this.secondary).lossAdView) {
            ((ResultScreen)this.secondary).analytics.logEvent("result_screen_loss_ad_watched", ((ResultScreen)this.secondary).getClass().getSimpleName());
            ((ResultScreen)this.secondary).lossAdButton.setEnabled(false);
        } else {
            ((ResultScreen)this.secondary).analytics.logEvent("result_screen_won_ad_watched", ((ResultScreen)this.secondary).getClass().getSimpleName());
            ((ResultScreen)this.secondary).wonAdButton.setEnabled(false);
        }
        ((ResultScreen)this.secondary).rewardEarned = false;
        ((View)this.primary).setClickable(false);
        ((View)this.primary).setEnabled(false);
        ((ResultScreen)this.secondary).lossClaimText.setText((CharSequence)"Claimed");
        ((ResultScreen)this.secondary).wonClaimText.setText((CharSequence)"Claimed");
        ((ResultScreen)this.secondary).lossClaimText.setCompoundDrawables(null, null, null, null);
        ((ResultScreen)this.secondary).wonClaimText.setCompoundDrawables(null, null, null, null);
        ResultScreen.uiHandler.sendEmptyMessage(2055);
    }
}
