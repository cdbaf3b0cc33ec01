package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welritia.callbreak.PlayingActivityCallbreak;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The card redistribution popup of the callbreak table (TableAnimationListener): the video button
 * plays a rewarded video and, once it has run to its end, the round is dealt again; the close
 * button keeps the cards and goes on to the bids. It is the video's callback too.
 */
public final class CallbreakClickListener implements View.OnClickListener, AdCallback {
    public final PlayingActivityCallbreak activity;
    public final ImageView watchVideoButton;
    public final ImageView closeButton;
    public final int kind;
    public boolean rewarded;

    public CallbreakClickListener(PlayingActivityCallbreak activity, ImageView watchVideoButton, ImageView closeButton, int kind) {
        this.activity = activity;
        this.watchVideoButton = watchVideoButton;
        this.closeButton = closeButton;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PlayingActivityCallbreak activity = this.activity;
        // Dismissing the popup from a button is not a cancel: CallbreakCancelListener skips it.
        activity.skipCancelAction = true;
        DialogUtils.dismissDialog(activity, activity.redistributeDialog);
        if (view == watchVideoButton && PreferenceManager.isNetworkAvailable(activity)) {
            rewarded = false;
            GoogleAdsManager.getInstance().showRewardedAd(activity, this);
        } else {
            activity.continueAfterDialog();
        }
    }

    @Override
    public final void onComplete() {
        rewarded = true;
    }

    @Override
    public final void onDismiss() {
        if (rewarded) {
            activity.redistCount++;
            activity.redealRound();
        } else {
            Toast.makeText(activity, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
            activity.continueAfterDialog();
        }
    }
}
