/*
 * Starts a local game from the lobby with one shared path for every mode: target is taken as a
 * LudoMainDashboard and position as the number of players. Clicks are debounced to one per second.
 * Trimmed names are gathered into a JSON array for each slot up to the count. With at least 500
 * chips, a boot value is chosen, the local checkboxes are reset and LudoBotPlaying is launched
 * with the names, a local flag, the boot value and the count; otherwise the out-of-chips dialog is
 * shown.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.welritia.kgen.utilities.Tooltip;

import java.util.Locale;

import modelclass.SocialMedia;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Click handler of the Ludo lobby (mode 0, the Andar Bahar round, is LostRoundTask now; mode 1, the
 * Dashboard's social tiles, SocialTileClickListener): target is a LudoMainDashboard and position a
 * player count.
 */
public final class ClickActionListener implements View.OnClickListener {
   public final int mode;
   public final BaseActivity target;
   /**
    * Player count: slots 1 and 2 are required from 2, slot 3 from 3, slot 4 from 4.
    */
   public final int position;

   public ClickActionListener(BaseActivity activity, int position, int mode) {
      this.mode = mode;
      this.target = activity;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      int position = this.position;
      Object target = this.target;
      // The switch has only a default arm, so every mode value runs the launch path below.
      switch (mode) {
         // Mode 1 (the Dashboard's social tiles) is SocialTileClickListener.
         default:
            LudoMainDashboard ludoDashboard = (LudoMainDashboard)target;
            Handler ludoHandler = LudoMainDashboard.uiHandler;
            ludoDashboard.getClass();
            // lastBalance holds the elapsed-realtime time of the last accepted click, so a click
            // at 5600 ms after one at 5000 ms (600 < 1000) is ignored. It is updated before the
            // names are checked, so a click rejected for a blank name still starts a new
            // one-second window.
            if(SystemClock.elapsedRealtime() - ludoDashboard.lastBalance >= 1000L) {
               ludoDashboard.lastBalance = SystemClock.elapsedRealtime();
               JSONArray players = new JSONArray();
               // A count below 2 skips every name check and leaves the array empty.
               if(position >= 2) {
                  String firstName = ludoDashboard.player1Input.getText().toString().trim();
                  String secondName = ludoDashboard.player2Input.getText().toString().trim();
                  // Both names must be non-blank after trimming; otherwise a toast is shown and
                  // nothing launches.
                  if(firstName.length() > 0 && secondName.length() > 0) {
                     try {
                        JSONObject firstPlayer = new JSONObject();
                        firstPlayer.put("un", firstName);
                        firstPlayer.put("_id", "player1");
                        players.put(firstPlayer);
                        JSONObject secondPlayer = new JSONObject();
                        secondPlayer.put("un", secondName);
                        secondPlayer.put("_id", "player2");
                        players.put(secondPlayer);
                     } catch (JSONException e) {
                        e.printStackTrace();
                     }
                  } else {
                     Toast.makeText(ludoDashboard, "Enter name for all players", Toast.LENGTH_LONG).show();
                     return;
                  }
               }

               JSONObject thirdPlayer;
               if(position >= 3) {
                  String thirdName = ludoDashboard.player3Input.getText().toString().trim();
                  if(thirdName.length() <= 0) {
                     Toast.makeText(ludoDashboard, "Enter name for all players", Toast.LENGTH_LONG).show();
                     return;
                  }

                  thirdPlayer = new JSONObject();

                  try {
                     thirdPlayer.put("un", thirdName);
                     thirdPlayer.put("_id", "player3");
                     players.put(thirdPlayer);
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               JSONObject fourthPlayer;
               if(position >= 4) {
                  String fourthName = ludoDashboard.player4Input.getText().toString().trim();
                  if(fourthName.length() <= 0) {
                     Toast.makeText(ludoDashboard, "Enter name for all players", Toast.LENGTH_LONG).show();
                     return;
                  }

                  fourthPlayer = new JSONObject();

                  try {
                     fourthPlayer.put("un", fourthName);
                     fourthPlayer.put("_id", "player4");
                     players.put(fourthPlayer);
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               // 500 chips is the minimum to start; below it only the out-of-chips dialog appears.
               if(PreferenceManager.getChips() >= 500L) {
                  // Pick the highest boot value the player can cover five times
                  findBootValue: {
                     // Scans bootValues from the last entry back and keeps the first one whose
                     // five-fold fits the chips. For example, with "100","500","1000" and 2600
                     // chips, 1000×5 = 5000 is too much and 500×5 = 2500 fits, so bootValue
                     // becomes 500. If none fits, bootValue keeps its previous value. A
                     // non-numeric entry makes Long.parseLong throw NumberFormatException.
                     int index = ludoDashboard.gameData.bootValues.length - 1;

                     while(true) {
                        if(index < 0) {
                           break findBootValue;
                        }

                        long candidate = Long.parseLong(ludoDashboard.gameData.bootValues[index]);
                        if(candidate * 5L <= PreferenceManager.getChips()) {
                           ludoDashboard.bootValue = candidate;
                           break;
                        }

                        --index;
                     }
                  }

                  // Puts the local selection back to two players, with the first box checked and
                  // locked, before leaving the lobby.
                  ludoDashboard.localPlayerCount = 2;
                  CheckBox[] checkBoxes = ludoDashboard.localCheckBoxes;
                  checkBoxes[0].setEnabled(false);
                  checkBoxes[2].setEnabled(true);
                  checkBoxes[1].setEnabled(true);
                  checkBoxes[0].setChecked(true);
                  checkBoxes[1].setChecked(false);
                  checkBoxes[2].setChecked(false);
                  Intent intent = new Intent(ludoDashboard, LudoBotPlaying.class);
                  // LudoBotPlaying reads these extras; "player" carries the player count, not an
                  // index.
                  intent.putExtra("data", players.toString());
                  intent.putExtra("isLocal", true);
                  intent.putExtra("bootvalue", ludoDashboard.bootValue);
                  intent.putExtra("player", position);
                  ludoDashboard.startActivity(intent);
                  ludoDashboard.overridePendingTransition(android.R.anim.slide_in_left, 0);
                  // An open alert dialog is dismissed after launching so it is not left over the
                  // lobby.
                  Dialog dialog = ludoDashboard.alertDialog;
                  if(dialog != null && dialog.isShowing()) {
                     DialogUtils.dismiss(ludoDashboard, ludoDashboard.alertDialog);
                     return;
                  }
               } else {
                  ludoDashboard.showOutOfChipsDialog();
                  return;
               }
            }
            break;
      }

   }
}
