/*
 * Runs when an animation attached to one of the Callbreak activity's animation views finishes. It
 * hides that view. For the view at index 6, it then picks the next step: the redistribution flow,
 * the lucky card, or plain continuation.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.callbreak.PlayingActivityCallbreak;

import utils.PreferenceManager;

public final class CallbreakAnimationListener implements Animation.AnimationListener
{
    public final PlayingActivityCallbreak callbreak;
    /**
     * Position in activity.animationViews that this listener hides; 6 is the only value that
     * triggers a follow-up step.
     */
    public final int index;

    public CallbreakAnimationListener(PlayingActivityCallbreak activity, int index)
    {
        callbreak = activity;
        this.index = index;
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        int index = this.index;
        PlayingActivityCallbreak activity = callbreak;
        try {
            activity.animationViews[index].setVisibility(View.GONE);
            // The view at index 6 ends the sequence and decides what happens next
            if(index == 6) {
                // The redistribution path needs the feature enabled, fewer than 2 redistributions
                // so far, and no stored "redist_shown" flag; if preferences are null, the flag
                // counts as not shown.
                if(activity.redistEnabled && activity.redistCount < 2 && (PreferenceManager.preferences == null ? true : !PreferenceManager.preferences.getBoolean("redist_shown", false)))
                    activity.continueAfterAnimation(null, false);
                else {
                    PreferenceManager.setRedistShown();
                    // The lucky card needs the stored flag to equal 1, the feature enabled, a
                    // network connection and no earlier showing; failing any of these continues
                    // the game.
                    if((PreferenceManager.getLuckyCardFlag() == 1) && activity.luckyCardEnabled && PreferenceManager.isNetworkAvailable(activity) && !activity.luckyCardShown) {
                        activity.showLuckyCard();
                    } else {
                        activity.continueAfterAnimation(null, false);
                    }
                }
            }
        } catch (Exception e) {
            // Failures, such as an index outside animationViews, are printed instead of thrown, so
            // the animation callback does not crash the activity.
            e.printStackTrace();
        } 
    }
}
