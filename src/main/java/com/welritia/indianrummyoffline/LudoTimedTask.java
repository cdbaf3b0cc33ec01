/*
 * Runs one UI step of the Ludo table or lobby on the UI thread, chosen by taskId. Case 3 ends a
 * countdown, and with auto-play on it posts case 2, which flies the table images to the screen
 * centre and schedules the intro after one second. Case 7 writes the bid and chip totals. Cases 4,
 * 5 and 6 act on turn, token and tag state, and case 8 refreshes lobby chips and shows the reward
 * dialog.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;

import utils.PreferenceManager;

/**
 * The Ludo cases (2-8) of TimedTask, moved here verbatim: a Runnable whose taskId picks one UI
 * action of the Ludo table or lobby. The target must be the type that case expects, because each
 * case casts it on every run.
 */
public final class LudoTimedTask implements Runnable {
   /**
    * Accepted ids are 2 to 8; any other id makes run() do nothing.
    */
   public final int taskId;
   /**
    * Case 2 needs a LudoTimedTask wrapping a BotTimerHolder, case 3 a BotTimerHolder, cases 4 and
    * 6 a ViewAnimationListener, case 5 a BotBonusHolder, case 7 a ChipsHolder and case 8 a
    * LudoMainDashboard.
    */
   public final Object target;

