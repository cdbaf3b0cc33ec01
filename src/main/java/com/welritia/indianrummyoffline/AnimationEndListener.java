/*
 * Moves a pawn across the board one cell per animation. Each time a step animation ends, it clears
 * leftover animations, hides the activity's dot image and advances the activity's shared
 * currentPlayerIndex. While that index is below targetIndex, it starts the next step through
 * animatePawnMove with the same button, positions, start point and resultSlot. On the last step, a
 * target of 57 in a foreground, non-rolling activity may request an ad and shows a gif placed by
 * resultSlot. Every final step then snaps the button to its cell and calls movePiece.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final LudoBotPlaying activity;
    public final Button button;
    public final AnimatorSet firstAnimator;
    public final AnimatorSet secondAnimator;
    /**
     * Index in positions where stepping stops; it is compared with the activity's
     * currentPlayerIndex after each step.
     */
    public final int targetIndex;
    /**
     * Holds BoardCell entries and needs at least targetIndex + 1 of them, because the final cell
     * is read from it.
     */
    public final ArrayList positions;
    public final float startX;
    public final float startY;
    /**
     * Only 100, 200, 300 and 400 pick a gif margin and load task; the value is also passed to
     * movePiece.
     */
    public final int resultSlot;

    public AnimationEndListener(LudoBotPlaying activity, Button button, AnimatorSet firstAnimator, AnimatorSet secondAnimator,
                                int targetIndex, ArrayList positions, float startX, float startY, int resultSlot) {
        this.activity = activity;
        this.button = button;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
        this.targetIndex = targetIndex;
        this.positions = positions;
        this.startX = startX;
        this.startY = startY;
        this.resultSlot = resultSlot;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Both animator sets are cancelled along with the view animation, so nothing left over
        // keeps moving the button while the next step runs.
        if (this.button.getAnimation() != null) {
            this.button.clearAnimation();
            this.firstAnimator.cancel();
            this.secondAnimator.cancel();
        }
        if (this.activity.dotImage.getAnimation() != null) {
            this.activity.dotImage.clearAnimation();
        }
        this.activity.dotImage.setVisibility(View.INVISIBLE);
        // Advance one step; animate the next step until the target index is reached
        int nextIndex = this.activity.currentPlayerIndex + 1;
        this.activity.currentPlayerIndex = nextIndex;
        // For example, with currentPlayerIndex 3 and targetIndex 5, the index becomes 4 and
        // another step starts; at the next end it becomes 5, so the move is finished.
        if (nextIndex < targetIndex) {
            this.activity.animatePawnMove(this.button, nextIndex, targetIndex, positions, false, startX, startY, resultSlot);
        } else {
            if (targetIndex == 57 && this.activity.isAppInForeground() && !this.activity.isRolling) {
                // The empty branch skips the ad request while an ad is showing or loading, or the
                // activity is finishing or destroyed.
                if (AdManager.isAdShowing(this.activity) || AdManager.isAdLoading(this.activity) || this.activity.isFinishing() || this.activity.isDestroyed()) {
                } else {
                    if (this.activity.adHelper != null) {
                        this.activity.adHelper.requestAd(13);
                    }
                }
                this.activity.gifAnimation.setVisibility(View.VISIBLE);
                // The gif is a square half the screen width: a 1080-pixel-wide screen gives 540 by
                // 540.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.activity.screenWidth * 360 / 720,
                        this.activity.screenWidth * 360 / 720, Gravity.CENTER);
                // Each slot pushes the gif 50/1280 of screen height or 50/720 of screen width from
                // one side; for example, a 1920-pixel-high screen gives a 75-pixel top margin. Any
                // other slot leaves the layout unchanged and posts no load task.
                if (resultSlot == 300) {
                    layoutParams.topMargin = this.activity.screenHeight * 50 / 1280;
                    this.activity.gifAnimation.setLayoutParams(layoutParams);
                    this.activity.blinkHandler.post(new DelayedSlotTask(this.activity, DelayedSlotTask.LOAD_ANIM_THREE_TOKEN));
                } else if (resultSlot == 400) {
                    layoutParams.rightMargin = this.activity.screenWidth * 50 / 720;
                    this.activity.gifAnimation.setLayoutParams(layoutParams);
                    this.activity.blinkHandler.post(new DelayedSlotTask(this.activity, DelayedSlotTask.LOAD_ANIM_ONE_TOKEN));
                } else if (resultSlot == 100) {
                    layoutParams.bottomMargin = this.activity.screenHeight * 50 / 1280;
                    this.activity.gifAnimation.setLayoutParams(layoutParams);
                    this.activity.blinkHandler.post(new DelayedSlotTask(this.activity, DelayedSlotTask.LOAD_ANIM_FOUR_TOKEN));
                } else if (resultSlot == 200) {
                    layoutParams.leftMargin = this.activity.screenWidth * 50 / 720;
                    this.activity.gifAnimation.setLayoutParams(layoutParams);
                    this.activity.blinkHandler.post(new DelayedSlotTask(this.activity, DelayedSlotTask.LOAD_ANIM_TWO_TOKEN));
                }
                // The release task is scheduled 3500 ms later for every slot, including ones that
                // posted no load task.
                this.activity.blinkHandler.postDelayed(new DelayedSlotTask(this.activity, DelayedSlotTask.RELEASE_GIF_ANIM), 3500L);
            }
            // The button is placed at the exact cell coordinates, so its final position does not
            // depend on where the animation stopped.
            button.setX(((BoardCell) positions.get(targetIndex)).x);
            button.setY(((BoardCell) positions.get(targetIndex)).y);
            this.activity.movePiece(resultSlot, targetIndex);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator e) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
