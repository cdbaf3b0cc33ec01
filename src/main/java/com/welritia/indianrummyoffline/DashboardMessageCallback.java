/*
 * Dispatches Dashboard.uiHandler messages by msg.what. A standalone check for 202021 comes first,
 * followed by two if-else chains. The chains test different values, so each message acts in at
 * most one branch. Branches work on the dashboard's views and its gameState, and on
 * PreferenceManager's static preferences and ad queue. They cover the bot roster, the connection,
 * feedback mail, invite joins, claim dialogs, interstitial ads, the return to the lobby, the
 * progress dialog's text and the magic box timers. Any exception a branch catches is printed or
 * ignored, so the handler carries on.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welritia.kgen.xpTimer.KGenProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The Dashboard's messages (MessageDispatcher's case 11, moved here): Dashboard.uiHandler is built
 * with it. Every path returns false, so under Handler.Callback rules the Handler's own
 * handleMessage still runs afterwards.
 */
public final class DashboardMessageCallback implements Handler.Callback {
    public final Dashboard target;

    public DashboardMessageCallback(Dashboard dashboard) {
        this.target = dashboard;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Dashboard dashboard = (Dashboard)this.target;
        Handler handler = Dashboard.uiHandler;
        dashboard.getClass();
        int messageWhat = msg.what;
        int showAd = 0;
        // 202021 rebuilds the bot roster. It drops the old bot list, empties playerList, resets
        // the bot change counter and loads 30 bots.
        if (messageWhat == 202021) {
            if (dashboard.gameState.botList != null) {
                dashboard.gameState.botList = null;
            }
            if (dashboard.gameState.playerList != null && !dashboard.gameState.playerList.isEmpty()) {
                dashboard.gameState.playerList.clear();
            }
            PreferenceManager.setBotChangeCount(0);
            dashboard.gameState.botList = PreferenceManager.loadBots(dashboard, 30);
        }
        // First chain. Its final else acts only when the value is 1002.
        if ((messageWhat = msg.what) == 2022) {
            ConnectionManager connectionManager = dashboard.gameState.connectionManager;
            Handler handler2 = ConnectionManager.timeoutHandler;
            // 2022 first cancels a pending connection timeout, so the timeout cannot fire after
            // the connection is marked active. Without a timeoutHandler there is nothing to
            // cancel.
            if (handler2 != null) {
                TimeoutTask connectionTask = connectionManager.timeoutTask;
                if (connectionTask != null) {
                    handler2.removeCallbacks(connectionTask);
                }
            } else {
                connectionManager.getClass();
            }
            dashboard.gameState.connectionManager.setActive(true);
            dashboard.gameState.getClass();
        } else if (messageWhat == 6789) {
            dashboard.loadAvatar();
        } else if (messageWhat == 7898) {
            dashboard.levelText.setText(PreferenceManager.getUserName());
        } else if (messageWhat == 5353) {
            // 5353 opens a feedback mail. An ad may come first, under the same ad-free, ad-blocked
            // and closing checks used elsewhere.
            if (!AdManager.isAdFree(dashboard) && !AdManager.isAdBlocked(dashboard) && !dashboard.isFinishing() && !dashboard.isDestroyed()) {
                AdManager soundManager = dashboard.soundManager;
                if (soundManager != null) {
                    soundManager.showAd(5);
                }
            }
            if (PreferenceManager.isNetworkAvailable(dashboard)) {
                // If the app's own package is not found, packageInfo stays null and the mail is
                // sent without a subject.
                PackageInfo packageInfo = null;
                try {
                    packageInfo = dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(), 0);
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    nameNotFoundException.printStackTrace();
                }
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@cardgames.example"});
                    if (packageInfo != null) {
                        intent.putExtra("android.intent.extra.SUBJECT", "Indian Rummy Android Feedback (Android V" + packageInfo.versionName + ")");
                    }
                    intent.putExtra("android.intent.extra.TEXT", "");
                    intent.setType("message/rfc822");
                    // Lists every activity that can handle a message/rfc822 send intent.
                    Iterator<ResolveInfo> iterator = dashboard.getPackageManager().queryIntentActivities(intent, 0).iterator();
                    ResolveInfo resolveInfo = null;
                    // the last Gmail client found is used
                    while (iterator.hasNext()) {
                        ResolveInfo candidate = iterator.next();
                        // A candidate qualifies by either test, its package suffix or its activity
                        // name; all others are skipped by the continue.
                        if (!candidate.activityInfo.packageName.endsWith(".gm")) {
                            if (!candidate.activityInfo.name.toLowerCase().contains("gmail")) continue;
                        }
                        resolveInfo = candidate;
                    }
                    // With a match, the intent goes straight to that activity. Otherwise the
                    // system chooser lets the user pick. If nothing can handle it, the catch below
                    // shows a toast.
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        intent.setClassName(activityInfo.packageName, activityInfo.name);
                        dashboard.startActivity(intent);
                    } else {
                        dashboard.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                    }
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(dashboard.getApplicationContext(), "There no app installed to perform this action.", Toast.LENGTH_LONG).show();
                    activityNotFoundException.printStackTrace();
                }
            } else {
                // Without a network, no mail is attempted and an info dialog explains why.
                dashboard.showInfoDialog(dashboard.getString(R.string.No_Internet_title), dashboard.getString(R.string.No_Internet_Msg));
            }
        } else if (messageWhat == 2024) {
            // 2024 joins a table from an invite link, and the progress dialog shows the "please
            // wait" text first.
            String string = dashboard.getResources().getString(R.string.PleaseWait);
            try {
                dashboard.runOnUiThread(new DailyBonusTextRunnable(dashboard, string));
            }
            catch (Exception exception) {
                // ignored
            }
            dashboard.isInviteJoin = true;
            dashboard.gameState.connectionManager.getClass();
            if (ConnectionManager.isOnline()) {
                if (dashboard.isInviteJoin) {
                    dashboard.dailyBonusHelper.dismiss();
                    String randomNumber = GameState.inviteRandomNo;
                    try {
                        // The request sent is
                        // {"en":"JPTB","data":{"randomNo":…,"type":"link","id":user id}}. A JSON
                        // failure is printed, and isInviteJoin is still cleared afterwards.
                        JSONObject jSONObject = new JSONObject();
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("randomNo", randomNumber);
                        jSONObject2.put("type", "link");
                        jSONObject2.put("id", PreferenceManager.getSavedUserId());
                        jSONObject.put("en", "JPTB");
                        jSONObject.put("data", jSONObject2);
                        ConnectionManager.send(jSONObject);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    dashboard.isInviteJoin = false;
                } else {
                    dashboard.gameState.connectionManager.setActive(true);
                }
            } else {
                // When offline, nothing is sent and BackgroundTask kind 2 runs on a new thread.
                new Thread(new BackgroundTask(dashboard, 2)).start();
            }
        } else if (messageWhat == 35) {
            try {
                String string;
                // 35 may show an interstitial first, depending on drawRandomFlag; both paths then
                // show the same claim dialog. msg.obj holds the chip count as text. arg1 1 means a
                // quest and any other value an achievement. A non-numeric count is printed and no
                // dialog appears.
                if (dashboard.drawRandomFlag()) {
                    GoogleAdsManager.getInstance().showInterstitialAd(dashboard, null);
                    string = msg.obj.toString();
                    if (msg.arg1 == 1) {
                        dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                    } else {
                        dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                    }
                } else {
                    string = msg.obj.toString();
                    if (msg.arg1 == 1) {
                        dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                    } else {
                        dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                    }
                }
            }
            catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
            }
        } else if (messageWhat == 36) {
            // 36 shows the same claim dialog as 35, with no ad.
            try {
                String string = msg.obj.toString();
                if (msg.arg1 == 1) {
                    dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                } else {
                    dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                }
            }
            catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
            }
        } else if (messageWhat == 2001) {
            // 2001 shows the same dialog. Here Long.parseLong has no catch around it.
            String string = msg.obj.toString();
            if (msg.arg1 == 1) {
                PreferenceManager.setChips(PreferenceManager.getChips() + 0);
                dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
            } else {
                dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
            }
        } else {
            try {
                // Any value not handled above acts only when it is 1002, which may show an
                // interstitial.
                if (messageWhat == 1002) {
                    boolean bl = dashboard.drawRandomFlag();
                    if (bl) {
                        GoogleAdsManager.getInstance().showInterstitialAd(dashboard, null);
                    }
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Second chain. None of its values appear in the first chain.
        if ((messageWhat = msg.what) == 7777) {
            try {
                // 7777 sets closeHidden.
                dashboard.closeHidden = true;
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (messageWhat == 3336) {
            dashboard.gameState.getClass();
            // 3336 tells the player that the disconnected game has ended.
            GameState.showAlert(dashboard, "Oops! you are disconnected and your game is ended please try joining new game!", "Alert");
        } else if (messageWhat == 1001) {
            try {
                // 1001 marks the return to the lobby. lastClickTime is stamped, and a deferred
                // out-of-chips dialog is shown once, with its flag cleared before showing.
                dashboard.lastClickTime = System.currentTimeMillis();
                if (dashboard.gameState.outOfChipsPending) {
                    dashboard.gameState.outOfChipsPending = false;
                    dashboard.showBuyChipsDialog(dashboard.getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table), dashboard.getString(R.string.out_of_chips_title));
                }
                // The rate and more-games logic runs only when the player was in a game.
                if (dashboard.gameState.inGame) {
                    try {
                        // This game left is counted. From the fourth, the counter resets and
                        // the rate dialog is offered, unless rating was declined for good.
                        // Otherwise a one-shot "more_game_auto_show" value of 1 is consumed
                        // into pendingMoreGames.
                        if (++GameState.playingExitCount >= 4 && !PreferenceManager.isRateNever()) {
                            GameState.playingExitCount = 0;
                            dashboard.gameState.showRateUsDialog(dashboard, "Playing Exit");
                        } else {
                            try {
                                SharedPreferences preferences = PreferenceManager.preferences;
                                // If preferences are not loaded, the value counts as 0, so no
                                // more-games screen is queued.
                                int n2 = preferences == null ? 0 : (preferences.getInt("more_game_auto_show", 0));
                                if (n2 == 1) {
                                    SharedPreferences preferences2 = PreferenceManager.preferences;
                                    if (preferences2 != null) {
                                        preferences2.edit().putInt("more_game_auto_show", 0).apply();
                                    }
                                    dashboard.pendingMoreGames = true;
                                }
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            // arg1 1 means an interstitial or the magic spinner follows the return.
            if (msg.arg1 == 1) {
                try {
                    SharedPreferences preferences = PreferenceManager.preferences;
                    // A play_ads_back_loaby value of 0 turns ads off here; unloaded preferences
                    // count as 10. An empty pendingQueue is refilled by fillAdSequence from that
                    // value. Each return removes one entry, and an entry of 1 means show an ad.
                    // For example, a queue of [0, 1] opens the spinner now and shows an ad on the
                    // next return.
                    if ((preferences == null ? 10 : (preferences.getInt("play_ads_back_loaby", 10))) != 0) {
                        ArrayList<Integer> pendingQueue = PreferenceManager.pendingQueue;
                        if (pendingQueue.isEmpty()) {
                            SharedPreferences preferences2 = PreferenceManager.preferences;
                            int n3 = preferences2 == null ? 10 : (preferences2.getInt("play_ads_back_loaby", 10));
                            GameState.fillAdSequence(n3, pendingQueue);
                        }
                        Objects.toString(pendingQueue);
                        if (((Integer) pendingQueue.remove(0)).intValue() == 1) {
                            showAd = 1;
                        }
                    }
                    if (showAd != 0) {
                        // An ad needs the network, and AdShownCallback kind 1 handles what follows
                        // it. With no ad, the spinner opens right away.
                        if (PreferenceManager.isNetworkAvailable(dashboard)) {
                            GoogleAdsManager.getInstance().showInterstitialAd(dashboard, new AdShownCallback(dashboard, 1));
                        } else {
                            dashboard.openMagicSpinner();
                        }
                    } else {
                        dashboard.openMagicSpinner();
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else if (messageWhat == 41) {
            // 41 starts the blink only when the tooltip preference is on.
            if (PreferenceManager.getToolTip()) {
                dashboard.startBlinkAnimation();
            }
        } else if (messageWhat == 70) {
            String string;
            try {
                // 70 reads "message" from the JSON in msg.obj. If that JSON does not parse, the
                // handler returns at once and the dialog text is left as it was.
                string = new JSONObject(msg.obj.toString()).getString("message");
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
                return false;
            }
            try {
                dashboard.runOnUiThread(new DailyBonusTextRunnable(dashboard, string));
            }
            catch (Exception exception) {
                // ignored
            }
        } else if (messageWhat == 71) {
            try {
                // 71 closes the progress dialog and ignores any failure.
                dashboard.dailyBonusHelper.dismiss();
            }
            catch (Exception exception) {
                // ignored
            }
        } else if (messageWhat == 6696) {
            // 6696 shows the wait text only when arg1 is also 6696.
            if (msg.arg1 == 6696) {
                String string = dashboard.getResources().getString(R.string.PleaseWait);
                try {
                    dashboard.runOnUiThread(new DailyBonusTextRunnable(dashboard, string));
                }
                catch (Exception exception) {
                    // ignored
                }
            }
        } else if (messageWhat == 1080) {
            // 1080 marks the connection as down and resets the game session.
            dashboard.gameState.connectionManager.connected = false;
            GameSession.resetSession();
        } else if (messageWhat == 1083) {
            boolean bl = PreferenceManager.adsFlag;
            try {
                // 1083 carries a JSON reply with "flag" and "msg". A false flag shows an alert
                // with that msg, whose OK button is handled by DialogListener kind 4. The dialog
                // is also kept in pendingDialog.
                JSONObject jSONObject = new JSONObject(msg.obj.toString());
                boolean bl2 = jSONObject.optBoolean("flag");
                String string = jSONObject.optString("msg");
                if (!bl2) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.title = "Alert";
                    dialogBuilder.message = string;
                    String okText = dashboard.getResources().getString(R.string.OK);
                    DialogListener dialogListener = new DialogListener(dashboard, 4);
                    dialogBuilder.positiveText = okText;
                    dialogBuilder.positiveListener = dialogListener;
                    GameState.showDialog(dashboard, dashboard.pendingDialog = dialogBuilder.withActivity(dashboard), R.style.PauseDialogAnimation);
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (messageWhat == 2021) {
            // 2021 builds a PromoPopup for the dashboard.
            new PromoPopup(dashboard);
        } else if (messageWhat == 123) {
            GoogleAdsManager adsManager = GoogleAdsManager.getInstance();
            // 123 requests an interstitial only when none is already loading, so requests do not
            // overlap.
            if (!adsManager.interstitialLoading) {
                adsManager.requestInterstitialAd(false, dashboard);
            }
        } else if (messageWhat == 3333) {
            // 3333 handles a magic box collection and refreshes the chips label first.
            dashboard.chipsText.setText(dashboard.gameState.formatCompactNumber(PreferenceManager.getChips()));
            if (msg.arg1 == 0) {
                // With arg1 0, the index steps back to the box just collected. For example, index
                // 2 becomes 1, box 1 is labelled Collected, its timer shows magicBoxTimes[1], and
                // the index then moves on to 2.
                --dashboard.gameState.currentIndex;
            }
            if (dashboard.gameState.currentIndex >= 0) {
                dashboard.collectTexts[dashboard.gameState.currentIndex].setText(R.string.Collected);
            }
            // Both the view animation and an ObjectAnimator kept in the tag are stopped. The tag
            // is cleared so a later pass finds no old animator.
            if (dashboard.potLayout.getAnimation() != null) {
                dashboard.potLayout.clearAnimation();
            }
            if (dashboard.potLayout.getTag() != null && dashboard.potLayout.getTag() instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator)dashboard.potLayout.getTag();
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    objectAnimator.end();
                    objectAnimator.cancel();
                }
                dashboard.potLayout.setTag(null);
            }
            if (dashboard.gameState.currentIndex == -1) {
                // An index of -1 (stepping back from 0) is moved to 3, so no box is labelled
                // Collected.
                dashboard.gameState.currentIndex = 3;
            }
            Object[] arrobject = new Object[1];
            Object[] arrobject5 = new Object[2];
            arrobject5[0] = dashboard.gameState.magicBoxTimes[dashboard.gameState.currentIndex] / 60;
            arrobject5[1] = dashboard.gameState.magicBoxTimes[dashboard.gameState.currentIndex] % 60;
            // The stored value is split by 60 into two padded fields, so 125 shows as "02:05".
            arrobject[0] = String.format("%02d:%02d", arrobject5);
            dashboard.timerTexts[dashboard.gameState.currentIndex].setText(String.format("%s", arrobject));
            // Once past the last box, the index wraps to 0 and every box's timer and chip label is
            // reset.
            if (++dashboard.gameState.currentIndex >= dashboard.gameState.magicBoxTimes.length) {
                dashboard.gameState.currentIndex = 0;
                int n = 0;
                while (n < dashboard.gameState.magicBoxTimes.length) {
                    Object[] arrobject6 = new Object[]{dashboard.gameState.magicBoxTimes[n] / 60, dashboard.gameState.magicBoxTimes[n] % 60};
                    dashboard.timerTexts[n].setText(String.format("%02d:%02d", arrobject6));
                    dashboard.collectTexts[n].setText(String.format("%d Chips", dashboard.tournamentInfo.magicBoxChips[n]));
                    ++n;
                }
            }
            // The timer restarts from the next box's value, which is kept in currentTimerValue.
            dashboard.gameState.updateTimerDisplay(dashboard.gameState.currentTimerValue = dashboard.gameState.magicBoxTimes[dashboard.gameState.currentIndex]);
        }
        return false;
    }
}