   /**
    * The target comes before the id, the same order that case 3 uses when it posts case 2.
    */
   public LudoTimedTask(Object target, int taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   // taskId selects which screen action runs on the given target.
   @Override
   public final void run() {
      int id = this.taskId;
      Object target = this.target;
      switch (id) {
         case 2: {
            // The target is unwrapped twice because case 3 posts this case with itself as the
            // target, and its own target holds the game.
            LudoBotPlaying game = ((BotTimerHolder) ((LudoTimedTask) target).target).game;
            ArrayList playerList = game.appSettings.playerList;
            int bidMultiplier;
            // The four images are brought above their siblings before they move. If any step here
            // throws, the case returns before changing any visibility.
            try {
               game.gamePointsText.setText("0");
               game.dealerImage.bringToFront();
               game.bottomRightBootImage.bringToFront();
               game.avatarImage.bringToFront();
               game.boardImage.bringToFront();
               bidMultiplier = game.bidMultiplier;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }

            DialogUtils settings = game.appSettings;
            try {
               // bidMultiplier picks which images fly: 2 moves avatar and board with dealer and
               // boot hidden, 3 also moves the dealer, and any other value moves all four.
               if (bidMultiplier == 2) {
                  game.dealerImage.setVisibility(View.INVISIBLE);
                  game.bottomRightBootImage.setVisibility(View.INVISIBLE);
                  game.avatarImage.setVisibility(View.VISIBLE);
                  game.boardImage.setVisibility(View.VISIBLE);
                  // Each offset is the screen centre minus the view's absolute position, which
                  // moves the view's top-left corner to the centre. For example, with a width of
                  // 1080 and a left of 200, the shift is 540 − 200 = 340.
                  float avatarX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.avatarImage);
                  float avatarY = settings.screenHeight / 2 - game.getAbsoluteTop(game.avatarImage);
                  Animation avatarAnimation = new TranslateAnimation(0.0F, avatarX, 0.0F, avatarY);
                  avatarAnimation.setDuration(1_000L);
                  // With fill-after off, each image returns to its layout position when its
                  // one-second animation ends.
                  avatarAnimation.setFillAfter(false);
                  float boardX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.boardImage);
                  float boardY = settings.screenHeight / 2 - game.getAbsoluteTop(game.boardImage);
                  Animation boardAnimation = new TranslateAnimation(0.0F, boardX, 0.0F, boardY);
                  boardAnimation.setDuration(1_000L);
                  boardAnimation.setFillAfter(false);
                  game.boardImage.startAnimation(boardAnimation);
                  game.avatarImage.startAnimation(avatarAnimation);
               } else if (bidMultiplier == 3) {
                  game.dealerImage.setVisibility(View.VISIBLE);
                  game.boardImage.setVisibility(View.VISIBLE);
                  game.avatarImage.setVisibility(View.VISIBLE);
                  game.bottomRightBootImage.setVisibility(View.INVISIBLE);
                  float avatarX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.avatarImage);
                  float avatarY = settings.screenHeight / 2 - game.getAbsoluteTop(game.avatarImage);
                  Animation avatarAnimation = new TranslateAnimation(0.0F, avatarX, 0.0F, avatarY);
                  avatarAnimation.setDuration(1_000L);
                  avatarAnimation.setFillAfter(false);
                  float dealerX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.dealerImage);
                  float dealerY = settings.screenHeight / 2 - game.getAbsoluteTop(game.dealerImage);
                  Animation dealerAnimation = new TranslateAnimation(0.0F, dealerX, 0.0F, dealerY);
                  dealerAnimation.setDuration(1_000L);
                  dealerAnimation.setFillAfter(false);
                  float boardX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.boardImage);
                  float boardY = settings.screenHeight / 2 - game.getAbsoluteTop(game.boardImage);
                  Animation boardAnimation = new TranslateAnimation(0.0F, boardX, 0.0F, boardY);
                  boardAnimation.setDuration(1_000L);
                  boardAnimation.setFillAfter(false);
                  game.dealerImage.startAnimation(dealerAnimation);
                  game.boardImage.startAnimation(boardAnimation);
                  game.avatarImage.startAnimation(avatarAnimation);
               } else {
                  game.dealerImage.setVisibility(View.VISIBLE);
                  game.boardImage.setVisibility(View.VISIBLE);
                  game.bottomRightBootImage.setVisibility(View.VISIBLE);
                  game.avatarImage.setVisibility(View.VISIBLE);
                  float bootX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.bottomRightBootImage);
                  float bootY = settings.screenHeight / 2 - game.getAbsoluteTop(game.bottomRightBootImage);
                  Animation bootAnimation = new TranslateAnimation(0.0F, bootX, 0.0F, bootY);
                  bootAnimation.setDuration(1_000L);
                  bootAnimation.setFillAfter(false);
                  float dealerX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.dealerImage);
                  float dealerY = settings.screenHeight / 2 - game.getAbsoluteTop(game.dealerImage);
                  Animation dealerAnimation = new TranslateAnimation(0.0F, dealerX, 0.0F, dealerY);
                  dealerAnimation.setDuration(1_000L);
                  dealerAnimation.setFillAfter(false);
                  float boardX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.boardImage);
                  float boardY = settings.screenHeight / 2 - game.getAbsoluteTop(game.boardImage);
                  Animation boardAnimation = new TranslateAnimation(0.0F, boardX, 0.0F, boardY);
                  boardAnimation.setDuration(1_000L);
                  boardAnimation.setFillAfter(false);
                  float avatarX = settings.screenWidth / 2 - game.getAbsoluteLeft(game.avatarImage);
                  float avatarY = settings.screenHeight / 2 - game.getAbsoluteTop(game.avatarImage);
                  Animation avatarAnimation = new TranslateAnimation(0.0F, avatarX, 0.0F, avatarY);
                  avatarAnimation.setDuration(1_000L);
                  avatarAnimation.setFillAfter(false);
                  game.bottomRightBootImage.startAnimation(bootAnimation);
                  game.dealerImage.startAnimation(dealerAnimation);
                  game.boardImage.startAnimation(boardAnimation);
                  game.avatarImage.startAnimation(avatarAnimation);
               }

               // The static handler is made on first use and shared by later runs.
               if (LudoBotPlaying.uiHandler2 == null) {
                  LudoBotPlaying.uiHandler2 = new Handler();
               }

               // The delay matches the 1000 ms animations, so the intro step starts as they
               // finish.
               LudoBotPlaying.uiHandler2.postDelayed(new DelayedSlotTask(game, DelayedSlotTask.START_INTRO_ANIMATIONS), 1_000L);
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         // Shows the countdown while mode is −1 and seconds remain; for example, a lastRollValue
         // of 3 reads "New Game begins in 3 seconds". Otherwise the message is cleared, the
         // countdown timer is cancelled, and either the flight or the scale animation starts.
         case 3: {
            BotTimerHolder holder = (BotTimerHolder) target;
            LudoBotPlaying game = holder.game;
            if (holder.mode == -1 && game.lastRollValue > 0) {
               game.messageText.setText("New Game begins in " + game.lastRollValue + " seconds");
            } else {
               game.messageText.setVisibility(View.GONE);
               game.messageText.setText("");
               Timer countdownTimer = game.countdownTimer;
               if (countdownTimer != null) {
                  countdownTimer.cancel();
               }

               if (game.autoPlayEnabled) {
                  try {
                     holder.game.bottomFrame.setVisibility(View.VISIBLE);
                     holder.game.gamePointsText.setVisibility(View.VISIBLE);
                     // Posting queues case 2 on the UI thread to run after this run returns, and
                     // passes this task so that case 2 can reach the holder.
                     holder.game.gamePointsText.post(new LudoTimedTask(this, 2));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else {
                  LudoBotPlaying.playScaleAnimation(game);
               }
            }
            return;
         }
         case 4: {
            LudoBotPlaying game = ((ViewAnimationListener) target).owner;
            // The turn is shown only while auto-play is on; otherwise this case does nothing.
            if (game.autoPlayEnabled) {
               game.showTurn(game.lastDiscardIndex, true);
            }
            return;
         }
         case 5:
            ((LudoBotPlaying) ((BotBonusHolder) target).owner).resetTokenGroup(300);
            return;
         case 6: {
            ViewAnimationListener listener = (ViewAnimationListener) target;
            Animation animation = listener.owner.tagImage.getAnimation();
            LudoBotPlaying game = listener.owner;
            // Any running animation is cleared first so that it stops before the tag is hidden.
            if (animation != null) {
               game.tagImage.clearAnimation();
            }

            game.tagImage.setVisibility(View.INVISIBLE);
            return;
         }
         case 7: {
            ChipsHolder holder = (ChipsHolder) target;
            TextView pointsText = holder.owner.gamePointsText;
            StringBuilder builder = new StringBuilder(" ");
            LudoBotPlaying game = holder.owner;
            long totalBid = game.bidMultiplier * game.bidAmount;
            boolean adsFlag = PreferenceManager.adsFlag;

            String formatted;
            // The labelled block lets totals under 1000 leave early as plain digits.
            format: {
               try {
                  double value;
                  String suffix;
                  // Suffix thresholds: at least 10^12 gives T, 10^9 gives B, 10^6 gives M, and
                  // 1000 gives K.
                  if (totalBid >= 1_000_000_000_000L) {
                     value = totalBid / 1E12;
                     suffix = "T";
                  } else if (totalBid >= 1_000_000_000L) {
                     value = totalBid / 1E09;
                     suffix = "B";
                  } else if (totalBid >= 1_000_000L) {
                     value = totalBid / 1E06;
                     suffix = "M";
                  } else {
                     if (totalBid < 1_000L) {
                        formatted = String.valueOf(totalBid);
                        break format;
                     }

                     value = totalBid / 1000.0;
                     suffix = "K";
                  }

                  // A whole value prints one decimal: 5000 becomes "5.0 K". Any other value is
                  // rounded to two places by DecimalFormat and parsed back: 1234 becomes 1.234,
                  // then "1.23 K". If formatting or parsing throws, the plain total is shown.
                  double scaled = value * 10.0;
                  formatted = scaled % 10.0 == 0.0 ? scaled / 10.0 + " " + suffix
                        : Double.valueOf(new DecimalFormat("###.##").format(value)).doubleValue() + " " + suffix;
               } catch (Exception e) {
                  e.printStackTrace();
                  formatted = String.valueOf(totalBid);
               }
            }

            pointsText.setText(builder.append(formatted).toString());
            // Chip counts above 100000 use the compact form, and smaller ones use numberFormat; a
            // count of zero or less shows a blank.
            if (PreferenceManager.getChips() > 100_000L) {
               game.chipsText.setText(new StringBuilder(" ")
                     .append(PreferenceManager.getChips() > 0L
                     ? game.appSettings.formatCompactNumber(PreferenceManager.getChips()) : " ").append(" ").toString());
            } else {
               game.chipsText.setText(new StringBuilder(" ")
                     .append(PreferenceManager.getChips() > 0L
                     ? game.appSettings.numberFormat.format(PreferenceManager.getChips()) : " ").append(" ")
                     .toString());
            }

            // Once the totals are written, the bottom frame is hidden before the scale animation.
            game.bottomFrame.setVisibility(View.GONE);
            LudoBotPlaying.playScaleAnimation(game);
            return;
         }
         case 8: {
            LudoMainDashboard dashboard = (LudoMainDashboard) target;
            // The chip text is refreshed before the dialog opens, and an InternetCheckTask for the
            // dashboard with 3 is passed to the dialog with the message.
            dashboard.chipsText.setText(dashboard.gameData.formatCompactNumber(PreferenceManager.getChips()));
            // The "###" placeholder in the resource string is replaced by the pending reward.
            dashboard.gameData.showFreeVideoChipsDialog(dashboard,
                  dashboard.getResources().getString(R.string._500_nchips_added)
                  .replace("###", "" + dashboard.gameData.pendingReward), new InternetCheckTask(dashboard, 3));
            return;
         }
      }
   }
}
