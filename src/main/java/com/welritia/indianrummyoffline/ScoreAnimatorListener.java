/*
 * Ties one chip view of a PlayingActivity to an animation. The chip is made visible when the
 * animation starts and hidden when it ends. The listener whose index is 14 also does more on end.
 * It shows the boot amount and, when the label exists, refreshes the player's chip text from
 * PreferenceManager. When showPopup is false, it clears and hides the centre message and
 * dispatches a "ShowPopUp" event.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.view.View;

import com.welritia.andarbhar.PlayingActivity;

import utils.PreferenceManager;

public final class ScoreAnimatorListener implements Animator.AnimatorListener {
    public final PlayingActivity activity;
    public final int index;
    /**
     * Only read by the listener with index 14, which formats it with formatAmount.
     */
    public final long amount;
    public final boolean showPopup;

    public ScoreAnimatorListener(PlayingActivity activity, int index, long amount, boolean showPopup) {
        this.activity = activity;
        this.index = index;
        this.amount = amount;
        this.showPopup = showPopup;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PlayingActivity activity = this.activity;
        // index must be a valid position in chipViews, or this throws.
        activity.chipViews[index].setVisibility(View.INVISIBLE);
        // The last chip animation updates the amounts
        if (index == 14) {
            activity.bootAmountText.setText(activity.gameUtils.formatAmount(amount));
            if (activity.myChipText != null) {
                String formatted = activity.gameUtils.formatChips(PreferenceManager.getChips());
                activity.myChipText.setText(formatted);
            }
            // The centre message is cleared and "ShowPopUp" is dispatched only when showPopup is
            // false.
            if (!showPopup) {
                activity.centerMessageText.setText("");
                activity.centerMessageText.setVisibility(View.INVISIBLE);
                EventLog.dispatch(EventLog.buildEvent("ShowPopUp"));
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        PlayingActivity activity = this.activity;
        activity.chipViews[index].setVisibility(View.VISIBLE);
    }
}
