package com.welritia.indianrummyoffline;

import DataStore.PlayingGamePreferences;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.utilities.Tooltip;
import com.welritia.kgen.xpTimer.KGenProvider;
import java.util.Arrays;
import java.util.Locale;
import java.util.Timer;

public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

    // ── Shared State ─────────────────────────────────────────────────────────

    public final GameState gameState = GameState.getInstance();
    public PlayingGamePreferences             playingPrefs;
    public KGenProvider kgenProvider;

    // ── Turn / Activity Metadata ──────────────────────────────────────────────

    public int bidMultiplier;
    public int lastDiscardIndex;

    // ── UI – Animations / Dialogs ────────────────────────────────────────────

    public AnimationDrawable diceAnimation;
    public Dialog      magicCounterDialog;

    // ── UI – Buttons ─────────────────────────────────────────────────────────

    public Button      backButton;
    public Button      actionButton;
    public Button      bottomSlot2Button;
    public Button      bottomSlot3Button;
    public Button      bottomSlot4Button;
    public Button      bottomSlot1Button;
    public Button      betButton;
    public Button      btnSeat1;
    public Button      btnSeat2;
    public Button      btnSeat6;
    public Button      btnSeat7;
    public Button      btnSeat8;
    public Button      btnSeat9;
    public Button      btnSeat10;
    public Button      btnSeat11;
    public Button      btnSeat12;
    public Button      btnSeat13;

    // ── UI – Images ──────────────────────────────────────────────────────────

    public ImageView   diceOverlayOne;
    public ImageView   bottomLeftTurnHighlight;
    public ImageView   diceOverlayThree;
    public ImageView   bottomRightTurnHighlight;
    public ImageView   badgeImage;
    public ImageView   bottomImage;
    public ImageView   bottomImage2;
    public ImageView   diceFaceTwo;
    public ImageView   avatarImageD;
    public ImageView   avatarImageB;
    public ImageView   avatarImageA;
    public ImageView   boardMarkerTwo;
    public ImageView   boardMarkerOne;
    public ImageView   boardImage;
    public ImageView   activeTokenImage;

    // ── UI – Layouts ─────────────────────────────────────────────────────────

    public FrameLayout boardLayout;

    // ── Arrays ───────────────────────────────────────────────────────────────
    public final   boolean[] seatFlags                  = new boolean[4];
    /**
     * Each group holds four cursors. finishGameIfComplete reads indexes 0 to 3 of the group it
     * checks, so all four slots must be set before it runs.
     */
    public final PathCursor[]          player1Tokens      = new PathCursor[4];
    public final PathCursor[]          pawnsOfPlayer      = new PathCursor[4];
    public final PathCursor[]          oneTokenStates     = new PathCursor[4];
    public final PathCursor[]          fourTokenStates      = new PathCursor[4];
    /**
     * The index is the face value minus one: a roll of 4 reads diceFaceResIds[3].
     */
    public final int[]                 diceFaceResIds     = {
        R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
        R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6
    };
    public final TextView[]  collectTexts;

    // ── Primitives – Dimensions / Board ──────────────────────────────────────

    public int screenWidth;
    public int screenHeight;

    public int marginLeftSeat1, marginTopSeat1;
    public int marginLeftSeat2, marginTopSeat2;
    public int marginLeftSeat3, marginTopSeat3;
    public int marginLeftSeat4, marginTopSeat4;

    public int fourTokenTwoX, fourTokenTwoY;
    public int fourTokenThreeX, fourTokenThreeY;
    public int fourTokenOneX, fourTokenOneY;
    public int fourTokenFourX, fourTokenFourY;

    public int marginLeftSeat9, marginTopSeat9;
    public int marginLeftSeat10, marginTopSeat10;
    public int marginLeftSeat11, marginTopSeat11;
    public int marginLeftSeat12, marginTopSeat12;

    public int boardXA, boardYA;
    public int boardXB, boardYB;
    public int boardXC, boardYC;
    public int boardXD, boardYD;


    public boolean autoPlayPending;
    public boolean autoPlayEnabled;

    public Timer chatTimer;


    public AnimationDrawable activeSlotAnim;
    /**
     * Resets one player's four token buttons. Codes 100, 200 and 300 each select a group. Any
     * other value, 400 included, falls to the last branch. Each branch disables its buttons, drops
     * their click listeners, clears their text and running animations, and restores the group's
     * idle token image.
     */
    public final void resetTokenGroup(int default_token_index) {
        // The seat flags survive the reset while autoPlayPending is set; otherwise all four are
        // cleared.
        if (!autoPlayPending) {
            Arrays.fill(seatFlags, false);
        }

        if (activeSlotAnim != null && activeSlotAnim.isRunning()) {
            activeSlotAnim.stop();
        }

        // resumeTask runs for every group. The user-turn flag is true only for code 300, the same
        // code finishGameIfComplete reports as a win.
        if (kgenProvider != null) kgenProvider.resumeTask();
        if (kgenProvider != null) kgenProvider.userTurnEnable(default_token_index == 300);

        if (default_token_index == 100) {
            // Code 100 resets the bottomSlot buttons to three_token and disables avatarImageB.
            bottomSlot1Button.setEnabled(false);
            bottomSlot2Button .setEnabled(false);
            bottomSlot3Button .setEnabled(false);
            bottomSlot4Button .setEnabled(false);
            bottomSlot1Button.setOnClickListener(null);
            bottomSlot2Button .setOnClickListener(null);
            bottomSlot3Button .setOnClickListener(null);
            bottomSlot4Button .setOnClickListener(null);

            bottomSlot1Button.setText("");
            bottomSlot2Button .setText("");
            bottomSlot3Button .setText("");
            bottomSlot4Button .setText("");

            if(bottomSlot1Button.getAnimation() != null)
                bottomSlot1Button.clearAnimation();
            if(bottomSlot2Button .getAnimation() != null)
                bottomSlot2Button .clearAnimation();
            if(bottomSlot3Button .getAnimation() != null)
                bottomSlot3Button .clearAnimation();
            if(bottomSlot4Button .getAnimation() != null)
                bottomSlot4Button .clearAnimation();

            bottomSlot1Button.setBackgroundResource(R.drawable.three_token);
            bottomSlot2Button .setBackgroundResource(R.drawable.three_token);
            bottomSlot3Button .setBackgroundResource(R.drawable.three_token);
            bottomSlot4Button .setBackgroundResource(R.drawable.three_token);
            avatarImageB.setEnabled(false);
        } else if (default_token_index == 200 ) {
            // Code 200 resets btnSeat9, btnSeat10, backButton and btnSeat11 to four_token and
            // disables avatarImageD.
            btnSeat9.setEnabled(false);
            btnSeat10.setEnabled(false);
            backButton.setEnabled(false);
            btnSeat11.setEnabled(false);

            btnSeat9.setText("");
            btnSeat10.setText("");
            backButton.setText("");
            btnSeat11.setText("");


            btnSeat9.setOnClickListener(null);
            btnSeat10.setOnClickListener(null);
            backButton.setOnClickListener(null);
            btnSeat11.setOnClickListener(null);

            if(btnSeat9.getAnimation() != null)
                btnSeat9.clearAnimation();
            if(btnSeat10.getAnimation() != null)
                btnSeat10.clearAnimation();
            if(backButton.getAnimation() != null)
                backButton.clearAnimation();
            if(btnSeat11.getAnimation() != null)
                btnSeat11.clearAnimation();

            btnSeat9.setBackgroundResource(R.drawable.four_token);
            btnSeat10.setBackgroundResource(R.drawable.four_token);
            backButton.setBackgroundResource(R.drawable.four_token);
            btnSeat11.setBackgroundResource(R.drawable.four_token);

            avatarImageD.setEnabled(false);
        } else if (default_token_index == 300) {
            // Code 300 resets btnSeat12, btnSeat1, btnSeat13 and actionButton to one_token. It
            // also hides bottomImage, dismisses the magic counter dialog if it is showing, and
            // disables betButton and bottomImage2.
            if(btnSeat12.getAnimation() != null)
                btnSeat12.clearAnimation();
            if(btnSeat1.getAnimation() != null)
                btnSeat1.clearAnimation();
            if(btnSeat13.getAnimation() != null)
                btnSeat13.clearAnimation();
            if(actionButton.getAnimation() != null)
                actionButton.clearAnimation();

            if(bottomImage.getAnimation() != null)
                bottomImage.clearAnimation();
            bottomImage.setVisibility(View.INVISIBLE);

            btnSeat12.setEnabled(false);
            btnSeat1.setEnabled(false);
            btnSeat13.setEnabled(false);
            actionButton.setEnabled(false);

            btnSeat12.setText("");
            btnSeat1.setText("");
            btnSeat13.setText("");
            actionButton.setText("");

            btnSeat12.setOnClickListener(null);
            btnSeat1.setOnClickListener(null);
            btnSeat13.setOnClickListener(null);
            actionButton.setOnClickListener(null);

            btnSeat12.setBackgroundResource(R.drawable.one_token);
            btnSeat1.setBackgroundResource(R.drawable.one_token);
            btnSeat13.setBackgroundResource(R.drawable.one_token);
            actionButton.setBackgroundResource(R.drawable.one_token);

            if (magicCounterDialog != null && magicCounterDialog.isShowing()) {
                magicCounterDialog.dismiss();
            }

            betButton.setEnabled(false);
            bottomImage2.setEnabled(false);
        } else {
            // Fallback for any code other than 100, 200 or 300: btnSeat2, btnSeat7, btnSeat8 and
            // btnSeat6 go back to two_token, and avatarImageB is disabled, as in the code 100
            // branch.
            btnSeat2.setEnabled(false);
            btnSeat7.setEnabled(false);
            btnSeat8.setEnabled(false);
            btnSeat6.setEnabled(false);

            btnSeat2.setText("");
            btnSeat7.setText("");
            btnSeat8.setText("");
            btnSeat6.setText("");

            btnSeat2.setOnClickListener(null);
            btnSeat7.setOnClickListener(null);
            btnSeat8.setOnClickListener(null);
            btnSeat6.setOnClickListener(null);

            if(btnSeat2.getAnimation() != null)
                btnSeat2.clearAnimation();
            if(btnSeat7.getAnimation() != null)
                btnSeat7.clearAnimation();
            if(btnSeat8.getAnimation() != null)
                btnSeat8.clearAnimation();
            if(btnSeat6.getAnimation() != null)
                btnSeat6.clearAnimation();

            btnSeat2.setBackgroundResource(R.drawable.two_token);
            btnSeat7.setBackgroundResource(R.drawable.two_token);
            btnSeat8.setBackgroundResource(R.drawable.two_token);
            btnSeat6.setBackgroundResource(R.drawable.two_token);
            avatarImageB.setEnabled(false);
        }
    }

    // Ends the game once all four tokens of the given player are finished; otherwise passes the turn on.
    public final void finishGameIfComplete(int bidValue, boolean allDigitsEqual) {
        // While an auto-play step is pending, nothing is checked and the turn is not passed.
        if (autoPlayPending) return;

        boolean gameOver = false;
        GameState gs = gameState;

        // Group codes match resetTokenGroup: 100 checks player1Tokens, 300 oneTokenStates, 400
        // pawnsOfPlayer and 200 fourTokenStates. Any other code never ends the game and goes
        // straight to showTurn.
        if (bidValue == 100) {
            PathCursor[] t = player1Tokens;
            if (t[0].isFinished() && t[1].isFinished()
                    && t[2].isFinished() && t[3].isFinished()) {
                gameOver = true;
                // Only codes 100 and 300 report a result, 100 as false and 300 as true. Codes 400
                // and 200 end the game without a report.
                if (autoPlayEnabled) {
                    gs.getClass();
                    reportGameResult(false);
                }
            }
        } else if (bidValue == 300) {
            PathCursor[] t = oneTokenStates;
            if (t[0].isFinished() && t[1].isFinished()
                    && t[2].isFinished() && t[3].isFinished()) {
                gameOver = true;
                if (autoPlayEnabled) {
                    gs.getClass();
                    reportGameResult(true);
                }
            }
        } else if (bidValue == 400) {
            PathCursor[] t = pawnsOfPlayer;
            if (t[0].isFinished() && t[1].isFinished()
                    && t[2].isFinished() && t[3].isFinished()) {
                gameOver = true;
                if (autoPlayEnabled) {
                    gs.getClass();
                }
            }
        } else if (bidValue == 200) {
            PathCursor[] t = fourTokenStates;
            if (t[0].isFinished() && t[1].isFinished()
                    && t[2].isFinished() && t[3].isFinished()) {
                gameOver = true;
                if (autoPlayEnabled) {
                    gs.getClass();
                }
            }
        }

        if (gameOver) {
            // Cleared first so a finished game is not offered for resume.
            playingPrefs.set_isGameResume(false);

            activatePlayer(300);
            activatePlayer(100);
            activatePlayer(200);
            activatePlayer(400);

            if (chatTimer != null) {
                // Nulled after cancelling because a cancelled Timer cannot schedule new tasks; the
                // null check then treats it as absent.
                chatTimer.cancel();
                chatTimer = null;
            }

            if (diceOverlayThree.getAnimation() != null)
                diceOverlayThree.clearAnimation();

            if(activeSlotAnim != null && activeSlotAnim.isRunning()) {
                activeSlotAnim.stop();
            }

            if(bottomImage.getAnimation() != null)
                bottomImage.clearAnimation();
            bottomImage.setVisibility(View.INVISIBLE);
            diceOverlayThree.setVisibility(View.INVISIBLE);

            if (diceOverlayOne.getAnimation() != null)
                diceOverlayOne.clearAnimation();
            diceOverlayOne.setVisibility(View.INVISIBLE);

            if (bottomRightTurnHighlight.getAnimation() != null)
                bottomRightTurnHighlight.clearAnimation();
            bottomRightTurnHighlight.setVisibility(View.INVISIBLE);

            if (bottomLeftTurnHighlight.getAnimation() != null)
                bottomLeftTurnHighlight.clearAnimation();
            bottomLeftTurnHighlight.setVisibility(View.INVISIBLE);
            betButton.setEnabled(false);

            if(btnSeat12.getAnimation() != null)
                btnSeat12.clearAnimation();
            if(btnSeat1.getAnimation() != null)
                btnSeat1.clearAnimation();
            if(btnSeat13.getAnimation() != null)
                btnSeat13.clearAnimation();
            if(actionButton.getAnimation() != null)
                actionButton.clearAnimation();
            // Cleared unconditionally here, since autoPlayPending is known to be false at this
            // point.
            Arrays.fill(seatFlags, false);

            if (diceAnimation != null && diceAnimation.isRunning()) {
                diceAnimation.stop();
            }

            if(bottomImage2.getAnimation() != null)
                bottomImage2.clearAnimation();

            if(avatarImageB.getAnimation() != null)
                avatarImageB.clearAnimation();
            if(avatarImageA.getAnimation() != null)
                avatarImageA.clearAnimation();
            if(avatarImageD.getAnimation() != null)
                avatarImageD.clearAnimation();
            if(badgeImage.getAnimation() != null){
                badgeImage.clearAnimation();}
            badgeImage.setVisibility(View.INVISIBLE);
            if(diceFaceTwo.getAnimation() != null){
                diceFaceTwo.clearAnimation();
            }
            diceFaceTwo.setVisibility(View.INVISIBLE);
            if(boardMarkerOne.getAnimation() != null){
                boardMarkerOne.clearAnimation();}
            boardMarkerOne.setVisibility(View.INVISIBLE);
            if(boardMarkerTwo.getAnimation() != null){
                boardMarkerTwo.clearAnimation();}
            boardMarkerTwo.setVisibility(View.INVISIBLE);


            btnSeat12.setBackgroundResource(R.drawable.one_token);
            btnSeat1.setBackgroundResource(R.drawable.one_token);
            btnSeat13.setBackgroundResource(R.drawable.one_token);
            actionButton.setBackgroundResource(R.drawable.one_token);

            avatarImageA.setBackgroundResource(R.drawable.two_dice_6);
            avatarImageB.setBackgroundResource(R.drawable.two_dice_6);
            bottomImage2.setBackgroundResource(R.drawable.one_dice_6);
            avatarImageD.setBackgroundResource(R.drawable.two_dice_6);

            // Rebuilt before the home coordinates below are read to place all sixteen token
            // buttons.
            buildBoardPaths();

            // Token size scales from a 720-pixel-wide layout with a 40:70 width-to-height ratio. A
            // 1080-wide screen gives BTN_SIZE 60 and TN 105. Integer division truncates: a
            // 1000-wide screen gives 55 and 96.
            int BTN_SIZE = screenWidth * 40 / 720;
            int TN = BTN_SIZE * 70 / 40;
            FrameLayout.LayoutParams lp;

            // The slot-to-margin pairing is not in order. bottomSlot1 takes seat 3's margins,
            // bottomSlot2 seat 1, bottomSlot3 seat 2 and bottomSlot4 seat 4. Keep this pairing
            // when moving coordinates.
            lp = (FrameLayout.LayoutParams) bottomSlot1Button.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            bottomSlot1Button.setX(marginLeftSeat3);
            bottomSlot1Button.setY(marginTopSeat3);
            bottomSlot1Button.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) bottomSlot2Button.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            bottomSlot2Button.setX(marginLeftSeat1);
            bottomSlot2Button.setY(marginTopSeat1);
            bottomSlot2Button.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) bottomSlot3Button.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            bottomSlot3Button.setX(marginLeftSeat2);
            bottomSlot3Button.setY(marginTopSeat2);
            bottomSlot3Button.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) bottomSlot4Button.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            bottomSlot4Button.setX(marginLeftSeat4);
            bottomSlot4Button.setY(marginTopSeat4);
            bottomSlot4Button.setLayoutParams(lp);

            // Code 300 buttons pair out of order too. btnSeat12 uses seat 11, btnSeat1 seat 9,
            // btnSeat13 seat 10 and actionButton seat 12.
            lp = (FrameLayout.LayoutParams) btnSeat12.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat12.setX(marginLeftSeat11);
            btnSeat12.setY(marginTopSeat11);
            btnSeat12.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) btnSeat1.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat1.setX(marginLeftSeat9);
            btnSeat1.setY(marginTopSeat9);
            btnSeat1.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) btnSeat13.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat13.setX(marginLeftSeat10);
            btnSeat13.setY(marginTopSeat10);
            btnSeat13.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) actionButton.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            actionButton.setX(marginLeftSeat12);
            actionButton.setY(marginTopSeat12);
            actionButton.setLayoutParams(lp);

            // Code 200 buttons take the fourToken coordinates in order, with backButton as the
            // third token.
            lp = (FrameLayout.LayoutParams) btnSeat9.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat9.setX(fourTokenOneX);
            btnSeat9.setY(fourTokenOneY);
            btnSeat9.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) btnSeat10.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat10.setX(fourTokenTwoX);
            btnSeat10.setY(fourTokenTwoY);
            btnSeat10.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) backButton.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            backButton.setX(fourTokenThreeX);
            backButton.setY(fourTokenThreeY);
            backButton.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) btnSeat11.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat11.setX(fourTokenFourX);
            btnSeat11.setY(fourTokenFourY);
            btnSeat11.setLayoutParams(lp);

            // Fallback group buttons take boardXA to boardXD in the order btnSeat2, btnSeat7,
            // btnSeat8, btnSeat6.
            lp = (FrameLayout.LayoutParams) btnSeat2.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat2.setX(boardXA);
            btnSeat2.setY(boardYA);
            btnSeat2.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) btnSeat7.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat7.setX(boardXB);
            btnSeat7.setY(boardYB);
            btnSeat7.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) btnSeat8.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat8.setX(boardXC);
            btnSeat8.setY(boardYC);
            btnSeat8.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) btnSeat6.getLayoutParams();
            lp.width = BTN_SIZE;
            lp.height = TN;
            btnSeat6.setX(boardXD);
            btnSeat6.setY(boardYD);
            btnSeat6.setLayoutParams(lp);
            // With a provider, the level is closed with a win flag only for code 300, the XP is
            // animated and a tooltip shows the XP total. The winning dialog is shown directly here
            // only when there is no provider.
            if (kgenProvider != null) {
                kgenProvider.levelFinished(bidValue == 300);
                kgenProvider.animateXPAmount();
                new Tooltip(LudoBotPlaying.this,String.format(Locale.getDefault(), "%d XP added to leaderboard",kgenProvider.getXpPoints()),false);
                // PendingCallbackCounter receives the finishing group code along with the
                // activity.
                kgenProvider.animateXP(findViewById(R.id.ivPrfilePicUserBottomLeft), boardLayout, new PendingCallbackCounter(LudoBotPlaying.this, bidValue));
            } else {
                showWinningDialog(bidValue, bidMultiplier);
            }
        } else {
            if (!autoPlayPending) {
                // Reached only when no group has finished. The turn passes using lastDiscardIndex.
                showTurn(lastDiscardIndex, allDigitsEqual);
            }
        }
    }

    // Left offset of the view summed over its parents up to the root view.
    public final int getAbsoluteLeft(View v) {
        // Recursion stops at the child directly under the root view, so the root's own left is
        // never added. For example, a view at left 10 inside a container at left 30 that sits
        // under the root gives 40. v must lie below the root view.
        if (v.getParent() == v.getRootView())
            return v.getLeft();
        return v.getLeft() + getAbsoluteLeft((View) v.getParent());
    }

}
