/*
 * Updates the Call Break magic box countdown on one of two screens, chosen by kind: 5 means the
 * target is the dashboard, and any other value means the playing screen. Both branches put the
 * received text in the main timer and in the current slot's reward text. They then either
 * re-highlight the slot or, on "Claim", zero the remaining time and start a pulse on the claim
 * button. The running pulse is kept in the claim button's tag, so the next "Claim" can stop it
 * before starting another. The target must match the kind's expected type and obj must be a
 * String, or the casts throw ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.welritia.callbreak.DashboardCallbreak;
import com.welritia.callbreak.PlayingActivityCallbreak;

/**
 * The Call Break magic box's timer text (PurchaseHistoryHandler's accept, kind 5 and its other
 * kinds, moved here): each tick shows the time left; "Claim" makes the claim button pulse.
 */
public final class MagicBoxTickListener implements ClickListener {
    /**
     * Selects the branch: 5 casts target to DashboardCallbreak; any other value casts it to
     * PlayingActivityCallbreak.
     */
    public final int kind;
    public final Object target;

    /**
     * The screen comes first and the kind second, the reverse of the field order.
     */
    public MagicBoxTickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 5: {
                DashboardCallbreak dashboardCallbreak = (DashboardCallbreak) obj2;
                String str = (String) obj;
                dashboardCallbreak.timerText.setText(str);
                // currentIndex picks the reward slot that shows the text, so it must lie within
                // both rewardTexts and rewardBackgrounds.
                int index = dashboardCallbreak.gameUtils.currentIndex;
                dashboardCallbreak.rewardTexts[index].setText(str);
                // Any text other than "Claim" is a countdown tick. All reward backgrounds are
                // reset, then the current slot is highlighted. The backgrounds array must hold at
                // least magicBoxTimes.length entries.
                if (!str.equals("Claim")) {
                    ImageView[] backgrounds = dashboardCallbreak.rewardBackgrounds;
                    for (int j = 0; j < dashboardCallbreak.gameUtils.magicBoxTimes.length; j++) {
                        backgrounds[j].setBackgroundResource(R.drawable.bgtimer);
                    }
                    backgrounds[dashboardCallbreak.gameUtils.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
                    return;
                }
                // Once the countdown reads "Claim", the shared remaining time is zeroed in the
                // screen's DialogUtils.
                dashboardCallbreak.gameUtils.remainingTime = 0L;
                // The tag holds the previous pulse; stopping it first keeps repeated "Claim" ticks
                // from stacking animators on the same button.
                if (dashboardCallbreak.claimButton.getTag() != null && dashboardCallbreak.claimButton.getTag() instanceof ObjectAnimator) {
                    Animator running = (ObjectAnimator) dashboardCallbreak.claimButton.getTag();
                    if (running != null && running.isRunning()) {
                        running.end();
                        running.cancel();
                    }
                    dashboardCallbreak.claimButton.setTag(null);
                }
                // Scaling from 0.8 to 1.0 over 700 ms, reversed and repeated forever, gives a 1.4
                // s pulse cycle that runs until the tag's animator is stopped.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(dashboardCallbreak.claimButton,
                        PropertyValuesHolder.ofFloat("scaleX", 0.8F, 1.0F),
                        PropertyValuesHolder.ofFloat("scaleY", 0.8F, 1.0F));
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setDuration(700L);
                animator.start();
                dashboardCallbreak.claimButton.setTag(animator);
                return;
            }
            // Runs the same steps as case 5, but on the playing screen and through its gameUtils
            // reference.
            default: {
                PlayingActivityCallbreak playingActivity = (PlayingActivityCallbreak) obj2;
                String str = (String) obj;
                playingActivity.timerText.setText(str);
                DialogUtils gameUtils = playingActivity.gameUtils;
                int index = gameUtils.currentIndex;
                playingActivity.rewardTexts[index].setText(str);
                // As in case 5, any text other than "Claim" is a tick and only re-highlights the
                // current slot.
                if (!str.equals("Claim")) {
                    ImageView[] backgrounds = playingActivity.rewardBackgrounds;
                    for (int j = 0; j < gameUtils.magicBoxTimes.length; j++) {
                        backgrounds[j].setBackgroundResource(R.drawable.bgtimer);
                    }
                    backgrounds[gameUtils.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
                    return;
                }
                gameUtils.remainingTime = 0L;
                if (playingActivity.claimButton.getTag() != null && playingActivity.claimButton.getTag() instanceof ObjectAnimator) {
                    Animator running = (ObjectAnimator) playingActivity.claimButton.getTag();
                    if (running != null && running.isRunning()) {
                        running.end();
                        running.cancel();
                    }
                    playingActivity.claimButton.setTag(null);
                }
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(playingActivity.claimButton,
                        PropertyValuesHolder.ofFloat("scaleX", 0.8F, 1.0F),
                        PropertyValuesHolder.ofFloat("scaleY", 0.8F, 1.0F));
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setDuration(700L);
                animator.start();
                playingActivity.claimButton.setTag(animator);
                return;
            }
        }
    }
}
