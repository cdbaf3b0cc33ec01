/*
 * Dismiss handler whose kind selects the screen it acts on. For kind 0 it resumes the chip path on
 * a bot-playing screen; for any other kind it resets the four player name fields on the main
 * dashboard.
 */
package com.welritia.indianrummyoffline;

import android.content.DialogInterface;
import android.os.Handler;

import utils.PreferenceManager;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
   public final int kind;
   /**
    * Cast to LudoBotPlaying for kind 0 and to LudoMainDashboard otherwise, so pairing a kind with
    * the wrong screen throws ClassCastException.
    */
   public final BaseActivity owner;

   public DismissListener2(BaseActivity owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      switch (this.kind) {
         case 0:
            LudoBotPlaying playing = (LudoBotPlaying) this.owner;
            // The flag is cleared before animating, so a later dismissal does nothing until the
            // flag is set again.
            if (playing.isBotTurn) {
               playing.isBotTurn = false;
               playing.animateStartPath();
               // When online with ads due and a live Dashboard handler, it also posts 1002 with
               // arg1 = 1 (an ad only); the chip path above runs once either way.
               if (PreferenceManager.isNetworkAvailable(playing) && PreferenceManager.shouldShowAd()) {
                  Handler handler = Dashboard.uiHandler;
                  if (handler != null) {
                     handler.sendMessage(handler.obtainMessage(1002, 1, 0));
                     return;
                  }
               }
            }

            return;
         default:
            ((LudoMainDashboard) this.owner).player1Input.setText("Player 1");
            ((LudoMainDashboard) this.owner).player2Input.setText("Player 2");
            ((LudoMainDashboard) this.owner).player3Input.setText("Player 3");
            ((LudoMainDashboard) this.owner).player4Input.setText("Player 4");
      }
   }
}
