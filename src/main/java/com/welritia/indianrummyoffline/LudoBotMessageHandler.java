/*
 * Handles messages for a LudoBotPlaying screen, and caseId chooses between two handlers. Case 0
 * switches on message.what, parses the JSON string in message.obj where a branch needs it, and
 * updates the activity's views, timers, table info and preferences. Parse failures inside each
 * branch's try are printed and swallowed. The default case acts only on what 1089: it counts
 * finished games, rotates the bot-change threshold and schedules the next game start. Both cases
 * return false, so the Handler's own handleMessage also runs for each message.
 */
package com.welritia.indianrummyoffline;

import DataStore.Table_Info;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * caseId is fixed at construction and picks the switch branch for each message; activity is the
 * screen whose fields and methods both branches read and change.
 */
public final class LudoBotMessageHandler implements Handler.Callback {
    public final int caseId;
    public final LudoBotPlaying activity;

    public LudoBotMessageHandler(LudoBotPlaying activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        String str;
        int i = this.caseId;
        LudoBotPlaying activity = this.activity;
        switch (i) {
            case 0: {
                ArrayList chatMessages = LudoBotPlaying.chatMessages;
                activity.getClass();
                int what = message.what;
                // dialogUtils is the activity's appSettings; the branches below read table info,
                // turn time and maintenance seconds through it.
                DialogUtils dialogUtils = activity.appSettings;

                // A what value that matches no branch, including 1083, which is excluded up front,
                // falls through to return false with no effect.
                if (what == 70) {
                    try {
                        dialogUtils.getClass();
                        // The payload must hold a string under message; if it does not, the
                        // JSONException is printed and nothing is shown.
                        activity.showMessageOnUi(new JSONObject(message.obj.toString()).getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (what == 71) {
                    activity.stopGameTimer();
                } else if (what == 5027) {
                    activity.animateStartPath();
                } else if (what != 1083) {
                    if (what == 1087) {
                        String jsonStr = message.obj.toString();
                        try {
                            JSONObject jsonObj = new JSONObject(jsonStr);
                            // A false flag leaves table info and the UI unchanged; a missing data
                            // object or si key throws and is printed by the catch below.
                            if (jsonObj.getBoolean("flag")) {
                                int slotIndex = jsonObj.getJSONObject("data").getInt("si");
                                JSONObject playerSlot = new JSONObject();
                                JSONObject userInfo = jsonObj.getJSONObject("data");
                                playerSlot.put("si", slotIndex);

                                // Generate timestamp
                                long currentTimeMillis = System.currentTimeMillis();
                                dialogUtils.getClass();
                                Date date = new Date(currentTimeMillis);
                                // The slot's join time is formatted as UTC with milliseconds and a
                                // literal Z. Setting GMT makes that Z match the clock, and
                                // Locale.US keeps the digits ASCII under any device locale.
                                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                                formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                                String timestamp = formatter.format(date);
                                playerSlot.put("jt", timestamp);
                                // The slot object carries si, the jt time, an empty s, and the
                                // incoming data as ui, which the 1082 branch later reads as ui.un.
                                playerSlot.put("s", "");
                                playerSlot.put("ui", userInfo);

                                Table_Info tableInfo = (Table_Info) dialogUtils.tableHolder.tableInfo;
                                // The slot is stored at index si of the table's unchanged player
                                // info before applyPlayerInfo runs, so later lookups by seat find
                                // it.
                                tableInfo.getUnChangedplayer_info().put(slotIndex, playerSlot);

                                activity.applyPlayerInfo(userInfo);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else if (what == 1089) {
                        try {
                            activity.messageText.setVisibility(View.GONE);
                            // Hides the status text and stops any scroll still running on the
                            // opponent wheel before the new round's data is applied.
                            activity.opponentWheel.scrollState.scroller.forceFinished(true);
                            Handler uiHandler2 = LudoBotPlaying.uiHandler2;
                            // When uiHandler2 is present, a DelayedSlotTask hides the score frame
                            // 1000 ms later. Without it, the frame is hidden at once with a
                            // slide-out transition, and only if it is currently visible.
                            if (uiHandler2 != null) {
                                uiHandler2.postDelayed(new DelayedSlotTask(activity, DelayedSlotTask.HIDE_SCORE_FRAME_IF_VISIBLE), 1000L);
                            } else if (activity.scoreFrame.getVisibility() == View.VISIBLE) {
                                activity.scoreFrame.setVisibility(View.GONE);
                                activity.overridePendingTransition(0, android.R.anim.slide_out_right);
                            }
                            JSONObject roundData = new JSONObject(message.obj.toString()).getJSONObject("data");
                            try {
                                // Only the wwm entry with si 0 changes the wand widgets. An mw of
                                // 0 hides the counter, card and bet button; any other count shows
                                // them, e.g. mw 3 sets the counter text to 3. This inner catch
                                // lets the pi check below still run when wwm is absent.
                                JSONArray magicWands = roundData.getJSONArray("wwm");
                                for (int index = 0; index < magicWands.length(); ++index) {
                                    if (magicWands.getJSONObject(index).getInt("si") == 0) {
                                        int wandCount = magicWands.getJSONObject(index).getInt("mw");
                                        if (wandCount == 0) {
                                            activity.magicCounterText.setVisibility(View.INVISIBLE);
                                            activity.cardImage.setVisibility(View.INVISIBLE);
                                            activity.betButton.setVisibility(View.INVISIBLE);
                                        } else {
                                            activity.magicCounterText.setVisibility(View.VISIBLE);
                                            str = "" + wandCount;
                                            activity.magicCounterText.setText(str);
                                            activity.betButton.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The turn timer starts from dialogUtils.turnTime only when the round
                            // data has no pi key.
                            if (!roundData.has("pi")) {
                                activity.startTurnTimer(dialogUtils.turnTime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // These steps sit outside the try, so the background notification and the
                        // autoplay counting still happen when parsing above fails.
                        if (!activity.isAppInForeground()) {
                            activity.showNotification("New round started..");
                        }
                        if (activity.autoPlayEnabled) {
                            // With autoplay on, the Ludo games-played count in preferences goes up
                            // by one and StatsTracker is told. The default case counts the same
                            // what value separately under gamePlayed.
                            PreferenceManager.setGamePlayedLudo(PreferenceManager.getGamePlayedLudo() + 1L);
                            StatsTracker.onGamePlayed();
                        }
                    } else if (what == 1012) {
                        activity.stopGameTimer();
                        boolean isAdsFlag = PreferenceManager.adsFlag;
                        // The activity parses the turn result itself and receives the raw string.
                        activity.handleTurnResult(message.obj.toString());
                    } else if (what == 5023) {
                        try {
                            JSONObject rollStart = new JSONObject(message.obj.toString());
                            int seat = rollStart.getJSONObject("data").getInt("si");
                            // adHelper.play(16) runs only when the app is in the foreground, no
                            // roll is in progress, AdManager is neither busy nor paused, and the
                            // activity is neither finishing nor destroyed; a null adHelper skips
                            // it.
                            if (activity.isAppInForeground()
                                    && !activity.isRolling
                                    && !AdManager.isBusy(activity)
                                    && !AdManager.isPaused(activity)
                                    && !activity.isFinishing()
                                    && !activity.isDestroyed()) {
                                AdManager adHelper = activity.adHelper;
                                if (adHelper != null) {
                                    adHelper.play(16);
                                }
                            }
                            // The seat picks which view runs the dice animation, checked in this
                            // order: bonusSquareC uses avatarImageB, seat 0 uses bottomImage,
                            // bonusSquareD uses avatarImageA and bonusSquareB uses avatarImageD. A
                            // seat that matches none starts nothing. diceAnimation keeps the
                            // started drawable so the roll-result and timeout branches can stop
                            // it.
                            if (seat == activity.bonusSquareC) {
                                activity.avatarImageB.setBackgroundResource(R.drawable.roll_three_dice);
                                activity.diceAnimation = (AnimationDrawable) activity.avatarImageB.getBackground();
                                activity.diceAnimation.start();
                                activity.avatarImageB.startAnimation(activity.diceScaleAnim);
                            } else if (seat == 0) {
                                activity.bottomImage.setBackgroundResource(R.drawable.roll_one_dice);
                                activity.diceAnimation = (AnimationDrawable) activity.bottomImage.getBackground();
                                activity.diceAnimation.start();
                                activity.bottomImage.startAnimation(activity.diceScaleAnim);
                            } else if (seat == activity.bonusSquareD) {
                                activity.avatarImageA.setBackgroundResource(R.drawable.roll_two_dice);
                                activity.diceAnimation = (AnimationDrawable) activity.avatarImageA.getBackground();
                                activity.diceAnimation.start();
                                activity.avatarImageA.startAnimation(activity.diceScaleAnim);
                            } else if (seat == activity.bonusSquareB) {
                                activity.avatarImageD.setBackgroundResource(R.drawable.roll_four_dice);
                                activity.diceAnimation = (AnimationDrawable) activity.avatarImageD.getBackground();
                                activity.diceAnimation.start();
                                activity.avatarImageD.startAnimation(activity.diceScaleAnim);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (what == 5022) {
                        try {
                            JSONObject rollResult = new JSONObject(message.obj.toString());
                            int seat = rollResult.getJSONObject("data").getInt("si");
                            // The incoming dv is stored plus one, so dv 0 gives diceValue 1 and dv
                            // 4 gives 5.
                            activity.diceValue = rollResult.getJSONObject("data").getInt("dv") + 1;
                            // The animation started by the roll-start branch is stopped and the
                            // card image's animation cleared before the result shows.
                            if (activity.diceAnimation != null && activity.diceAnimation.isRunning()) {
                                activity.diceAnimation.stop();
                            }
                            if (activity.cardImage.getAnimation() != null) {
                                activity.cardImage.clearAnimation();
                            }
                            activity.cardImage.setVisibility(View.INVISIBLE);
                            // Seat 0 shows the roll with group 300, then resets token group 300
                            // when IsTtsix is true or highlights its slots otherwise;
                            // bonusSquareC, B and D map to 100, 200 and 400. The has check makes a
                            // missing IsTtsix count as false.
                            if (seat == 0) {
                                activity.showDiceRoll(300, activity.diceValue);
                                if (rollResult.getJSONObject("data").has("IsTtsix")
                                        && rollResult.getJSONObject("data").getBoolean("IsTtsix")) {
                                    activity.resetTokenGroup(300);
                                } else {
                                    activity.highlightSlotsForState(300);
                                }
                            } else if (seat == activity.bonusSquareC) {
                                activity.showDiceRoll(100, activity.diceValue);
                            } else if (seat == activity.bonusSquareB) {
                                activity.showDiceRoll(200, activity.diceValue);
                            } else if (seat == activity.bonusSquareD) {
                                activity.showDiceRoll(400, activity.diceValue);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (what == 5024) {
                        activity.handleMoveResponse(message.obj.toString());
                    } else if (what == 1004) {
                        activity.stopGameTimer();
                        // The game timer is stopped first, then the profile screen opens with the
                        // raw payload under data and extras marking it as opened from a table.
                        Intent profileIntent = new Intent(activity, Activity_Profile.class);
                        profileIntent.putExtra("data", message.obj.toString());
                        profileIntent.putExtra("isFromTable", true);
                        profileIntent.putExtra("openfrom", false);
                        profileIntent.putExtra("indianrummy", 1);
                        activity.startActivity(profileIntent);
                        activity.overridePendingTransition(android.R.anim.slide_in_left, 0);
                    } else if (what == 1009) {
                        activity.handlePlayerLeft(message.obj.toString());
                    } else if (what == 2014) {
                        activity.onChatMessageReceived(message.obj.toString());
                    } else if (what == 2016) {
                        String textStr = message.obj.toString();
                        try {
                            JSONObject textMessage = new JSONObject(textStr);
                            JSONObject payload = new JSONObject();
                            payload.put("text", textMessage.getString("msg"));
                            // The received msg text is copied into a new payload under text and
                            // logged as a COT event.
                            EventLogger.logEvent("COT", payload);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (what == 1053) {
                        String responseStr = message.obj.toString();
                        try {
                            JSONObject response = new JSONObject(responseStr);
                            boolean success = response.getBoolean("flag");
                            // Only a failed response while tableInfo is still null closes the
                            // screen. errorCode and msg are read first, so a failure that lacks
                            // either key throws, is printed, and the screen stays open.
                            if (!success) {
                                Table_Info tableInfo = (Table_Info) dialogUtils.tableHolder.tableInfo;
                                if (tableInfo == null) {
                                    int errorCode = response.getInt("errorCode");
                                    String errorMessage = response.getString("msg");
                                    activity.releaseResources();
                                    activity.finish();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (what == 10930) {
                        try {
                            // A true flag opens the magic counter dialog; false shows a long toast
                            // instead.
                            boolean allowed = new JSONObject(message.obj.toString()).getBoolean("flag");
                            if (allowed) {
                                activity.showMagicCounterDialog();
                            } else {
                                Toast.makeText(activity, "You can't use more magic",
                                        Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (what == 1091) {
                        try {
                            JSONObject timeout = new JSONObject(message.obj.toString());
                            int seat = timeout.getJSONObject("data").getInt("si");
                            // TCount sets the timeout dots for that seat, and the timeout tag
                            // appears only in the foreground. For seat 0, token group 300 is reset
                            // and bottomImage gets the one_dice_4 face.
                            int timeoutCount = timeout.getJSONObject("data").getInt("TCount");
                            activity.setTimeoutDots(seat, timeoutCount);
                            if (activity.isAppInForeground()) {
                                activity.showSeatTag(seat, R.drawable.timeout_tag);
                            }
                            if (activity.diceAnimation != null && activity.diceAnimation.isRunning()) {
                                activity.diceAnimation.stop();
                            }

                            if (seat == 0) {
                                activity.resetTokenGroup(300);
                                activity.bottomImage.setBackgroundResource(R.drawable.one_dice_4);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (what == 1082) {
                        try {
                            JSONObject magicUsed = new JSONObject(message.obj.toString());
                            int seat = magicUsed.getJSONObject("data").getInt("si");
                            // When another seat uses magic, that player's name is read from stored
                            // player info under ui.un and shown, and a DelayedSlotTask hides the
                            // text 2000 ms later if delayHandler exists. A seat missing from
                            // player info throws and is printed.
                            if (seat != 0) {
                                Table_Info tableInfo = (Table_Info) dialogUtils.tableHolder.tableInfo;
                                String userName = tableInfo.getUnChangedplayer_info().getJSONObject(seat)
                                        .getJSONObject("ui")
                                        .getString("un");
                                activity.messageText.setVisibility(View.VISIBLE);
                                activity.messageText.setText(String.format("%s Used Magic Wand", userName));
                                if (activity.delayHandler != null) {
                                    activity.delayHandler.postDelayed(new DelayedSlotTask(activity, DelayedSlotTask.HIDE_MESSAGE_TEXT), 2000L);
                                }
                            } else {
                                // For seat 0, the roll count resets and the wand widgets refresh
                                // by the same rule as in the round-start branch.
                                activity.rollCount = 0;
                                int wandCount = magicUsed.getJSONObject("data").getInt("mw");
                                if (wandCount == 0) {
                                    activity.magicCounterText.setVisibility(View.INVISIBLE);
                                    activity.cardImage.setVisibility(View.INVISIBLE);
                                    activity.betButton.setVisibility(View.INVISIBLE);
                                } else {
                                    activity.magicCounterText.setVisibility(View.VISIBLE);
                                    activity.magicCounterText.setText(String.format(Locale.getDefault(),
                                            "%d",
                                            magicUsed.getJSONObject("data").getInt("mw")));
                                    activity.betButton.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (what == 2009) {
                        boolean isAdsFlag = PreferenceManager.adsFlag;
                        activity.stopGameTimer();
                        Intent intent2 = new Intent(activity, Dashboard.class);
                        // CLEAR_TOP returns to an existing Dashboard by closing the activities
                        // above it; resources are released before this screen finishes.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent2);
                        activity.releaseResources();
                        activity.finish();
                        activity.overridePendingTransition(0, android.R.anim.slide_out_right);
                    } else if (what == 1071) {
                        activity.titleText.setVisibility(View.VISIBLE);
                        // NetworkClient.formatDuration turns the maintenance secondsLeft, cast to
                        // int, into the text shown in titleText.
                        activity.titleText.setText(
                                String.format("Maintenance will be starting in %s",
                                        NetworkClient.formatDuration((int) dialogUtils.maintenanceInfo.secondsLeft))
                        );
                    }
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
            default: {
                ArrayList chatMessages = LudoBotPlaying.chatMessages;
                activity.getClass();
                // This case acts only on what 1089 and ignores every other message.
                if (message.what == 1089) {
                    if (activity.autoPlayEnabled) {
                        int gamesPlayed = 0;
                        // gamePlayed is read and written back plus one; null preferences make the
                        // read return 0 and skip the write.
                        SharedPreferences sharedPrefs = PreferenceManager.preferences;
                        if (sharedPrefs != null) {
                            gamesPlayed = sharedPrefs.getInt("gamePlayed", 0);
                        }
                        int updatedGamePlayed = gamesPlayed + 1;
                        SharedPreferences modifiablePrefs = PreferenceManager.preferences;
                        if (modifiablePrefs != null) {
                            Strings.putInt(modifiablePrefs, "gamePlayed", updatedGamePlayed);
                        }
                        // The play count feeds the threshold check below. For example, with count
                        // 4 and a stored Botchangecount of 5, this call makes the count 5, the
                        // values match, and the count goes back to 0.
                        PreferenceManager.setPlayGameCount(PreferenceManager.getPlayGameCount() + 1);
                        int playedGameCount = PreferenceManager.getPlayGameCount();
                        int threshold = 0;
                        SharedPreferences changeCountPrefs = PreferenceManager.preferences;
                        if (changeCountPrefs != null) {
                            threshold = changeCountPrefs.getInt("Botchangecount", 0);
                        }
                        // The stored "Botchangecount" is the threshold, 0 when preferences is
                        // null. When the play count reaches it, the count restarts at 0 and a
                        // random botsLeaveValues entry becomes the next threshold.
                        if (playedGameCount == threshold) {
                            PreferenceManager.setPlayGameCount(0);
                            Random randomGen = new Random();
                            // retryCount falls in 1..length, so the loop picks
                            // botsLeaveValues[retryCount - 1]. For example, length 3 gives retryCount 1
                            // to 3.
                            activity.retryCount = randomGen.nextInt(activity.botController.botsLeaveValues.length) + 1;
                            for (int j = 0; j <= activity.botController.botsLeaveValues.length; j++) {
                                if (j == activity.retryCount - 1) {
                                    PreferenceManager.setBotChangeCount(activity.botController.botsLeaveValues[j]);
                                    break;
                                }
                            }
                            // Path values are reset according to botsJson length: exactly 2 resets
                            // path 1, more than 2 resets path 1 or 2 at random, and fewer than 2
                            // resets nothing.
                            if (activity.botsJson.length() == 2) {
                                activity.resetPathValues(1);
                            } else if (activity.botsJson.length() > 2) {
                                int botIndex2 = new Random().nextInt(2) + 1;
                                activity.resetPathValues(botIndex2);
                            } else if (activity.botsJson.length() > 3) {
                                int botIndex3 = new Random().nextInt(2) + 1;
                                activity.resetPathValues(botIndex3);
                            }
                        }
                    }
                    // These steps run for each 1089 here, with or without autoplay: per-game data
                    // is reset, startTurnTimer(5) is called, and START_GAME is posted 6000 ms
                    // later only if delayHandler exists.
                    activity.playingPrefs.resetGataOnGameFinish();
                    activity.startTurnTimer(5);
                    boolean isAdsFlag = PreferenceManager.adsFlag;
                    if (activity.delayHandler != null) {
                        activity.delayHandler.postDelayed(new DelayedSlotTask(activity, DelayedSlotTask.START_GAME), 6000L);
                    }
                }
                return false;
            }
        }
    }
}
