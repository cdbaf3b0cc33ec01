package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.callbreak.PlayingActivityCallbreak;

/**
 * A bid number in the Call Break bid popup (ClickHandler3's type 0, moved here): the tapped number
 * becomes the bid and the bet controls are enabled.
 */
public final class BidClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Argument order differs from field names: field second gets the third argument and field
     * third gets the second. The click below reads the fields with this swap in mind.
     */
    public BidClickListener(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = third;
        this.third = second;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View v) {
        final PlayingActivityCallbreak callbreak = (PlayingActivityCallbreak)this.first;
        final ConstraintLayout constrIncreaseBet = (ConstraintLayout)this.third;
        final ImageView imgBigHand = (ImageView)this.second;
        final ImageView imgSubmitBet = (ImageView)this.fourth;

        // The ad trigger fires only while the activity is alive and ads are neither
        // blocked nor inactive. adManager may still be null, so it is checked separately.
        if (!AdManager.isBlocked(callbreak) && !AdManager.isInactive(callbreak) && !callbreak.isFinishing() && !callbreak.isDestroyed()) {
            if (callbreak.adManager != null) {
                callbreak.adManager.trigger(5);
            }
        }

        // Clears every bet view first, so only the tapped one stays selected.
        for (TextView textView : callbreak.betTextViews) {
            if (textView != null) {
                textView.setSelected(false);
            }
        }

        v.setSelected(true);
        String tag = String.valueOf(v.getTag());
        // The tag must be an integer string. A missing tag becomes "null" and makes
        // parseInt throw NumberFormatException.
        int betAmount = Integer.parseInt(tag);
        callbreak.roundInfo.bidValue = betAmount;
        // The bet controls are enabled only once a bid has been picked.
        constrIncreaseBet.setEnabled(true);
        imgBigHand.setEnabled(true);
        imgSubmitBet.setEnabled(true);
    }
}
