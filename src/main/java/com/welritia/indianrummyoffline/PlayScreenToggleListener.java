/*
 * Reacts to a play-screen toggle according to the mode fixed at construction. Each handled mode
 * first offers an ad through the screen's AdManager when allowed, then applies its own change:
 * showing or hiding control views, storing vibration, redrawing the layout or storing the card
 * redistribution flag. Choices are written through PreferenceManager, so they outlive the screen.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import utils.PreferenceManager;

/**
 * The play screen's toggles, ToggleListener's modes 0 to 3 moved here verbatim (ToggleListener's
 * other mode is Material Chip's own check listener). Mode 0 handles controls, 1 vibration, 2 a
 * layout refresh and 3 card redistribution; any other mode does nothing.
 */
public final class PlayScreenToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   /**
    * Typed as KeyEvent.Callback, but modes 0 to 3 all cast it to PlayScreen, so for those modes it
    * must be one or the toggle throws ClassCastException.
    */
   public final KeyEvent.Callback target;

   public PlayScreenToggleListener(KeyEvent.Callback target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int mode = this.mode;
      Handler handler;
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               if(mode == 3) {
                  PlayScreen screen = (PlayScreen)this.target;
                  handler = PlayScreen.handler;
                  screen.getClass();
                  // The ad is offered only while none is paused or loading, the activity is
                  // neither finishing nor destroyed, and the screen has an AdManager; otherwise
                  // the toggle's change still goes ahead.
                  if(!AdManager.isAdPaused(screen) && !AdManager.isAdLoading(screen) && !screen.isFinishing() && !screen.isDestroyed() && screen.adManager != null) {
                     screen.adManager.showAd(5);
                  }

                  // The stored flag is the inverse of the switch: checked stores false, unchecked
                  // stores true.
                  boolean redistribute = true;
                  if(isChecked) {
                     redistribute = false;
                  }

                  // Without loaded preferences the flag is not stored, so the choice is lost.
                  if(PreferenceManager.preferences != null) {
                     PreferenceManager.editor.putBoolean("CardRedistribution", redistribute).apply();
                  }
               }
            } else {
               PlayScreen screen = (PlayScreen)this.target;
               handler = PlayScreen.handler;
               screen.getClass();
               if(!AdManager.isAdPaused(screen) && !AdManager.isAdLoading(screen) && !screen.isFinishing() && !screen.isDestroyed() && screen.adManager != null) {
                  screen.adManager.showAd(5);
               }

               screen.refreshLayout();
            }
         } else {
            PlayScreen screen = (PlayScreen)this.target;
            handler = PlayScreen.handler;
            screen.getClass();
            if(!AdManager.isAdPaused(screen) && !AdManager.isAdLoading(screen) && !screen.isFinishing() && !screen.isDestroyed() && screen.adManager != null) {
               screen.adManager.showAd(5);
            }

            // The vibration choice is stored first, then the layout is redrawn.
            PreferenceManager.setVibrate(isChecked);
            screen.refreshLayout();
            return;
         }
      } else {
         PlayScreen screen = (PlayScreen)this.target;
         handler = PlayScreen.handler;
         screen.getClass();
         if(!AdManager.isAdPaused(screen) && !AdManager.isAdLoading(screen) && !screen.isFinishing() && !screen.isDestroyed() && screen.adManager != null) {
            screen.adManager.showAd(5);
         }

         // Turning controls on shows views in just two cases: on the last round of a multi-round
         // game with one player left, only the chip bar; on an earlier multi-round round, the
         // panel and options, followed by a display refresh. In a single-round game the setting is
         // stored but no view changes.
         if(isChecked) {
            screen.controlsEnabled = true;
            PreferenceManager.setControls(true);
            if(screen.multiRound && screen.lastRound && screen.playerList.size() == 1) {
               screen.chipBar.setVisibility(View.VISIBLE);
            } else if(screen.multiRound && !screen.lastRound) {
               screen.panelView.setVisibility(View.VISIBLE);
               screen.optionsView.setVisibility(View.VISIBLE);
               screen.refreshDisplay();
            }
         } else {
            // Turning controls off hides all four control views whatever the round.
            screen.controlsEnabled = false;
            PreferenceManager.setControls(false);
            screen.optionsView.setVisibility(View.GONE);
            screen.extraView.setVisibility(View.GONE);
            screen.panelView.setVisibility(View.GONE);
            screen.chipBar.setVisibility(View.GONE);
         }
      }

   }
}
