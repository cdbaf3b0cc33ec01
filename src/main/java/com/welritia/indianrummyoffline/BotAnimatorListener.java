/*
 * Animation listener for a single token on a chip path. It shows that token's image while its
 * animation runs and hides it when the animation ends. The token at index 14 also adds a reward to
 * the stored chip balance, saves it and refreshes the chip label. It then sends message 3333 to
 * any live screen handlers and clears the bot-turn flag. Cancel and repeat events are ignored.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import utils.PreferenceManager;

public final class BotAnimatorListener implements Animator.AnimatorListener {
   /**
    * Supplies both the owning screen, which is cast to LudoBotPlaying, and the index of the token
    * being animated.
    */
   public final LudoChipPathTask context;

   public BotAnimatorListener(LudoChipPathTask context) {
      this.context = context;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      ((LudoBotPlaying) this.context.owner).tokenImages[this.context.index].setVisibility(View.VISIBLE);
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      ImageView[] images = ((LudoBotPlaying) this.context.owner).tokenImages;
      int index = this.context.index;
      images[index].setVisibility(View.GONE);
      if (index == 14) {
         LudoBotPlaying playing = (LudoBotPlaying) this.context.owner;
         // The reward entry is chosen by appSettings.currentIndex.
         long reward = playing.botController.magicBoxChips[playing.appSettings.currentIndex];
         PreferenceManager.setChips(PreferenceManager.getChips() + reward);
         Preconditions.saveChips();
         // Balances above 100000 use formatChips and lower ones use the plain number format; a
         // non-positive balance shows as a blank.
         if (PreferenceManager.getChips() > 100000L) {
            playing.chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? playing.appSettings.formatChips(PreferenceManager.getChips()) : " ") + " ");
         } else {
            playing.chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? playing.appSettings.numberFormat.format(PreferenceManager.getChips()) : " ") + " ");
         }

         Handler dashboardHandler = Dashboard.uiHandler;
         if (dashboardHandler != null) {
            // Only the deepest live screen in the chain Dashboard, PlayScreen, ResultScreen gets
            // arg1 = 1, because each later live handler resets the previous message to 0. For
            // example, with Dashboard and PlayScreen live but no ResultScreen, Dashboard gets 0
            // and PlayScreen gets 1. PlayScreen is checked only when Dashboard is live.
            Message dashboardMessage = dashboardHandler.obtainMessage(3333);
            dashboardMessage.arg1 = 1;
            Handler playHandler = PlayScreen.uiHandler;
            if (playHandler != null) {
               Message playMessage = playHandler.obtainMessage(3333);
               playMessage.arg1 = 1;
               dashboardMessage.arg1 = 0;
               Handler resultHandler = ResultScreen.uiHandler;
               if (resultHandler != null) {
                  Message resultMessage = resultHandler.obtainMessage(3333);
                  resultMessage.arg1 = 1;
                  playMessage.arg1 = 0;
                  ResultScreen.uiHandler.sendMessage(resultMessage);
               }
               PlayScreen.uiHandler.sendMessage(playMessage);
            }
            Dashboard.uiHandler.sendMessage(dashboardMessage);
         }

         playing.isBotTurn = false;
      }
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }
}
