package com.welritia.indianrummyoffline;
import DataStore.PlayingGamePreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Ludo table screen: animates each seat's die, settles moved pieces and captures, and stops timers
 * and handlers on exit.
 */
@SuppressWarnings("all")
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener
{

    /**
     * Cell lists of the four seats, holding BoardCell entries indexed by a piece's position. See
     * movePiece for which seat code uses which list.
     */
    public ArrayList diceList;

    public ArrayList pathC;

    public ArrayList leftSeats;

    public ArrayList bottomPlayerSlots;

    public FrameLayout boardLayout;
    public FrameLayout centerFrame;

    public PlayingGamePreferences playingPrefs;

    public ImageView bottomImage, avatarImageA, avatarImageB , avatarImageD , activeTokenImage;

    public Button betButton;

    public Timer countdownTimer;

    public static ArrayList chatMessages = new ArrayList();

    public static Handler uiHandler, uiHandler2;

    public Timer chatTimer;

    public AdManager adHelper;

    public Handler rollHandler;

    public ProgressDialogHelper botTimer;

    public Handler delayHandler ,blinkHandler;

    public int rollCount;

    /**
     * diceValue is 1 to 6 once rolled, since nextInt(6) returns 0 to 5 and 1 is added.
     */
    public int diceValue = 0, lastChoice;

    public long lastClickTime;

    public boolean isRolling , autoPlayPending;

    public Animation animation , diceScaleAnim;

    public AnimationDrawable diceAnimation;

    public final PathCursor[] fourTokenStates = new PathCursor[4];

    /**
     * Starts the die animation for the seat code and schedules the follow-up task. diceValue is
     * drawn before the animation starts.
     */
    public final void rollDice(int playingPosition) {

        // Ad code 16 is considered only for a roll made while autoPlayPending is clear.
        if (!autoPlayPending) {

            if (!AdManager.isShowing(this) && !AdManager.isBlocked(this) &&
                isAppInForeground() && !isFinishing()
                && !isDestroyed() && !isRolling && adHelper != null) {
                adHelper.show(16);

            }
        }

        if (activeTokenImage.getAnimation() != null) {
            activeTokenImage.clearAnimation();  // Stop the animation
        }

        activeTokenImage.setVisibility(View.INVISIBLE);

        // A fresh Handler is created per roll. releaseResources clears callbacks only on the one
        // stored last.
        rollHandler = new Handler();

        Random randomGenerator = new Random();

        // While autoPlayPending is set, the previous diceValue is kept, so the die shows the value
        // stored by an earlier call.
        if (!autoPlayPending) {

            diceValue = new Random().nextInt(6) + 1;
        }

        // Seat codes map to dice views: 300 bottomImage, 100 avatarImageB, 200 avatarImageD, 400
        // avatarImageA. Any other code animates nothing and posts no task.
        if (playingPosition == 300) {

            bottomImage.setEnabled(false);

            if (autoPlayPending) {
                betButton.setEnabled(false);
            }

            bottomImage.setBackgroundResource(R.drawable.roll_one_dice);
            // The cast needs the drawable resource to be an animation list. Any other background
            // type throws ClassCastException.
            diceAnimation = (AnimationDrawable) bottomImage.getBackground();
            diceAnimation.start();
            bottomImage.startAnimation(diceScaleAnim);

            if (!autoPlayPending) {
                // After 500 ms the task with code 8 runs for seat 300; the other seats use 9, 10
                // and 11. On the autoPlayPending path below, nothing is posted from here.
                rollHandler.postDelayed(new LudoBotPlayingTask(this, 8), 500);
            } else {

                EventLogger.log("RC",
                        new JSONObject());

            }

        } else if (playingPosition == 100) {

            avatarImageB.setEnabled(false);

            avatarImageB.setBackgroundResource(R.drawable.roll_three_dice);
            diceAnimation = (AnimationDrawable) avatarImageB.getBackground();
            diceAnimation.start();
            avatarImageB.startAnimation(diceScaleAnim);

            rollHandler.postDelayed(new LudoBotPlayingTask(this, 9),
                500);

        } else if (playingPosition == 200) {

            avatarImageD.setEnabled(false);

            avatarImageD.setBackgroundResource(R.drawable.roll_four_dice);
            diceAnimation = (AnimationDrawable) avatarImageD.getBackground();
            diceAnimation.start();
            avatarImageD.startAnimation(diceScaleAnim);

            rollHandler.postDelayed(new LudoBotPlayingTask(this, 10),
                500);

        } else if (playingPosition == 400) {

            avatarImageA.setEnabled(false);

            avatarImageA.setBackgroundResource(R.drawable.roll_two_dice);
            diceAnimation = (AnimationDrawable) avatarImageA.getBackground();
            diceAnimation.start();
            avatarImageA.startAnimation(diceScaleAnim);

            rollHandler.postDelayed(new LudoBotPlayingTask(this, 11),
                500);
        }

    }


    /**
     * Settles a piece of seat playingPosition that reached cell pieceNumber. It either lays out
     * the seat or captures a single opposing token.
     */
    public final void movePiece(int playingPosition, int pieceNumber) {

        // False only for pieceNumber 57. It is handed unchanged to finishGameIfComplete on every
        // path that calls it.
        boolean read1 = pieceNumber != 57;

        boolean isLogic1 = false;

        // tokens of the other seats standing on the cell the piece landed on
        ArrayList mAp = new ArrayList();

        int index = -1;

        // pieceNumber indexes the moving seat's own cell list: 100 uses bottomPlayerSlots, 300
        // diceList, 400 leftSeats, 200 pathC. An index outside that list throws
        // IndexOutOfBoundsException.
        if (playingPosition == 100) {


            // No capture if the landed cell is not capturable or already holds two or more tokens.
            // The seat is laid out and the method returns early, skipping the scan of the other
            // seats.
            if (!((BoardCell) bottomPlayerSlots.get(pieceNumber)).capturable ||
                ((BoardCell) bottomPlayerSlots.get(pieceNumber)).tokens.size() >= 2) {

                arrangeButtons(playingPosition, pieceNumber, false);

                bringTokensToFront(pieceNumber, playingPosition);

                finishGameIfComplete(playingPosition, read1);

                // Repeats the guard above, so it is always true here and the ad depends only on
                // the remaining conditions. Both branches return.
                if (((!((BoardCell) bottomPlayerSlots.get(pieceNumber)).capturable ||
                        ((BoardCell) bottomPlayerSlots.get(pieceNumber)).tokens.size() >= 2))
                        &&
                        isAppInForeground()

                        && !isRolling && pieceNumber != 1 &&

                        !AdManager.isShowing(this) &&
                        !AdManager.isBlocked(this) &&

                        !isFinishing() && !isDestroyed() && adHelper != null) {

                    adHelper.show(12);

                    return;
                } else {
                    return;
                }
            }

            // Collects the tokens of the other three seats whose cell equals the landed one,
            // compared with BoardCell.equals.
            for (int I = 0; I < diceList.size(); I++) {
                if (((BoardCell) bottomPlayerSlots.get(pieceNumber)).equals(diceList.get(I))) {
                    for (int J = 0; J < ((BoardCell) diceList.get(I)).tokens.size(); J++) {
                        mAp.add(((BoardCell) diceList.get(I)).tokens.get(J));
                        index = I;

                    }
                }
            }
            for (int i1 = 0; i1 < leftSeats.size(); i1++) {
                if (((BoardCell) bottomPlayerSlots.get(pieceNumber)).equals(leftSeats.get(i1))) {
                    for (int j = 0; j < ((BoardCell) leftSeats.get(i1)).tokens.size(); j++) {
                        mAp.add(((BoardCell) leftSeats.get(i1)).tokens.get(j));
                        index = i1;

                    }
                }
            }
            for (int i2 = 0; i2 < pathC.size(); i2++) {
                if (((BoardCell) bottomPlayerSlots.get(pieceNumber)).equals(pathC.get(i2))) {
                    for (int j = 0; j < ((BoardCell) pathC.get(i2)).tokens.size(); j++) {
                        mAp.add(((BoardCell) pathC.get(i2)).tokens.get(j));
                        index = i2;

                    }
                }

            }

            // Several opposing tokens on one cell are left in place, and the move falls through to
            // the layout at the end.
            if (mAp.size() == 1) {
                isLogic1 = true;
                // Exactly one token of another seat on a capturable cell is captured. index is the
                // position of the last matching cell within whichever list matched it. Only that
                // position and the token value are passed on, not the list.
                applyTokenMove(index, (Integer) mAp.get(0));

            } else if (mAp.size() > 1) {

                isLogic1 = false;

                if (
                        isAppInForeground() && !isRolling && pieceNumber != 1 &&

                                !AdManager.isShowing(this) &&
                                !AdManager.isBlocked(this) &&

                                !isFinishing() && !isDestroyed() && adHelper != null) {
                    adHelper.show(12);

                }

            }

        } else if (playingPosition == 300) {


            if (!((BoardCell) diceList.get(pieceNumber)).capturable
                    || ((BoardCell) diceList.get(pieceNumber)).tokens.size() >= 2) {

                arrangeButtons(playingPosition, pieceNumber, false);

                bringTokensToFront(pieceNumber, playingPosition);

                finishGameIfComplete(playingPosition, read1);

                if (((!((BoardCell) diceList.get(pieceNumber)).capturable
                        || ((BoardCell) diceList.get(pieceNumber)).tokens.size() >= 2)) && isAppInForeground()

                        && !isRolling && pieceNumber != 1 &&

                        !AdManager.isShowing(this) &&
                        !AdManager.isBlocked(this) &&

                        !isFinishing() && !isDestroyed() && adHelper != null) {
                    adHelper.show(12);

                    return;
                } else {
                    return;
                }
            }

            for (int i = 0; i < bottomPlayerSlots.size(); i++) {
                if (((BoardCell) diceList.get(pieceNumber)).equals(bottomPlayerSlots.get(i))) {
                    for (int j = 0; j < ((BoardCell) bottomPlayerSlots.get(i)).tokens.size(); j++) {
                        mAp.add(((BoardCell) bottomPlayerSlots.get(i)).tokens.get(j));
                        index = i;

                    }
                }
            }
            for (int i1 = 0; i1 < leftSeats.size(); i1++) {
                if (((BoardCell) diceList.get(pieceNumber)).equals(leftSeats.get(i1))) {
                    for (int j = 0; j < ((BoardCell) leftSeats.get(i1)).tokens.size(); j++) {
                        mAp.add(((BoardCell) leftSeats.get(i1)).tokens.get(j));
                        index = i1;

                    }
                }
            }
            for (int i2 = 0; i2 < pathC.size(); i2++) {
                if (((BoardCell) diceList.get(pieceNumber)).equals(pathC.get(i2))) {
                    for (int j = 0; j < ((BoardCell) pathC.get(i2)).tokens.size(); j++) {
                        mAp.add(((BoardCell) pathC.get(i2)).tokens.get(j));
                        index = i2;

                    }
                }

            }

            if (mAp.size() == 1) {
                isLogic1 = true;
                applyTokenMove(index, (Integer) mAp.get(0));

            } else if (mAp.size() > 1) {
                isLogic1 = false;

                if (isAppInForeground() && !isRolling && pieceNumber != 1 &&

                        !AdManager.isShowing(this) &&
                        !AdManager.isBlocked(this) &&

                        !isFinishing() && !isDestroyed() && adHelper != null) {
                    adHelper.show(12);

                }

            }
        } else if (playingPosition == 400) {


            if (!((BoardCell) leftSeats.get(pieceNumber)).capturable
                    || ((BoardCell) leftSeats.get(pieceNumber)).tokens.size() >= 2) {

                arrangeButtons(playingPosition, pieceNumber, false);

                bringTokensToFront(pieceNumber, playingPosition);

                finishGameIfComplete(playingPosition, read1);

                if (((!((BoardCell) leftSeats.get(pieceNumber)).capturable
                        || ((BoardCell) leftSeats.get(pieceNumber)).tokens.size() >= 2))

                        && !isRolling &&

                        pieceNumber != 1 &&

                        !AdManager.isShowing(this) &&
                        !AdManager.isBlocked(this) &&

                        !isFinishing() && !isDestroyed() && adHelper != null) {
                    adHelper.show(12);

                    return;
                } else {
                    return;
                }
            }

            for (int i = 0; i < bottomPlayerSlots.size(); i++) {
                if (((BoardCell) leftSeats.get(pieceNumber)).equals(bottomPlayerSlots.get(i))) {
                    for (int j = 0; j < ((BoardCell) bottomPlayerSlots.get(i)).tokens.size(); j++) {
                        mAp.add(((BoardCell) bottomPlayerSlots.get(i)).tokens.get(j));
                        index = i;

                    }
                }
            }
            for (int i1 = 0; i1 < diceList.size(); i1++) {
                if (((BoardCell) leftSeats.get(pieceNumber)).equals(diceList.get(i1))) {
                    for (int j = 0; j < ((BoardCell) diceList.get(i1)).tokens.size(); j++) {
                        mAp.add(((BoardCell) diceList.get(i1)).tokens.get(j));
                        index = i1;

                    }
                }
            }
            for (int i2 = 0; i2 < pathC.size(); i2++) {
                if (((BoardCell) leftSeats.get(pieceNumber)).equals(pathC.get(i2))) {
                    for (int j = 0; j < ((BoardCell) pathC.get(i2)).tokens.size(); j++) {
                        mAp.add(((BoardCell) pathC.get(i2)).tokens.get(j));
                        index = i2;

                    }
                }

            }

            if (mAp.size() == 1) {
                isLogic1 = true;
                applyTokenMove(index, (Integer) mAp.get(0));

            } else if (mAp.size() > 1) {
                isLogic1 = false;

                if (isAppInForeground()

                        && !isRolling &&
                        pieceNumber != 1 &&

                        !AdManager.isShowing(this) &&
                        !AdManager.isBlocked(this) &&

                        !isFinishing() && !isDestroyed() && adHelper != null) {
                    adHelper.show(12);

                }

            }
        } else if (playingPosition == 200) {


            if (!((BoardCell) pathC.get(pieceNumber)).capturable
                    || ((BoardCell) pathC.get(pieceNumber)).tokens.size() >= 2) {

                arrangeButtons(playingPosition, pieceNumber, false);

                bringTokensToFront(pieceNumber, playingPosition);

                finishGameIfComplete(playingPosition, read1);

                if ((!((BoardCell) pathC.get(pieceNumber)).capturable
                        || ((BoardCell) pathC.get(pieceNumber)).tokens.size() >= 2) &&
                        isAppInForeground()

                        && !isRolling && pieceNumber != 1 &&

                        !AdManager.isShowing(this) &&
                        !AdManager.isBlocked(this) &&

                        !isFinishing() && !isDestroyed() && adHelper != null) {
                    adHelper.show(12);

                    return;
                } else {
                    return;
                }
            }

            for (int i = 0; i < bottomPlayerSlots.size(); i++) {
                if (((BoardCell) pathC.get(pieceNumber)).equals(bottomPlayerSlots.get(i))) {
                    for (int j = 0; j < ((BoardCell) bottomPlayerSlots.get(i)).tokens.size(); j++) {
                        mAp.add(((BoardCell) bottomPlayerSlots.get(i)).tokens.get(j));
                        index = i;

                    }
                }
            }
            for (int i1 = 0; i1 < diceList.size(); i1++) {
                if (((BoardCell) pathC.get(pieceNumber)).equals(diceList.get(i1))) {
                    for (int j = 0; j < ((BoardCell) diceList.get(i1)).tokens.size(); j++) {
                        mAp.add(((BoardCell) diceList.get(i1)).tokens.get(j));
                        index = i1;

                    }
                }
            }
            for (int i2 = 0; i2 < leftSeats.size(); i2++) {
                if (((BoardCell) pathC.get(pieceNumber)).equals(leftSeats.get(i2))) {
                    for (int j = 0; j < ((BoardCell) leftSeats.get(i2)).tokens.size(); j++) {
                        mAp.add(((BoardCell) leftSeats.get(i2)).tokens.get(j));
                        index = i2;

                    }
                }

            }

            if (mAp.size() == 1) {
                isLogic1 = true;
                applyTokenMove(index, (Integer) mAp.get(0));

            } else if (mAp.size() > 1) {
                isLogic1 = false;

                if (
                        isAppInForeground() &&
                                !isRolling &&
                                pieceNumber != 1 &&

                                !AdManager.isShowing(this) &&
                                !AdManager.isBlocked(this) &&

                                !isFinishing() && !isDestroyed() && adHelper != null) {
                    adHelper.show(12);

                }

            }
        }


        // Reached when nothing was captured: zero or several opposing tokens, or an unknown seat
        // code. The seat is laid out here. After a capture only applyTokenMove runs, and the ad
        // uses code 14 instead of 12 with no pieceNumber check.
        if (!isLogic1) {
            arrangeButtons(playingPosition, pieceNumber, false);
            bringTokensToFront(pieceNumber, playingPosition);
            finishGameIfComplete(playingPosition, read1);
        } else {


            if (isAppInForeground()
                    && !isRolling &&

                    !AdManager.isShowing(this) &&
                    !AdManager.isBlocked(this) &&

                    !isFinishing() && !isDestroyed() && adHelper != null) {
                adHelper.show(14);

            }

        }

    }


    /**
     * Stops timers and handlers and clears shared state. Most steps sit in their own try, so one
     * failure does not stop the rest.
     */
    public final void releaseResources() {
        boolean m3isPaused = PreferenceManager.adsFlag;
        // Set first because every ad check in rollDice and movePiece requires isRolling to be
        // false, so no ad is shown once teardown has begun.
        isRolling = true;
        try {
            if (chatTimer != null) {
                chatTimer.cancel();
                chatTimer = null;
            }
            // Shares the try with the timer cancel, so an exception there skips clearing
            // GameSession.
            GameSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The cancelled Timer stays in the field. Scheduling on it again throws
            // IllegalStateException.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // Both handlers are static and shared by every instance of this activity.
        // removeCallbacksAndMessages(null) drops all of their pending posts, and after nulling,
        // other users must check for null.
        if (uiHandler2 != null) {
            uiHandler2.removeCallbacksAndMessages(null);
            uiHandler2 = null;
        }

        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }

        // chatMessages is initialised only when the class loads, so it stays null for any later
        // instance until something assigns it again.
        chatMessages = null;

        try {
            if (botTimer != null) {
                botTimer.release();
                botTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (delayHandler != null) {
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (blinkHandler != null) {
                blinkHandler.removeCallbacksAndMessages(null);
                blinkHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Drops the pending dice tasks posted by rollDice so none runs after teardown.
        if (rollHandler != null) {
            rollHandler.removeCallbacksAndMessages(null);
            rollHandler = null;
        }


    }

}
