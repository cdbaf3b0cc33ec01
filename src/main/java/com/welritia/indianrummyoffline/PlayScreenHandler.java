/*
 * Handles taps and countdown text on the play screen, with index choosing the tap behaviour.
 * accept takes each new timer string and updates the current slot's label and backgrounds. On
 * "Claim" it replaces any pulse animation kept in actionImage's tag. onClick cases 0 and 1 share
 * screen.lastClickTime as an 800 ms debounce. Every path first calls showAd(5), but only while no
 * ad is showing or loading and the screen is still alive.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.welritia.kgen.xpTimer.KGenProvider;

/**
 * Handles one of several actions picked by index. onClick runs case 0 or 1, and any other index
 * takes the default branch. accept shows the magic box's countdown text on the box (rewardButton,
 * which the box's tap reads) and in its dialog.
 */
public final class PlayScreenHandler implements ClickListener, ClickCallback {
   public final PlayScreen screen;
   public final int index;

   @Override
   public final void accept(Object value) {
      // position steps through every magic-box slot below; only the branch for text other than
      // "Claim" uses it.
      int position = 0;
      String text = (String)value;
      this.screen.rewardButton.setText(text);
      PlayScreen screen = this.screen;
      DialogUtils gameState = screen.gameState;
      int current = gameState.currentIndex;
      screen.labelViews[current].setText(text);
      if (!text.equals("Claim")) {
         // Sets every slot to bgtimer, then sets gameState.currentIndex to bgtimer1, so exactly
         // one slot stands out; bgViews needs at least magicBoxTimes.length entries.
         while(true) {
            int length = gameState.magicBoxTimes.length;
            ImageView background;
            if (position >= length) {
               background = screen.bgViews[gameState.currentIndex];
               background.setBackgroundResource(R.drawable.bgtimer1);
               break;
            }

            background = screen.bgViews[position];
            background.setBackgroundResource(R.drawable.bgtimer);
            ++position;
         }
      } else {
         // Set to zero on Claim so the countdown has no time left.
         gameState.remainingMillis = 0L;
         // Stop a pulse animation that is still attached to the image
         if (screen.actionImage.getTag() != null) {
            Object tag = screen.actionImage.getTag();
            if (tag instanceof ObjectAnimator) {
               Animator running = (ObjectAnimator)screen.actionImage.getTag();
               if (running != null && running.isRunning()) {
                  running.end();
                  running.cancel();
               }

               screen.actionImage.setTag(null);
            }
         }

         // The 33 keyframes are spread evenly over 15000 ms, about 469 ms apart. The first 13
         // values of 1.0 hold the image still for about 5.6 s. It then shrinks to 0.8 and back ten
         // times before the loop restarts.
         float[] scales = new float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F};
         PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", scales);
         scales = new float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F, 0.8F, 1.0F};
         PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", scales);
         ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(screen.actionImage, new PropertyValuesHolder[]{scaleX, scaleY});
         animator.setRepeatCount(ValueAnimator.INFINITE);
         animator.setRepeatMode(1);
         animator.setDuration(15000L);
         animator.start();
         // Kept in the tag so the next Claim can find this animator and stop it.
         screen.actionImage.setTag(animator);
      }

   }

   @Override
   public final void onClick() {
      int index = this.index;
      PlayScreen screen = this.screen;
      switch(index) {
      case 0:
         // Ignore clicks that follow the previous one within 800 ms
         if (SystemClock.elapsedRealtime() >= screen.lastClickTime + 800L) {
            // Shared with case 1, so a tap on either action blocks the other for 800 ms.
            screen.lastClickTime = SystemClock.elapsedRealtime();
            if (!AdManager.isAdShowing(screen) && !AdManager.isAdLoading(screen) && !screen.isFinishing() && !screen.isDestroyed()) {
               AdManager adManager = screen.adManager;
               if (adManager != null) {
                  adManager.showAd(5);
               }
            }

            KGenProvider provider = screen.kGenProvider;
            if (provider != null) {
               provider.roundEnd();
            }

            // Round flags are set and any pending timerRunnable posts are removed before
            // finishRound runs.
            screen.roundOver = true;
            screen.timerRunning = false;
            screen.handler.removeCallbacks(screen.timerRunnable);
            screen.timerButton.setClickable(false);
            screen.timerButton.setVisibility(View.GONE);
            if (screen.timerButton.getAnimation() != null) {
               screen.timerButton.clearAnimation();
            }

            // The button ends up INVISIBLE, which keeps its layout space, even though it was set
            // to GONE above.
            screen.timerButton.setVisibility(View.INVISIBLE);
            screen.optionButton.setClickable(false);
            screen.menuButton.setEnabled(false);
            screen.optionButton.setEnabled(false);
            screen.actionImage.setClickable(false);
            screen.finishRound();
         }
         return;
      case 1:
         if (SystemClock.elapsedRealtime() >= screen.lastClickTime + 800L) {
            screen.lastClickTime = SystemClock.elapsedRealtime();
            if (!AdManager.isAdShowing(screen) && !AdManager.isAdLoading(screen) && !screen.isFinishing() && !screen.isDestroyed()) {
               AdManager adManager = screen.adManager;
               if (adManager != null) {
                  adManager.showAd(5);
               }
            }

            screen.timerButton.startAnimation(screen.clickAnimation);
         }
         return;
      default:
         if (!AdManager.isAdShowing(screen) && !AdManager.isAdLoading(screen) && !screen.isFinishing() && !screen.isDestroyed()) {
            AdManager adManager = screen.adManager;
            if (adManager != null) {
               adManager.showAd(5);
            }
         }

         // No debounce here, so every tap dismisses popupDialog.
         DialogUtils.dismissDialog(screen, screen.popupDialog);
      }

   }

   public PlayScreenHandler(PlayScreen screen, int index) {
      this.index = index;
      this.screen = screen;
   }
}
