package com.welritia.indianrummyoffline;
import DataStore.PlayingGamePreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.xpTimer.KGenProvider;
import java.util.ArrayList;
import java.util.Arrays;

import utils.PreferenceManager;

/**
 * Game screen for four seats, each known by a turn code of 100, 200, 300 or 400. Each seat's
 * tokens sit in their own PathCursor array on their own cell list, and each seat has its own
 * playerActive/playerLeft index: 100 uses bonusSquareC, 200 uses bonusSquareB, 300 uses 0 and 400
 * uses bonusSquareD.
 */
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

    public long lastClickTime;
    public TextView messageText;

    public boolean isSoundOn;
    /**
     * True only for the seat whose turn showTurn last started. Indexed as playerActive is.
     */
    public final boolean[] playerLeft = new boolean[4];
    /**
     * showTurn reads this to skip seats when the turn passes on; it never writes it.
     */
    public final boolean[] playerActive = new boolean[4];
    public FrameLayout boardLayout2;
    public ImageView boardMarkerOne, boardMarkerTwo, bottomLeftTurnHighlight, bottomRightTurnHighlight, diceOverlayOne, diceOverlayThree, bottomImage, avatarImageD, avatarImageA, avatarImageB, badgeImage, diceFaceTwo, activeTokenImage;
    public Button btnSeat1, btnSeat2, btnSeat6, btnSeat7, btnSeat8, btnSeat9, btnSeat10, btnSeat11, btnSeat12, btnSeat13, bottomSlot1Button, bottomSlot2Button, bottomSlot3Button, bottomSlot4Button, backButton, actionButton,betButton;
    public final ImageView[] tokenImages = new ImageView[15];
    public ArrayList<BoardCell> pathC, leftSeats, diceList, bottomPlayerSlots;
    public Handler rollHandler,delayHandler;

    public CheckBox soundCheckBox, vibrateCheckBox;
    public final PathCursor[] player1Tokens = new PathCursor[4];
    public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
    public final PathCursor[] oneTokenStates = new PathCursor[4];
    public final PathCursor[] fourTokenStates = new PathCursor[4];
    public PlayingGamePreferences playingPrefs;
    public final DialogUtils appSettings = DialogUtils.getInstance();

    public Animation alphaTurnAnim, diceGlowAnim,handPointerAnim;

    /**
     * lastSeatIndex uses -1 to mean nothing is stored; see the end of showTurn.
     */
    public int diceValue,lastChoice,lastSeatIndex,lastDiscardIndex, rollCount;
    public boolean isAnimationEnabled;
    public boolean autoPlayPending ;
    public boolean autoPlayEnabled ;


    public int marginLeftSeat1, marginTopSeat1, marginLeftSeat2, marginTopSeat2, marginLeftSeat3, marginTopSeat3, marginLeftSeat4, marginTopSeat4;

    public int fourTokenTwoX, fourTokenTwoY, fourTokenThreeX, fourTokenThreeY, fourTokenOneX, fourTokenOneY, fourTokenFourX, fourTokenFourY,marginLeftSeat12, marginLeftSeat11, marginTopSeat11, marginLeftSeat10, marginLeftSeat9, marginTopSeat9, marginTopSeat10, marginTopSeat12;
    public int boardYA, boardYB, boardYC, boardYD, boardXA, boardXB, boardXC, boardXD;

    public int bonusSquareB, bonusSquareD, bonusSquareC;

    public KGenProvider kgenProvider;
    public AdManager adHelper;

    public ImageView bottomRightBootImage;
    public AnimationDrawable diceAnimation;
    public boolean isRolling;
    /**
     * showTurn reads x from index 0 and y from index 1 to place a seat's pointer: player2Offsets
     * for 100, group100Slots for 200, group200Slots for 300 and endCells for 400.
     */
    public final int[] player2Offsets, endCells, group200Slots, group100Slots;


    /**
     * Sends one token back to its start. seatNumber picks the token: 1-4 move on
     * bottomPlayerSlots, 5-8 on leftSeats, 9-12 on diceList and 13-16 on pathC. num is the index
     * of the cell it leaves and must be in range for that list. Any other seatNumber does nothing.
     * A null seatNumber throws NullPointerException at the first comparison, because the Integer
     * is unboxed.
     */
    public final void applyTokenMove(int num, Integer seatNumber) {
        int val=num;
        PathCursor[] validMoves = player1Tokens;
        if (seatNumber == 1) {
            bottomPlayerSlots.get(val).removeToken(seatNumber);
            // The old position goes to animatePawnBack before it is set to 0 on the next line.
            // Swapping these two lines would animate from position 0. The last argument is this
            // group's turn code.
            animatePawnBack(bottomSlot1Button, bottomPlayerSlots, validMoves[0].position, false, marginLeftSeat3, marginTopSeat3, 100);
            validMoves[0].position = 0;
            // The stored player index pairs with the turn code given to animatePawnBack: 100 with
            // 2 here, 400 with 1, 200 with 3 and 300 with 0. These are the same pairs showTurn
            // uses with setPlayerTurn.
            if (!autoPlayPending) playingPrefs.setPlayerToken(2, 0, 0);
        } else if (seatNumber == 2) {
            bottomPlayerSlots.get(val).removeToken(seatNumber);
            animatePawnBack(bottomSlot2Button, bottomPlayerSlots, validMoves[1].position, false, marginLeftSeat1, marginTopSeat1, 100);
            validMoves[1].position = 0;
            if (!autoPlayPending) playingPrefs.setPlayerToken(2, 1, 0);
        } else if (seatNumber == 3) {
            bottomPlayerSlots.get(val).removeToken(seatNumber);
            animatePawnBack(bottomSlot3Button, bottomPlayerSlots, validMoves[2].position, false, marginLeftSeat2, marginTopSeat2, 100);
            validMoves[2].position = 0;
            if (!autoPlayPending) playingPrefs.setPlayerToken(2, 2, 0);
        } else if (seatNumber == 4) {
            bottomPlayerSlots.get(val).removeToken(seatNumber);
            animatePawnBack(bottomSlot4Button, bottomPlayerSlots, validMoves[3].position, false, marginLeftSeat4, marginTopSeat4, 100);
            validMoves[3].position = 0;
            if (!autoPlayPending) playingPrefs.setPlayerToken(2, 3, 0);
        } else {
            PathCursor[] seatInfos = pawnsOfPlayer;
            if (seatNumber == 13) {
                pathC.get(val).removeToken(seatNumber);
                animatePawnBack(btnSeat2, pathC, seatInfos[0].position, false, boardXA, boardYA, 400);
                seatInfos[0].position = 0;
                if (!autoPlayPending) playingPrefs.setPlayerToken(1, 0, 0);
            } else if (seatNumber == 14) {
                pathC.get(val).removeToken(seatNumber);
                animatePawnBack(btnSeat7, pathC, seatInfos[1].position, false, boardXB, boardYB, 400);
                seatInfos[1].position = 0;
                if (!autoPlayPending) playingPrefs.setPlayerToken(1, 1, 0);
            } else if (seatNumber == 15) {
                pathC.get(val).removeToken(seatNumber);
                animatePawnBack(btnSeat6, pathC, seatInfos[2].position, false, boardXC, boardYC, 400);
                seatInfos[2].position = 0;
                if (!autoPlayPending) playingPrefs.setPlayerToken(1, 2, 0);
            } else if (seatNumber == 16) {
                pathC.get(val).removeToken(seatNumber);
                animatePawnBack(btnSeat8, pathC, seatInfos[3].position, false, boardXD, boardYD, 400);
                seatInfos[3].position = 0;
                if (!autoPlayPending) playingPrefs.setPlayerToken(1, 3, 0);
            } else {
                seatInfos = oneTokenStates;
                if (seatNumber == 5) {
                    leftSeats.get(val).removeToken(seatNumber);
                    animatePawnBack(btnSeat9, leftSeats, seatInfos[0].position, false, fourTokenOneX, fourTokenOneY, 200);
                    seatInfos[0].position = 0;
                    if (!autoPlayPending) playingPrefs.setPlayerToken(3, 0, 0);
                } else if (seatNumber == 6) {
                    leftSeats.get(val).removeToken(seatNumber);
                    animatePawnBack(btnSeat10, leftSeats, seatInfos[1].position, false, fourTokenTwoX, fourTokenTwoY, 200);
                    seatInfos[1].position = 0;
                    if (!autoPlayPending) playingPrefs.setPlayerToken(3, 1, 0);
                } else if (seatNumber == 7) {
                    leftSeats.get(val).removeToken(seatNumber);
                    animatePawnBack(backButton, leftSeats, seatInfos[2].position, false, fourTokenThreeX, fourTokenThreeY, 200);
                    seatInfos[2].position = 0;
                    if (!autoPlayPending) playingPrefs.setPlayerToken(3, 2, 0);
                } else if (seatNumber == 8) {
                    leftSeats.get(val).removeToken(seatNumber);
                    animatePawnBack(btnSeat11, leftSeats, seatInfos[3].position, false, fourTokenFourX, fourTokenFourY, 200);
                    seatInfos[3].position = 0;
                    if (!autoPlayPending) playingPrefs.setPlayerToken(3, 3, 0);
                } else {
                    seatInfos = fourTokenStates;
                    if (seatNumber == 9) {
                        diceList.get(val).removeToken(seatNumber);
                        animatePawnBack(btnSeat12, diceList, seatInfos[0].position, false, marginLeftSeat11, marginTopSeat11, 300);
                        seatInfos[0].position = 0;
                        if (!autoPlayPending) playingPrefs.setPlayerToken(0, 0, 0);
                    } else if (seatNumber == 10) {
                        diceList.get(val).removeToken(seatNumber);
                        animatePawnBack(btnSeat1, diceList, seatInfos[1].position, false, marginLeftSeat9, marginTopSeat9, 300);
                        seatInfos[1].position = 0;
                        if (!autoPlayPending) playingPrefs.setPlayerToken(0, 1, 0);
                    } else if (seatNumber == 11) {
                        diceList.get(val).removeToken(seatNumber);
                        animatePawnBack(btnSeat13, diceList, seatInfos[2].position, false, marginLeftSeat10, marginTopSeat10, 300);
                        seatInfos[2].position = 0;
                        if (!autoPlayPending) playingPrefs.setPlayerToken(0, 2, 0);
                    } else if (seatNumber == 12) {
                        diceList.get(val).removeToken(seatNumber);
                        animatePawnBack(actionButton, diceList, seatInfos[3].position, false, marginLeftSeat12, marginTopSeat12, 300);
                        seatInfos[3].position = 0;
                        if (!autoPlayPending) playingPrefs.setPlayerToken(0, 3, 0);
                    }
                }
            }
        }
    }


    public final void showTurn(int turnCode, boolean isFresh) {
        int nextTurn=turnCode;
        // While autoPlayPending is set, nothing is written to playingPrefs in this method or in
        // applyTokenMove.
        if (!autoPlayPending) {
            playingPrefs.printData();
            playingPrefs.setIsDiceRolled(false, 0);
        }

        // Hide message and turn indicators
        if (messageText != null && messageText.getVisibility() == View.VISIBLE) {
            messageText.setVisibility(View.GONE);
            messageText.setText("");
        }

        // The turn passes on only for a fresh turn whose roll was not a 6, or once three rolls
        // have been made. Otherwise turnCode is shown again and the same seat plays on. While
        // autoPlayPending is set the turn never passes, so the code given is shown as it is.
        if (!autoPlayPending && isFresh && (diceValue != 6 || rollCount >= 3)) {
            if (!autoPlayPending) {
                // Seats follow the fixed cycle 100, 200, 300, 400 and back to 100, skipping any
                // seat whose playerActive entry is false. Example: from 100, with bonusSquareB's
                // seat inactive and index 0 active, the next turn is 300. The current seat's own
                // entry is never checked. If none of the other three is active, lastDiscardIndex
                // keeps its old value and that becomes the turn.
                if (nextTurn == 100) {
                    if (playerActive[bonusSquareB]) {
                        lastDiscardIndex = 200;
                    } else if (playerActive[0]) {
                        lastDiscardIndex = 300;
                    } else if (playerActive[bonusSquareD]) {
                        lastDiscardIndex = 400;
                    }
                } else if (nextTurn == 200) {
                    if (playerActive[0]) {
                        lastDiscardIndex = 300;
                    } else if (playerActive[bonusSquareD]) {
                        lastDiscardIndex = 400;
                    } else if (playerActive[bonusSquareC]) {
                        lastDiscardIndex = 100;
                    }
                } else if (nextTurn == 300) {
                    if (playerActive[bonusSquareD]) {
                        lastDiscardIndex = 400;
                    } else if (playerActive[bonusSquareC]) {
                        lastDiscardIndex = 100;
                    } else if (playerActive[bonusSquareB]) {
                        lastDiscardIndex = 200;
                    }
                } else {
                    if (playerActive[bonusSquareC]) {
                        lastDiscardIndex = 100;
                    } else if (playerActive[bonusSquareB]) {
                        lastDiscardIndex = 200;
                    } else if (playerActive[0]) {
                        lastDiscardIndex = 300;
                    }
                }
            }
            nextTurn = lastDiscardIndex;
            if (kgenProvider != null) {
                // Only turn code 300 switches the user turn on. It is also the one seat that
                // showTurn never rolls for automatically and whose controls it always enables.
                kgenProvider.userTurnEnable(nextTurn == 300);
            }
        }

        // Each indicator's animation is cleared before the indicator is hidden, so nothing from
        // the previous turn keeps running. The branch below restarts only the ones for the new
        // seat.
        if (badgeImage.getAnimation() != null) {
            badgeImage.clearAnimation();
        }
        badgeImage.setVisibility(View.INVISIBLE);

        if (diceFaceTwo.getAnimation() != null) {
            diceFaceTwo.clearAnimation();
        }
        diceFaceTwo.setVisibility(View.INVISIBLE);

        if (boardMarkerOne.getAnimation() != null) {
            boardMarkerOne.clearAnimation();
        }
        boardMarkerOne.setVisibility(View.INVISIBLE);

        if (boardMarkerTwo.getAnimation() != null) {
            boardMarkerTwo.clearAnimation();
        }
        boardMarkerTwo.setVisibility(View.INVISIBLE);

        if (diceOverlayThree.getAnimation() != null) {
            diceOverlayThree.clearAnimation();
        }
        diceOverlayThree.setVisibility(View.INVISIBLE);

        if (diceOverlayOne.getAnimation() != null) {
            diceOverlayOne.clearAnimation();
        }
        diceOverlayOne.setVisibility(View.INVISIBLE);

        if (bottomRightTurnHighlight.getAnimation() != null) {
            bottomRightTurnHighlight.clearAnimation();
        }
        bottomRightTurnHighlight.setVisibility(View.INVISIBLE);
        if (bottomLeftTurnHighlight.getAnimation() != null) {
            bottomLeftTurnHighlight.clearAnimation();
        }
        bottomLeftTurnHighlight.setVisibility(View.INVISIBLE);

        // Every entry is cleared here, and the branch below sets only the new seat's entry. So at
        // most one entry is true afterwards, and none is true if the turn code is not one of the
        // four.
        Arrays.fill(playerLeft, false);
        avatarImageA.setEnabled(false);
        avatarImageB.setEnabled(false);
        bottomImage.setEnabled(false);

        // Reset active token
        activeTokenImage.setRotation(0f);
        if (activeTokenImage.getAnimation() != null) {
            activeTokenImage.clearAnimation();
        }
        activeTokenImage.setVisibility(View.INVISIBLE);

        // Turn avatars off
        avatarImageB.setVisibility(View.INVISIBLE);
        avatarImageA.setVisibility(View.INVISIBLE);
        bottomImage.setVisibility(View.INVISIBLE);
        avatarImageD.setVisibility(View.INVISIBLE);

        // Handle next player's turn
        if (nextTurn == 100) {
            if (!autoPlayPending) playingPrefs.setPlayerTurn(2);
            diceOverlayOne.startAnimation(alphaTurnAnim);
            boardMarkerTwo.startAnimation(diceGlowAnim);

            // An ad is tried only when no roll is in progress, animation is on, the app is in
            // front, no ad is already showing or loading, and the activity is not finishing or
            // destroyed.
            if (!isRolling && isAnimationEnabled && isAppInForeground()) {
                if (!AdManager.isShowing(this) && !AdManager.isLoading(this) && !this.isFinishing()
                        && !this.isDestroyed()) {
                    if (adHelper != null) adHelper.show(2);
                }
            }

            avatarImageB.setVisibility(View.VISIBLE);
            playerLeft[bonusSquareC] = true;
            if (!autoPlayPending&&!autoPlayEnabled) {
                avatarImageB.setEnabled(true);
                bottomSlot1Button.setEnabled(true);
                bottomSlot2Button.setEnabled(true);
                bottomSlot3Button.setEnabled(true);
                bottomSlot4Button.setEnabled(true);
            }

            // With a delayHandler the roll waits one second through LudoBotPlayingTask. Without
            // one, rollDice runs at once inside this call, with the same turn code.
            if (autoPlayEnabled) {
                if(delayHandler!=null){
                    delayHandler.postDelayed(new LudoBotPlayingTask(this, 5), 1000);
                }
                else {
                    rollDice(100);
                }

            }

            if (isAnimationEnabled) {
                activeTokenImage.setVisibility(View.VISIBLE);
                activeTokenImage.setRotation(0);
                // The pointer sits a quarter of its own width to the right of the seat's stored x.
                // For 100 and 400 its y adds 1.1 times the height of boardLayout2. Views report a
                // width and height of 0 until they are laid out, so a call before the first layout
                // leaves the pointer at the bare stored offset.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activeTokenImage.getLayoutParams();
                layoutParams.leftMargin = (int) (player2Offsets[0] + activeTokenImage.getWidth() / 4.0D);
                layoutParams.topMargin = (int) ((float) player2Offsets[1] + 1.1F * (float) boardLayout2.getHeight());
                activeTokenImage.setLayoutParams(layoutParams);
                activeTokenImage.startAnimation(handPointerAnim);
            }

        } else if (nextTurn == 200) {
            if (!autoPlayPending) playingPrefs.setPlayerTurn(3);
            bottomRightTurnHighlight.startAnimation(alphaTurnAnim);
            playerLeft[bonusSquareB] = true;
            avatarImageD.setVisibility(View.VISIBLE);

            if (!isRolling && isAnimationEnabled && isAppInForeground()) {
                if (!AdManager.isShowing(this) && !AdManager.isLoading(this) && !this.isFinishing()
                        && !this.isDestroyed()) {
                    if (adHelper != null) adHelper.show(2);
                }
            }

            if (!autoPlayPending&&!autoPlayEnabled) {
                avatarImageD.setEnabled(true);
                btnSeat9.setEnabled(true);
                btnSeat10.setEnabled(true);
                backButton.setEnabled(true);
                btnSeat11.setEnabled(true);
            }

            badgeImage.startAnimation(diceGlowAnim);
            if (autoPlayEnabled) {
                if(delayHandler!=null){
                    delayHandler.postDelayed(new LudoBotPlayingTask(this, 6), 1000);
                }
                else{
                    rollDice(200);
                }

            }

            if (isAnimationEnabled) {
                activeTokenImage.setVisibility(View.VISIBLE);
                activeTokenImage.setRotation(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activeTokenImage.getLayoutParams();
                layoutParams.leftMargin = (int) (group100Slots[0] + activeTokenImage.getWidth() / 4.0D);
                // For seats 200 and 300 the y offset is 1.4 times the pointer's own height, not
                // the board's height.
                layoutParams.topMargin = (int) ((double) group100Slots[1] + 1.4D* activeTokenImage.getHeight());
                activeTokenImage.setLayoutParams(layoutParams);
                activeTokenImage.startAnimation(handPointerAnim);
            }

        } else if (nextTurn == 300) {
            if (!autoPlayPending) playingPrefs.setPlayerTurn(0);
            bottomImage.setVisibility(View.VISIBLE);
            // Seat 300 does not need isAnimationEnabled for an ad. When the app is in the
            // background it posts a notification instead.
            if (!isRolling) {
                if (isAppInForeground()) {
                    if (!AdManager.isShowing(this) && !AdManager.isLoading(this) && !this.isFinishing()
                            && !this.isDestroyed()) {
                        if (adHelper != null) adHelper.show(2);
                    }
                } else {
                    showNotification("Take your turn...");
                }
            }
            playerLeft[0] = true;
            bottomLeftTurnHighlight.startAnimation(alphaTurnAnim);
            diceFaceTwo.startAnimation(diceGlowAnim);

            bottomImage.setEnabled(true);
            btnSeat12.setEnabled(true);
            btnSeat1.setEnabled(true);
            btnSeat13.setEnabled(true);
            actionButton.setEnabled(true);
            isSoundOn = false;

            if (kgenProvider != null) {
                kgenProvider.userTurnEnable(true);
            }

            // Seat 300's pointer is shown even when isAnimationEnabled is false.
            activeTokenImage.setVisibility(View.VISIBLE);
            activeTokenImage.setRotation(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activeTokenImage.getLayoutParams();
            layoutParams.leftMargin = (int) (group200Slots[0] + activeTokenImage.getWidth() / 4.0D);
            layoutParams.topMargin = (int) ((double) group200Slots[1] + 1.4D* activeTokenImage.getHeight());
            activeTokenImage.setLayoutParams(layoutParams);
            activeTokenImage.startAnimation(handPointerAnim);

            if (autoPlayPending) {
                betButton.setEnabled(true);
            }

        } else if (nextTurn == 400) {
            if (!autoPlayPending) playingPrefs.setPlayerTurn(1);
            playerLeft[bonusSquareD] = true;
            avatarImageA.setVisibility(View.VISIBLE);
            diceOverlayThree.startAnimation(alphaTurnAnim);
            boardMarkerOne.startAnimation(diceGlowAnim);

            if (!isRolling && isAnimationEnabled && isAppInForeground()) {
                if (!AdManager.isShowing(this) && !AdManager.isLoading(this) && !this.isFinishing()
                        && !this.isDestroyed()) {
                    if (adHelper != null) adHelper.show(2);
                }
            }

            if (!autoPlayPending&&!autoPlayEnabled) {
                btnSeat2.setEnabled(true);
                btnSeat7.setEnabled(true);
                btnSeat6.setEnabled(true);
                btnSeat8.setEnabled(true);
                avatarImageA.setEnabled(true);
            }

            if (autoPlayEnabled) {
                if(delayHandler!=null){
                    delayHandler.postDelayed(new LudoBotPlayingTask(this, 7), 1000);
                }
                else{
                    rollDice(400);
                }

            }

            if (isAnimationEnabled) {
                activeTokenImage.setVisibility(View.VISIBLE);
                activeTokenImage.setRotation(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activeTokenImage.getLayoutParams();
                layoutParams.leftMargin = (int) (endCells[0] + activeTokenImage.getWidth() / 4.0D);
                layoutParams.topMargin = (int) ((float) endCells[1] + 1.1F * (float) boardLayout2.getHeight());
                activeTokenImage.setLayoutParams(layoutParams);
                activeTokenImage.startAnimation(handPointerAnim);
            }
        }
        // The wheel spins only when auto play and animation are both off. A stored lastSeatIndex
        // is used once and then reset to -1, so the next pending call spins from 0.
        if(!autoPlayEnabled&&!isAnimationEnabled){
            if(autoPlayPending){
                if(lastSeatIndex!=-1) {
                    startWheelSpin(lastSeatIndex);
                    lastSeatIndex=-1;
                }
                else {
                    startWheelSpin(0);
                }
            }
            else {
                startWheelSpin(45);
            }
        }
    }

    /**
     * Only the sound setting is saved through PreferenceManager. The vibrate state changes just
     * the button's look and text. Does nothing unless both checkboxes exist.
     */
    public final void refreshSoundVibrateButtons() {
        if (soundCheckBox != null && vibrateCheckBox != null) {
            if (soundCheckBox.isChecked()) {
                soundCheckBox.setBackgroundResource(R.drawable.btnsoundon);
                PreferenceManager.setSoundEnabled(true);
                soundCheckBox.setText("SOUND ON");
            } else {
                soundCheckBox.setBackgroundResource(R.drawable.btnsoundoff);
                soundCheckBox.setText("SOUND OFF");
                PreferenceManager.setSoundEnabled(false);
            }

            if (vibrateCheckBox.isChecked()) {
                vibrateCheckBox.setBackgroundResource(R.drawable.btnvibtare);
                vibrateCheckBox.setText("VIBRATE ON");
            } else {
                vibrateCheckBox.setBackgroundResource(R.drawable.btnvibrateoff1);
                vibrateCheckBox.setText("VIBRATE OFF");
            }
        }
    }


}
