package com.welritia.indianrummyoffline;
import DataStore.PlayingGamePreferences;
import DataStore.Table_Info;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

import widget.WheelView;

public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

    public final ImageView[] tokenImages = new ImageView[15];
    public final Button[] tokenButtons = new Button[17];
    public final boolean[] playerActive = new boolean[4];
    public final boolean[] seatLeaving = new boolean[4];
    public final PathCursor[] oneTokenStates = new PathCursor[4];
    public final int[] diceFaceResIds = {
            R.drawable.one_dice_1,
            R.drawable.one_dice_2,
            R.drawable.one_dice_3,
            R.drawable.one_dice_4,
            R.drawable.one_dice_5,
            R.drawable.one_dice_6};
    public final int[] diceFaceIds = {R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3, R.drawable.one_dice_4,
            R.drawable.one_dice_5, R.drawable.one_dice_6};
    public final ImageView[] playerAvatarImages;
    public final PathCursor[] player1Tokens = new PathCursor[4];
    public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
    public final TextView[] playerNameTexts;
    public final TextView[] collectTexts;
    public final GameState appSettings = GameState.getInstance();
    public WheelView opponentWheel;
    public FrameLayout scoreFrame;
    public ImageView avatarImageA;
    public ImageView avatarImageB;
    public ImageView avatarImageD;
    public Button actionButton;
    public Timer countdownTimer;
    public TextView statusText;
    public Animation animation;
    public int diceValue, lastRollValue, lastChoice;
    public ImageView bottomImage2;
    public ImageView bottomImage;
    public Timer chatTimer;
    public boolean autoPlayPending;
    public int moveCount, bonusSquareB, bonusSquareC, bonusSquareD, maxAngle, currentPlayerIndex;
    public Dialog chatDialog;
    public float dragX, dragY;
    public TextView chipsText;
    public FrameLayout centerFrame;
    public StatusUpdater statusUpdater;
    public ArrayList<BoardCell> bottomPlayerSlots;
    public AnimationDrawable diceAnimation;
    public ArrayList<BoardCell> diceList;
    public PlayingGamePreferences playingPrefs;
    public FrameLayout.LayoutParams iconParams;
    public BotController botController;
    public AdManager adHelper;
    public Animation bounceAnimation;
    public ImageView dotImage;
    public boolean isRolling;
    public TextView messageText;
    public static Handler uiHandler2;

    public final void animateStartPath() {
        if (!AdManager.isAdVisible(this) && !AdManager.isAdLoading(this) && !isFinishing() && !isDestroyed()) {
            if (adHelper != null)
                adHelper.showAd(10);
        }
        int startX = getAbsoluteLeft(bottomImage2);
        int startY = getAbsoluteTop(bottomImage2);
        int endX = getAbsoluteLeft(chipsText);
        int endY = getAbsoluteTop(chipsText);
        Point[] pathPoints = new Point[4];
        pathPoints[0] = new Point(startX, startY);
        // The path swings to the left edge, then to the right edge at mid-height, before reaching
        // the chips text.
        pathPoints[1] = new Point(0, startY);
        pathPoints[2] = new Point(appSettings.screenWidth, (startY + endY) / 2);
        pathPoints[3] = new Point(endX, endY);
        // 15 animators start 70 ms apart. The last starts at 980 ms and ends near 1980 ms.
        for (int i = 0; i < 15; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(1000L);
            animator.setStartDelay(i * 70);
            // Posting to the view delays the start until that view's UI queue runs it.
            tokenImages[i].post(new SpinnerHolder(this, animator, i, pathPoints, 1));
        }
    }

    /**
     * Dispatches through runOnUiThread, so it can be called from timer or socket threads.
     */
    public final void showMessageOnUi(String msg) {
        try {
            runOnUiThread(new DispatchRunnable5(20, this, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first running task is taken as the top one. An empty list or a null topActivity throws,
     * and the catch turns that into false.
     */
    public final boolean isAppInForeground() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> processes = am.getRunningTasks(Integer.MAX_VALUE);
                ActivityManager.RunningTaskInfo process = processes.get(0);
                if (process.topActivity.getPackageName().equalsIgnoreCase(getPackageName()))
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void handlePlayerLeft(String message) {
        boolean activeArray[] = this.playerActive;
        boolean leavingArray[] = this.seatLeaving;
        GameState appSettings = this.appSettings;
        boolean isLeftInThisMsg = false;
        try {
            Table_Info tableInfo = appSettings.tableHolder.tableInfo;
            // The active count drops before the message is parsed. It is lowered even when the
            // leaver is the local user, or when parsing later throws.
            tableInfo.setActivePlayers(appSettings.tableHolder.tableInfo.getActivePlayers() - 1);
            JSONObject jsonObject = new JSONObject(message);
            jsonObject = jsonObject.getJSONObject("data");
            TableHolder holder = appSettings.tableHolder;

            // When the local user is the one leaving, timers and the static handler are cleared
            // before finish(). This stops no queued tick or callback from running after the user
            // returns to Dashboard.
            if (jsonObject.has("uid") && jsonObject.getString("uid")
                    .equals(PreferenceManager.getUserId())) {

                stopGameTimer();
                if (PreferenceManager.preferences != null)
                    PreferenceManager.preferences.edit().putBoolean("userisinplaying", false).apply();

                if (jsonObject.has("auto")) {

                    int auto = jsonObject.getInt("auto");

                    if (auto == 1)
                        appSettings.autoPlay = true;

                }

                if (chatTimer != null) {
                    chatTimer.cancel();
                    chatTimer = null;
                }
                Table_Info table_info = holder.tableInfo;
                if (table_info != null) {
                    holder.tableInfo = null;
                }
                if (uiHandler2 != null) {
                    uiHandler2.removeCallbacksAndMessages(null);
                    uiHandler2 = null;
                }
                Intent intent = new Intent(this, Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                releaseResources();
                finish();
                overridePendingTransition(0, 0);
                return;
            }

            if (jsonObject.has("si") && jsonObject.has("uid")) {
                JSONObject object = new JSONObject();
                // A seat id outside 0..3 throws at the arrays below. The general catch swallows
                // it, and the active count stays decremented.
                int seatId = jsonObject.getInt("si");

                if (leavingArray[seatId]) {
                    if (chatTimer != null) {
                        chatTimer.cancel();
                        chatTimer = null;
                    }
                }
                leavingArray[seatId] = false;
                activeArray[seatId] = false;

                // The stored seat entry is replaced with an empty object only when its _id matches
                // the leaver. An empty entry (length 0) is what marks a free seat here.
                if (holder.tableInfo.getUnChangedplayer_info().getJSONObject(seatId).length() > 0) {
                    if (holder.tableInfo.getUnChangedplayer_info().getJSONObject(seatId).getJSONObject("ui").getString("_id")
                            .equals(jsonObject.getString("uid")))
                        holder.tableInfo.getUnChangedplayer_info().put(seatId, object);
                }

                int leftCnt = 0;
                for (boolean temp : activeArray) {
                    if (temp)
                        leftCnt++;
                }

                // One active seat or fewer means no opponent remains, so the waiting text is
                // shown.
                if (leftCnt <= 1) {
                    messageText.setVisibility(View.VISIBLE);
                    messageText.setText("Waiting for Players");
                } else {
                    messageText.setVisibility(View.GONE);
                }

                if (jsonObject.has("isLeft"))
                    isLeftInThisMsg = jsonObject.getBoolean("isLeft");
                setupSeatTurn(seatId, isLeftInThisMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopGameTimer() {
        try {
            if (statusUpdater != null)
                statusUpdater.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A value of zero or less does nothing and leaves any running countdown untouched. Otherwise
     * the old timer is cancelled first, so only one ticks every 100 ms. For example, 15 seconds
     * stores 15 and 15000 ms.
     */
    public final void startTurnTimer(int seconds) {
        if (seconds > 0) {
            messageText.setVisibility(View.VISIBLE);
            lastRollValue = seconds;
            lastChoice = seconds * 1000;
            if (countdownTimer != null)
                countdownTimer.cancel();
            countdownTimer = new Timer();
            countdownTimer.scheduleAtFixedRate(new BotTimerHolder(this), 0, 100);
        }
    }

    public final void showMagicBoxDialog() {
        chatDialog = new Dialog(this, R.style.Theme_Transparentall);
        chatDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chatDialog.setContentView(R.layout.magic_box_timer);
        chatDialog.setCancelable(true);
        Window window = chatDialog.getWindow();
        // Throws NullPointerException when the dialog has no window, before any flag is set.
        Objects.requireNonNull(window);
        // 32 is WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, so touches outside the dialog go
        // to the windows behind it instead of being swallowed.
        window.setFlags(32, 32);
        window.getDecorView().setOnTouchListener(new ClickTouchListener(this, 5));

        ImageView magicBack = chatDialog.findViewById(R.id.magic_back);
        centerFrame.post(new DispatchRunnable5(21, this, magicBack));
        int[] timerFrameIdx2 = {R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};
        int[] collectIdx2 = {R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
        int[] timerTextIdx2 = {R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
        int index = 0;
        // timeLeft must have at most four entries, matching the four id arrays above.
        while (index < appSettings.timeLeft.length) {
            playerNameTexts[index] = chatDialog.findViewById(timerTextIdx2[index]);
            Object[] nameTextArgs = new Object[1];
            int totalSeconds = appSettings.timeLeft[index];
            // For example, 125 seconds gives min 2 and sec 5, shown as "02:05".
            int min = totalSeconds / 60;
            int sec = totalSeconds % 60;
            Object[] args2 = new Object[2];
            args2[0] = min;
            args2[1] = sec;
            nameTextArgs[0] = String.format("%02d:%02d", args2);
            playerNameTexts[index].setText(String.format("%s", nameTextArgs));
            collectTexts[index] = chatDialog.findViewById(collectIdx2[index]);
            collectTexts[index].setText(String.format("%d Chips", botController.magicBoxChips[index]));
            playerAvatarImages[index] = chatDialog.findViewById(timerFrameIdx2[index]);
            index++;
        }

        centerFrame.setOnClickListener(new MagicBoxClickListener(this));
        // Marks the first collectedCount rows as collected. collectedCount must not exceed the
        // rows filled by the loop.
        if (appSettings.collectedCount != 0) {
            for (int i = 0; i < appSettings.collectedCount; i++) {
                collectTexts[i].setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }
    }

    /**
     * Any running chatTimer is cancelled first, so only one tick task exists. The same timer is
     * also cancelled when a player leaves.
     */
    public final void startWheelSpin(final int value) {
        if (chatTimer != null) {
            chatTimer.cancel();
            chatTimer = null;
        }
        dragY = 1 / 450.0f;
        maxAngle = value;
        moveCount = 0;
        dragX = 1;
        appSettings.getClass();
        // 50 / 5 is integer 10. A value of 45 gives dragX = 450 / 450 = 1.0, and 90 gives 2.0. A
        // value of 0 keeps dragX at 1.
        if (value != 0)
            dragX = ((50 / 5) * value) * (1 / 450.0f);
        chatTimer = new Timer();
        chatTimer.scheduleAtFixedRate(new BotBonusHolder(this, 0), 0, 100);

    }

    /**
     * Moves a pawn one cell from goal[y] to goal[y + 1]. goal must hold index y + 1. When second
     * is set, it moves instead from the origin to goal[1] in 300 ms.
     */
    public final void animatePawnMove(final Button userImg, final int y, int negY, ArrayList<BoardCell> goal, boolean second,
                                 float negX, float medY, final int posA) {

        // The rolled flag is reset only for a manual move, not while auto play is pending.
        if (!autoPlayPending) {
            playingPrefs.setIsDiceRolled(false, 0);
        }
        currentPlayerIndex = y;
        if (second) {
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(userImg, "translationX", 0.0f, goal.get(1).x - y),
                    ObjectAnimator.ofFloat(userImg, "translationY", 0.0f, goal.get(1).y - negY));
            animatorSet.setDuration(300L).start();
            animatorSet.getChildAnimations().get(0).addListener(new CardAnimationListener2(this, userImg, goal, posA));
        } else {
            final AnimatorSet animatorSet1 = new AnimatorSet();
            final AnimatorSet animatorSet2 = new AnimatorSet();
            final ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(userImg, "scaleX", 1.0f, 1.4f);
            // Scales to 1.4 and back: 150 ms each way, matching the 300 ms step.
            objectAnimator1.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator1.setRepeatCount(1);
            objectAnimator1.setDuration(150L);
            final ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(userImg, "scaleY", 1.0f, 1.4f);
            objectAnimator2.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator2.setRepeatCount(1);
            objectAnimator2.setDuration(150L);
            iconParams = (FrameLayout.LayoutParams) dotImage.getLayoutParams();
            // Places the dot relative to the cell. For example, a width of 95 shifts it 10 px
            // left.
            iconParams.leftMargin = (int) goal.get(y).x - (int) (dotImage.getWidth() / 9.5f);
            iconParams.topMargin = (int) goal.get(y).y + (int) (dotImage.getHeight() / 1.4f);
            dotImage.setLayoutParams(iconParams);

            int posB = y + 1;
            // A shared y moves only along X, and a shared x moves only along Y. A diagonal step
            // animates both.
            if (goal.get(posB).y - goal.get(y).y == 0) {
                animatorSet1.playTogether(
                        ObjectAnimator.ofFloat(userImg, "translationX", goal.get(y).x - negX, goal.get(posB).x - negX));
            } else if (goal.get(posB).x - goal.get(y).x == 0) {
                animatorSet1.playTogether(
                        ObjectAnimator.ofFloat(userImg, "translationY", goal.get(y).y - medY, goal.get(posB).y - medY));
            } else {
                animatorSet1.playTogether(ObjectAnimator.ofFloat(userImg, "translationY", goal.get(y).y - medY, goal.get(posB).y - medY),
                        ObjectAnimator.ofFloat(userImg, "translationX", goal.get(y).x - negX, goal.get(posB).x - negX));
            }

            animatorSet1.setDuration(300L).start();
            animatorSet2.playTogether(objectAnimator1, objectAnimator2);
            animatorSet2.start();
            dotImage.startAnimation(bounceAnimation);
            if (isAppInForeground() && !isRolling && !AdManager.isAdVisible(this) && !AdManager.isAdLoading(this) && !isFinishing() && !isDestroyed()) {
                if (adHelper != null)
                    adHelper.showAd(15);
            }

            // The listener goes on child 0 because the single-axis cases have only that child.
            animatorSet1.getChildAnimations().get(0).addListener(new AnimationEndListener(this, userImg,
                    animatorSet2, animatorSet1, negY, goal, negX, medY, posA));
        }
    }

    public final void handleTurnResult(String message) {
        try {
            messageText.setVisibility(View.GONE);
            if (scoreFrame.getVisibility() == View.VISIBLE) {
                opponentWheel.scrollState.scroller.forceFinished(true);
                scoreFrame.setVisibility(View.GONE);
            }
            if (bottomImage.getAnimation() != null)
                bottomImage.clearAnimation();
            if (avatarImageB.getAnimation() != null)
                avatarImageB.clearAnimation();
            if (avatarImageA.getAnimation() != null)
                avatarImageA.clearAnimation();
            if (avatarImageD.getAnimation() != null)
                avatarImageD.clearAnimation();

            JSONObject jsonObject = new JSONObject(message);
            // "nt" is required. When it is missing, a JSONException is caught after the wheel and
            // animations have already been cleared.
            int nextMoveValue = jsonObject.getJSONObject("data").getInt("nt");

            if (jsonObject.getJSONObject("data").has("pt")) {
                int getPt = jsonObject.getJSONObject("data").getInt("pt");

                // 0 maps to 300, C to 100, B to 200 and D to 400. When the bonus values coincide,
                // the earliest branch wins. Unmatched values do nothing.
                if (getPt == 0) {

                    resetTokenGroup(300);

                } else if (getPt == bonusSquareC) {

                    resetTokenGroup(100);

                } else if (getPt == bonusSquareB) {

                    resetTokenGroup(200);

                } else if (getPt == bonusSquareD) {

                    resetTokenGroup(300 + 100);
                }
            }

            if (nextMoveValue == 0) {
                showTurn(300, false);
            } else if (nextMoveValue == bonusSquareC) {
                showTurn(100, false);
            } else if (nextMoveValue == bonusSquareB) {
                showTurn(200, false);
            } else if (nextMoveValue == bonusSquareD) {
                showTurn(300 + 100, false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void animatePawnBack(final Button userImg, ArrayList<BoardCell> goal, int cellId, boolean first, int negX,
                                   int medY, int posA) {
        // Moves back one cell at a time, 30 ms per linear step. The listener continues from posB.
        // Below index 0 the pawn snaps to (negX, medY) and the tokens are re-layered.
        int posB = cellId - 1;

        if (first) {
            if (posB >= 0) {
                final AnimatorSet animatorSet5 = new AnimatorSet();

                animatorSet5.playTogether(ObjectAnimator.ofFloat(userImg, "translationX", goal.get(cellId).x - negX, 0),
                        ObjectAnimator.ofFloat(userImg, "translationY", goal.get(posB).y - medY, 0));
                animatorSet5.setDuration(400L).start();
                animatorSet5.getChildAnimations().get(0).addListener(new ButtonAnimationListener(this, userImg, negX, medY));
            } else {
                // At cell 0 there is no previous cell, so the pawn is placed directly with no
                // animation.
                userImg.setX(negX);
                userImg.setY(medY);
                bringTokensToFront(0, -1);
            }
        } else {
            if (posB >= 0) {
                final AnimatorSet animatorSet6 = new AnimatorSet();
                if (goal.get(posB).y - goal.get(cellId).y == 0) {
                    animatorSet6.playTogether(ObjectAnimator.ofFloat(userImg, "translationX", goal.get(cellId).x - negX, goal.get(posB).x - negX));
                } else if (goal.get(posB).x - goal.get(cellId).x == 0) {
                    animatorSet6.playTogether(ObjectAnimator.ofFloat(userImg, "translationY", goal.get(cellId).y - medY, goal.get(posB).y - medY));
                } else {
                    animatorSet6.playTogether(ObjectAnimator.ofFloat(userImg, "translationY", goal.get(cellId).y - medY, goal.get(posB).y - medY),
                            ObjectAnimator.ofFloat(userImg, "translationX", goal.get(cellId).x - negX, goal.get(posB).x - negX));
                }
                animatorSet6.setInterpolator(new LinearInterpolator());
                animatorSet6.setDuration(30L).start();
                animatorSet6.getChildAnimations().get(0).addListener(new AnimationEndListener3(this, userImg, animatorSet6,
                        posB, goal, negX, medY, posA));
            } else {
                userImg.setX(negX);
                userImg.setY(medY);
                bringTokensToFront(0, -1);
            }
        }

    }

    public final boolean canMovePawn(final PathCursor e, final int id) {
        // 57 is the last usable index. Position 52 with a 5 lands on 57 and is allowed; with a 6
        // it is rejected. Short-circuiting keeps get() from reading past 57, so bottomPlayerSlots
        // needs at least 58 entries.
        if (e.isOnBoard() && !e.isFinished() && e.position + id <= 57 && !bottomPlayerSlots.get(e.position + id).occupied)
            return true;
        return false;
    }

    /**
     * Rebuilds seatOrder. When it is empty, or any entry has reached 27, it becomes 0..5.
     * Otherwise the first tokenCount entries get the next values after the current maximum. For
     * example, [0,1,2,3,4,5] with tokenCount 2 becomes [6,7,2,3,4,5]. tokenCount must not exceed
     * the list size.
     */
    public final void resetPathValues(int tokenCount) {
        GameState appSettings = this.appSettings;
        ArrayList<Integer> positions = appSettings.seatOrder;
        Integer zero = 0;
        Integer one = 1;
        Integer two = 2;
        Integer three = 3;
        Integer four = 4;
        Integer five = 5;

        ArrayList<Integer> allList = appSettings.seatOrder;

        // positions and allList are the same list, so the emptiness check and the later edits act
        // on appSettings.seatOrder itself.
        if (positions != null && allList.isEmpty()) {
            allList.add(zero);
            allList.add(one);
            allList.add(two);
            allList.add(three);
            allList.add(four);
            allList.add(five);

            populateBotSeats();
        } else {

            Integer maxVal = Collections.max(allList);

            if (maxVal >= 27) {

                allList.clear();
                allList.add(zero);
                allList.add(one);
                allList.add(two);
                allList.add(three);
                allList.add(four);
                allList.add(five);
                populateBotSeats();

            } else {

                for (int i = 0; i < tokenCount; ) {
                    maxVal++;
                    allList.set(i, maxVal);
                    i++;
                }
                populateBotSeats();
            }

        }
    }

    /**
     * True only when the landing cell is found in diceList and holds exactly one occupant. Any
     * exception yields false.
     */
    public final boolean isOpponentAhead(final PathCursor noTokenState, final int diceValue) {
        try {
            if (noTokenState.isOnBoard() && !noTokenState.isFinished() && noTokenState.position + diceValue <= 57) {
                BoardCell boardState = bottomPlayerSlots.get(noTokenState.position + diceValue);
                int getId = diceList.indexOf(boardState);
                if (getId != -1 && diceList.get(getId).occupied && diceList.get(getId).occupants.size() == 1)
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

}
