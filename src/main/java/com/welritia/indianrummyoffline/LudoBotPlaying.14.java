package com.welritia.indianrummyoffline;

import DataStore.PlayingGamePreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import java.util.ArrayList;

/**
 * Seat codes 100 to 400 select the dice view and glow for a roll. The pickPlayer methods choose
 * which token button a bot turn presses, based on diceValue.
 */
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {
    public static Handler uiHandler;
    public ImageView avatarImageA;
    public ImageView activeTokenImage;
    public ImageView avatarImageB;
    public ImageView dotImage;
    public ImageView avatarImageD;
    public ImageView bottomImage;

    public FrameLayout boardLayout;
    public Button backButton;
    public Button bottomSlot1Button;
    public Button bottomSlot2Button;
    public Button btnSeat2;
    public Button bottomSlot3Button;
    public Button bottomSlot4Button;
    public Button btnSeat6;
    public Button btnSeat7;
    public Button btnSeat8;
    public Button btnSeat9;
    public Button btnSeat10;
    public Button btnSeat11;
    public FrameLayout bottomFrame;
    public TextView gamePointsText;
    public int diceValue;
    public final PathCursor[] player1Tokens = new PathCursor[4];
    public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
    public final PathCursor[] oneTokenStates = new PathCursor[4];
    public final PathCursor[] fourTokenStates = new PathCursor[4];

    public ArrayList leftSeats;
    public ArrayList thirdPlayerSeats;
    public ArrayList bottomPlayerSlots;

    /**
     * Consecutive sixes rolled by the seat stored in cachedScale.
     */
    public int rollCount;
    public int cachedScale;
    public final DialogUtils appSettings = DialogUtils.getInstance();

    public boolean isBotTurn;

    public PlayingGamePreferences playingPrefs;

    /**
     * The four face arrays hold the same drawables in face order, 1 to 6. Each seat reads its own
     * array in showDiceRoll.
     */
    public final int[] oneDiceFaces = {
            R.drawable.one_dice_1,
            R.drawable.one_dice_2,
            R.drawable.one_dice_3,
            R.drawable.one_dice_4,
            R.drawable.one_dice_5,
            R.drawable.one_dice_6
    };

    public final int[] group200Slots;
    public final int[] group100Slots;
    public final int[] endCells;

    public AnimationDrawable diceAnimation;

    public final int[] diceFaceResIds = {
            R.drawable.one_dice_1,
            R.drawable.one_dice_2,
            R.drawable.one_dice_3,
            R.drawable.one_dice_4,
            R.drawable.one_dice_5,
            R.drawable.one_dice_6
    };

    public final int[] diceFaceIds = {
            R.drawable.one_dice_1,
            R.drawable.one_dice_2,
            R.drawable.one_dice_3,
            R.drawable.one_dice_4,
            R.drawable.one_dice_5,
            R.drawable.one_dice_6
    };

    public final int[] diceFaceIds2 = {
            R.drawable.one_dice_1,
            R.drawable.one_dice_2,
            R.drawable.one_dice_3,
            R.drawable.one_dice_4,
            R.drawable.one_dice_5,
            R.drawable.one_dice_6
    };

    /**
     * Offsets passed to showTagAnimation for the skip tag of seats 100, 400 and 200.
     */
    public int bonusSquareB;
    public int bonusSquareD;
    public int lastDiscardIndex;
    /**
     * While set, showDiceRoll neither stores the roll, applies the three-six skip, nor highlights
     * slots.
     */
    public boolean autoPlayPending;

    public int bonusSquareC;

    public final void showDiceRoll(int playerSeat, int result) {

        // The roll is stored in preferences only outside auto play.
        if (!autoPlayPending) {
            playingPrefs.setIsDiceRolled(true, result);
        }

        View diceTarget = null;
        int[] faceArray = null;

        // Reset the six counter when the turn passes to another seat
        if (cachedScale != playerSeat) {
            cachedScale = playerSeat;
            rollCount = 0;
        }

        if (result == 6) {
            rollCount++;
        } else {
            rollCount = 0;
        }

        // Stop active token animation if running
        if (activeTokenImage.getAnimation() != null) {
            activeTokenImage.clearAnimation();
        }

        activeTokenImage.setVisibility(View.INVISIBLE);

        // Glow and dice view of the seat that rolled
        if (playerSeat == 300) {
            dotImage.setBackgroundResource(R.drawable.one_glow);
            faceArray = oneDiceFaces;
            diceTarget = bottomImage;
        }
        else if (playerSeat == 400) {
            dotImage.setBackgroundResource(R.drawable.two_glow);
            faceArray = diceFaceResIds;
            diceTarget = avatarImageA;
        }
        else if (playerSeat == 100) {
            dotImage.setBackgroundResource(R.drawable.three_glow);
            faceArray = diceFaceIds2;
            diceTarget = avatarImageB;
        }
        else if (playerSeat == 200) {
            dotImage.setBackgroundResource(R.drawable.four_glow);
            faceArray = diceFaceIds;
            diceTarget = avatarImageD;
        }

        // Ensure dice visible & reset animation
        if (diceTarget != null) {

            if (diceTarget.getAnimation() != null) {
                diceTarget.clearAnimation();
            }

            diceTarget.setVisibility(View.VISIBLE);
            diceTarget.setEnabled(false);

            // Apply proper dice face as background
            switch (result) {
                case 1:
                    diceTarget.setBackgroundResource(faceArray[result-1]);
                    break;
                case 2:
                    diceTarget.setBackgroundResource(faceArray[result-1]);
                    break;
                case 3:
                    diceTarget.setBackgroundResource(faceArray[result-1]);
                    break;
                case 4:
                    diceTarget.setBackgroundResource(faceArray[result-1]);
                    break;
                case 5:
                    diceTarget.setBackgroundResource(faceArray[result-1]);
                    break;
                case 6:
                    diceTarget.setBackgroundResource(faceArray[result-1]);
                    break;
                default:
                    break;
            }
        }

        // Three sixes in a row skip the turn
        if (rollCount == 3) {
            if (isAppInForeground()) {
                // Seat 300 shows the skip tag at offset 0; the other seats use their bonusSquare
                // field.
                if (playerSeat == 300) {
                    showTagAnimation(0, R.drawable.img_skip_text);
                } else if (playerSeat == 400) {
                    showTagAnimation(bonusSquareD, R.drawable.img_skip_text);
                } else if (playerSeat == 100) {
                    showTagAnimation(bonusSquareB, R.drawable.img_skip_text);
                } else if (playerSeat == 200) {
                    showTagAnimation(bonusSquareC, R.drawable.img_skip_text);
                }
            }


            // When autoPlayPending is set, the skip is not applied here and the method ends
            // without highlighting slots.
            if (!autoPlayPending) {
                resetTokenGroup(100);
                if (uiHandler != null) {
                    uiHandler.postDelayed(new BotActionRunnable(this, 12), 1000);
                } else {
                    showTurn(lastDiscardIndex, true);
                }
                return;
            }
        }

        if (!autoPlayPending) {
            highlightSlotsForState(playerSeat);
        }
    }

    public final Button pickPlayer2Button() {

        // Returns null when the seat list is not set, or when no token can advance by diceValue.
        if (leftSeats == null) {
            return null;
        }

        // The checks run in fixed tiers: isOpponentAhead, then hasMeldBelowCard, then canMovePawn,
        // each over tokens 0 to 3. The first hit returns, so the tier order outranks the token
        // order.
        if (isOpponentAhead(fourTokenStates[0], diceValue)) {
            return btnSeat9;
        }
        if (isOpponentAhead(fourTokenStates[1], diceValue)) {
            return btnSeat10;
        }

        if (isOpponentAhead(fourTokenStates[2], diceValue)) {
            return backButton;
        }

        if (isOpponentAhead(fourTokenStates[3], diceValue)) {
            return btnSeat11;
        }
        if (hasMeldBelowCard(fourTokenStates[0])) {
            return btnSeat9;
        }
        if (hasMeldBelowCard(fourTokenStates[1])) {
            return btnSeat10;
        }

        if (hasMeldBelowCard(fourTokenStates[2])) {
            return backButton;
        }

        if (hasMeldBelowCard(fourTokenStates[3])) {
            return btnSeat11;
        }
        if (canMovePawn(fourTokenStates[0], diceValue)) {
            return btnSeat9;
        }
        if (canMovePawn(fourTokenStates[1], diceValue)) {
            return btnSeat10;
        }

        if (canMovePawn(fourTokenStates[2], diceValue)) {
            return backButton;
        }

        if (canMovePawn(fourTokenStates[3], diceValue)) {
            return btnSeat11;
        }
        // Only the first matching token is kept out of the first pass
        ArrayList<PathCursor> safelyToken = new ArrayList<>();

        if (hasMeldAboveCard(fourTokenStates[0])) {
            safelyToken.add(fourTokenStates[0]);
        } else if(hasMeldAboveCard(fourTokenStates[1])){
            safelyToken.add(fourTokenStates[1]);
        }else if(hasMeldAboveCard(fourTokenStates[2])){
            safelyToken.add(fourTokenStates[2]);
        }else if(hasMeldAboveCard(fourTokenStates[3])){
            safelyToken.add(fourTokenStates[3]);
        }
        // movable tokens only
        ArrayList<PathCursor> movableTokens = new ArrayList<>();

        if (fourTokenStates[0].canAdvance(diceValue)) {
            movableTokens.add(fourTokenStates[0]);
        }
        if (fourTokenStates[1].canAdvance(diceValue)) {
            movableTokens.add(fourTokenStates[1]);
        }

        if (fourTokenStates[2].canAdvance(diceValue)) {
            movableTokens.add(fourTokenStates[2]);
        }
        if (fourTokenStates[3].canAdvance(diceValue)) {
            movableTokens.add(fourTokenStates[3]);
        }

        PathCursor selected = null;
        int priority ;

        if (diceValue != 6) {
            // Highest priority among tokens not in the safety list
            priority = 0;

            for (int i = 0; i < movableTokens.size(); i++) {

                if (safelyToken.contains(movableTokens.get(i))) {
                    continue;
                }

                // The >= lets a later token win a tie. Because the floor starts at 0, a token with
                // negative priority is never chosen in this pass.
                if (movableTokens.get(i).priority >= priority) {
                    priority = movableTokens.get(i).priority;
                    selected = movableTokens.get(i);
                }
            }
        }
        // Fallback: first unlocked token, else highest priority
        if (selected == null) {

            priority = 0;

            for (int i = 0; i < movableTokens.size(); i++) {

                // A locked token picked earlier in this loop is dropped as soon as an unlocked one
                // appears. So whenever any movable token is unlocked, the result is the first
                // unlocked one. Only when all are locked does the highest priority win, with ties
                // going to the last. On a six the first pass is skipped, so this loop alone
                // decides.
                if (!movableTokens.get(i).isLocked()) {
                    selected = movableTokens.get(i);
                    break;
                }

                if (movableTokens.get(i).priority >= priority) {
                    priority = movableTokens.get(i).priority;
                    selected = movableTokens.get(i);
                }
            }
        }
        if (selected != null) {
            // Slot ids 5 to 8 must map to the same buttons as token indexes 0 to 3 in the tiers
            // above. Any other slot id returns null.
            switch (selected.slotId) {
                case 5:
                    return btnSeat9;
                case 6:
                    return btnSeat10;
                case 7:
                    return backButton;
                case 8:
                    return btnSeat11;
            }
        }

        return null;
    }

    public final Button pickPlayer1Button() {

        // Same selection as pickPlayer2Button, over player1Tokens and the bottom slot buttons.
        if (bottomPlayerSlots == null) {
            return null;
        }

        if (isOpponentAhead(player1Tokens[0], diceValue)) {
            return bottomSlot1Button;
        }
        if (isOpponentAhead(player1Tokens[1], diceValue)) {
            return bottomSlot2Button;
        }

        if (isOpponentAhead(player1Tokens[2], diceValue)) {
            return bottomSlot3Button;
        }

        if (isOpponentAhead(player1Tokens[3], diceValue)) {
            return bottomSlot4Button;
        }
        if (hasMeldBelowCard(player1Tokens[0])) {
            return bottomSlot1Button;
        }
        if (hasMeldBelowCard(player1Tokens[1])) {
            return bottomSlot2Button;
        }

        if (hasMeldBelowCard(player1Tokens[2])) {
            return bottomSlot3Button;
        }

        if (hasMeldBelowCard(player1Tokens[3])) {
            return bottomSlot4Button;
        }
        if (canMovePawn(player1Tokens[0], diceValue)) {
            return bottomSlot1Button;
        }
        if (canMovePawn(player1Tokens[1], diceValue)) {
            return bottomSlot2Button;
        }

        if (canMovePawn(player1Tokens[2], diceValue)) {
            return bottomSlot3Button;
        }

        if (canMovePawn(player1Tokens[3], diceValue)) {
            return bottomSlot4Button;
        }
        // Only the first matching token is kept out of the first pass
        ArrayList<PathCursor> safelyToken = new ArrayList<>();

        if (hasMeldAboveCard(player1Tokens[0])) {
            safelyToken.add(player1Tokens[0]);
        } else if(hasMeldAboveCard(player1Tokens[1])){
            safelyToken.add(player1Tokens[1]);
        }else if(hasMeldAboveCard(player1Tokens[2])){
            safelyToken.add(player1Tokens[2]);
        }else if(hasMeldAboveCard(player1Tokens[3])){
            safelyToken.add(player1Tokens[3]);
        }
        // movable tokens only
        ArrayList<PathCursor> movableTokens = new ArrayList<>();

        if (player1Tokens[0].canAdvance(diceValue)) {
            movableTokens.add(player1Tokens[0]);
        }
        if (player1Tokens[1].canAdvance(diceValue)) {
            movableTokens.add(player1Tokens[1]);
        }

        if (player1Tokens[2].canAdvance(diceValue)) {
            movableTokens.add(player1Tokens[2]);
        }
        if (player1Tokens[3].canAdvance(diceValue)) {
            movableTokens.add(player1Tokens[3]);
        }

        int priority ;

        PathCursor selected = null;

        if (diceValue != 6) {
            // Highest priority among tokens not in the safety list
            priority = 0;

            for (int i = 0; i < movableTokens.size(); i++) {

                if (safelyToken.contains(movableTokens.get(i))) {
                    continue;
                }

                // Ties go to the later token, and a negative priority is never chosen in this
                // pass.
                if (movableTokens.get(i).priority >= priority) {
                    priority = movableTokens.get(i).priority;
                    selected = movableTokens.get(i);
                }
            }
        }
        // Fallback: first unlocked token, else highest priority
        if (selected == null) {

            priority = 0;

            for (int i = 0; i < movableTokens.size(); i++) {

                // With any unlocked movable token, the first unlocked one wins. Locked tokens only
                // win when no unlocked one exists.
                if (!movableTokens.get(i).isLocked()) {
                    selected = movableTokens.get(i);
                    break;
                }

                if (movableTokens.get(i).priority >= priority) {
                    priority = movableTokens.get(i).priority;
                    selected = movableTokens.get(i);
                }
            }
        }
        if (selected != null) {
            // Slot ids 1 to 4 must map to the same buttons as token indexes 0 to 3 in the tiers
            // above. Any other slot id returns null.
            switch (selected.slotId) {
                case 1:
                    return bottomSlot1Button;
                case 2:
                    return bottomSlot2Button;
                case 3:
                    return bottomSlot3Button;
                case 4:
                    return bottomSlot4Button;
            }
        }

        return null;
    }

    public final Button pickPlayer3Button() {

        // Same selection as pickPlayer2Button, over pawnsOfPlayer and the seat buttons.
        if (thirdPlayerSeats == null) {
            return null;
        }

        if (isOpponentAhead(pawnsOfPlayer[0], diceValue)) {
            return btnSeat2;
        }
        if (isOpponentAhead(pawnsOfPlayer[1], diceValue)) {
            return btnSeat7;
        }

        if (isOpponentAhead(pawnsOfPlayer[2], diceValue)) {
            return btnSeat6;
        }

        if (isOpponentAhead(pawnsOfPlayer[3], diceValue)) {
            return btnSeat8;
        }
        if (hasMeldBelowCard(pawnsOfPlayer[0])) {
            return btnSeat2;
        }
        if (hasMeldBelowCard(pawnsOfPlayer[1])) {
            return btnSeat7;
        }

        if (hasMeldBelowCard(pawnsOfPlayer[2])) {
            return btnSeat6;
        }

        if (hasMeldBelowCard(pawnsOfPlayer[3])) {
            return btnSeat8;
        }
        if (canMovePawn(pawnsOfPlayer[0], diceValue)) {
            return btnSeat2;
        }
        if (canMovePawn(pawnsOfPlayer[1], diceValue)) {
            return btnSeat7;
        }

        if (canMovePawn(pawnsOfPlayer[2], diceValue)) {
            return btnSeat6;
        }

        if (canMovePawn(pawnsOfPlayer[3], diceValue)) {
            return btnSeat8;
        }
        // Only the first matching token is kept out of the first pass
        ArrayList<PathCursor> safelyToken = new ArrayList<>();

        if (hasMeldAboveCard(pawnsOfPlayer[0])) {
            safelyToken.add(pawnsOfPlayer[0]);
        } else if(hasMeldAboveCard(pawnsOfPlayer[1])){
            safelyToken.add(pawnsOfPlayer[1]);
        }else if(hasMeldAboveCard(pawnsOfPlayer[2])){
            safelyToken.add(pawnsOfPlayer[2]);
        }else if(hasMeldAboveCard(pawnsOfPlayer[3])){
            safelyToken.add(pawnsOfPlayer[3]);
        }
        // movable tokens only
        ArrayList<PathCursor> movableTokens = new ArrayList<>();

        if (pawnsOfPlayer[0].canAdvance(diceValue)) {
            movableTokens.add(pawnsOfPlayer[0]);
        }
        if (pawnsOfPlayer[1].canAdvance(diceValue)) {
            movableTokens.add(pawnsOfPlayer[1]);
        }

        if (pawnsOfPlayer[2].canAdvance(diceValue)) {
            movableTokens.add(pawnsOfPlayer[2]);
        }
        if (pawnsOfPlayer[3].canAdvance(diceValue)) {
            movableTokens.add(pawnsOfPlayer[3]);
        }

        PathCursor selected = null;
        int priority ;

        if (diceValue != 6) {
            // Highest priority among tokens not in the safety list
            priority = 0;

            for (int i = 0; i < movableTokens.size(); i++) {

                if (safelyToken.contains(movableTokens.get(i))) {
                    continue;
                }

                // Ties go to the later token, and a negative priority is never chosen in this
                // pass.
                if (movableTokens.get(i).priority >= priority) {
                    priority = movableTokens.get(i).priority;
                    selected = movableTokens.get(i);
                }
            }
        }
        // Fallback: first unlocked token, else highest priority
        if (selected == null) {

            priority = 0;

            for (int i = 0; i < movableTokens.size(); i++) {

                // With any unlocked movable token, the first unlocked one wins. Locked tokens only
                // win when no unlocked one exists.
                if (!movableTokens.get(i).isLocked()) {
                    selected = movableTokens.get(i);
                    break;
                }

                if (movableTokens.get(i).priority >= priority) {
                    priority = movableTokens.get(i).priority;
                    selected = movableTokens.get(i);
                }
            }
        }
        if (selected != null) {
            // Slot ids 13 to 16 must follow the index order above, where index 1 goes to btnSeat7
            // and index 2 to btnSeat6. Any other slot id returns null.
            switch (selected.slotId) {
                case 13:
                    return btnSeat2;
                case 14:
                    return btnSeat7;
                case 15:
                    return btnSeat6;
                case 16:
                    return btnSeat8;
            }
        }

        return null;
    }
}
