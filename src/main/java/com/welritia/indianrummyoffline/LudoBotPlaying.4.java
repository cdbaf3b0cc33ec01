package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Board screen for four seats of four tokens each. Token ids run 1–4 for seat bonusSquareC, 5–8
 * for bonusSquareB, 9–12 for seat 0 and 13–16 for bonusSquareD; handleMoveResponse and
 * getSeatGroup must keep this same split.
 */
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {
    // --- Fields & constants ---
    private static final String EXTRA_SEAT      = "si";
    private static final String EXTRA_DICE      = "dv";
    private static final String EXTRA_PAWN      = "kukari";

    /**
     * Every board coordinate in buildBoardPaths is given for a layout this many pixels wide and is
     * rescaled to screenWidth.
     */
    private static final float REFERENCE_SCREEN_WIDTH = 720f;

    public static Handler uiHandler;
    public TextView infoText;
    public int currentTurn;
    public int screenWidth;
    public Button btnSeat1;
    public Button btnSeat2;
    public Button bottomSlot2Button;
    public Button bottomSlot3Button;
    public Button bottomSlot4Button;
    public Button btnSeat6;
    public Button btnSeat7;
    public Button btnSeat8;
    public Button btnSeat9;
    public Button btnSeat10;
    public Button btnSeat11;
    public Button btnSeat12;
    public float[][] diceRollPathsA;
    public ArrayList leftSeats;
    public Button btnSeat13;
    public ArrayList pathC;
    public float[][] diceRollPathsB;
    public float[][] diceRollPathsC;
    public Button backButton;
    public ArrayList bottomPlayerSlots;
    public Button actionButton;
    public ArrayList diceList;
    public Button bottomSlot1Button;
    /**
     * Sized 17 so token ids 1–16 can index it directly.
     */
    public final Button[] tokenButtons = new Button[17];
    /**
     * Per-seat path cursors: player1Tokens belongs to seat bonusSquareC, fourTokenStates to
     * bonusSquareB, oneTokenStates to seat 0 and pawnsOfPlayer to bonusSquareD. Each array is
     * indexed by the pawn number 0–3 from the move message.
     */
    public final PathCursor[] player1Tokens = new PathCursor[4];
    public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
    public final PathCursor[] oneTokenStates = new PathCursor[4];
    public final PathCursor[] fourTokenStates = new PathCursor[4];
    /**
     * Indexed by dice face minus one.
     */
    public final int[] diceFaceIds = {
            R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
            R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6,
    };
    public final int[] diceFaceIds2 = {
            R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
            R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6,
    };
    /**
     * Indexed by the seat values 0, bonusSquareB, bonusSquareC and bonusSquareD, so each of those
     * fields must lie in 0–3.
     */
    public final boolean[] playerActive = new boolean[4];
    public final TextView[] playerNameTexts;
    public final TextView[] collectTexts;
    public final ImageView[] playerAvatarImages;
    public int diceValue;
    public int marginLeftSeat1;
    public int marginTopSeat1;
    public int marginLeftSeat2;
    public int marginTopSeat2;
    public int marginLeftSeat3;
    public int marginTopSeat3;
    public int marginLeftSeat4;
    public int marginTopSeat4;
    public int fourTokenTwoX;
    public int fourTokenTwoY;
    public int fourTokenThreeX;
    public int fourTokenThreeY;
    public int fourTokenOneX;
    public int fourTokenOneY;
    public int fourTokenFourX;
    public int fourTokenFourY;
    public int marginLeftSeat9;
    public int marginTopSeat9;
    public int marginLeftSeat10;
    public int marginTopSeat10;
    public int marginLeftSeat11;
    public int marginTopSeat11;
    public int marginLeftSeat12;
    public int marginTopSeat12;
    public int boardXB;
    public int boardYB;
    public int boardXC;
    public int boardYC;
    public int boardXA;
    public int boardYA;
    public int boardXD;
    public int boardYD;
    public int boardWidth;
    public int boardHeight;
    public int bonusSquareB;
    public int bonusSquareC;
    public int bonusSquareD;

        /**
         * Applies one move message. Its "data" object carries a seat, a dice value and a pawn
         * number. A missing key throws JSONException, which is only logged, so the move is
         * dropped.
         */
        public final void handleMoveResponse(String json) {
            try {
                JSONObject root = new JSONObject(json);
                JSONObject data = root.getJSONObject("data");

                // The seat branches below are tested in the order 0, C, B, D. If two bonusSquare
                // fields hold the same value, the earlier branch wins.
                final int si = data.getInt(EXTRA_SEAT);

                if (si == 0) return;

                // The message's dice value is one lower than the face moved: dv 0 becomes 1 and dv
                // 5 becomes 6.
                diceValue = data.getInt(EXTRA_DICE) + 1;

                // Pawn numbers other than 0–3 leave target null, which ends handling at the null
                // check below.
                int seatPlayer = data.getInt(EXTRA_PAWN);
                PathCursor[] playerTokens = new PathCursor[4];
                ArrayList pathDataList = null;
                Button target = null;
                int sx = 0, sy = 0, seatOffset = 0, tokenIndex = 0;

                /* ================= SEAT 0 ================= */
                if (si == 0) {
                    playerTokens = oneTokenStates;
                    pathDataList = diceList;
                    seatOffset = 300;

                    if (seatPlayer == 0) {
                        sx = marginLeftSeat11;
                        sy = marginTopSeat11;
                        target = btnSeat12;
                        tokenIndex = 9;
                    } else if (seatPlayer == 1) {
                        sx = marginLeftSeat9;
                        sy = marginTopSeat9;
                        target = btnSeat1;
                        tokenIndex = 10;
                    } else if (seatPlayer == 2) {
                        sx = marginLeftSeat10;
                        sy = marginTopSeat10;
                        target = btnSeat13;
                        tokenIndex = 11;
                    } else if (seatPlayer == 3) {
                        sx = marginLeftSeat12;
                        sy = marginTopSeat12;
                        target = actionButton;
                        tokenIndex = 12;
                    }
                }

                /* ================= SEAT C ================= */
                else if (si == bonusSquareC) {
                    // Seat bonusSquareC moves tokens 1–4 along bottomPlayerSlots, and its
                    // seatOffset is 100.
                    playerTokens = player1Tokens;
                    pathDataList = bottomPlayerSlots;
                    seatOffset = 100;

                    if (seatPlayer == 0) {
                        sx = marginLeftSeat3;
                        sy = marginTopSeat3;
                        target = bottomSlot1Button;
                        tokenIndex = 1;
                    } else if (seatPlayer == 1) {
                        sx = marginLeftSeat1;
                        sy = marginTopSeat1;
                        target = bottomSlot2Button;
                        tokenIndex = 2;
                    } else if (seatPlayer == 2) {
                        sx = marginLeftSeat2;
                        sy = marginTopSeat2;
                        target = bottomSlot3Button;
                        tokenIndex = 3;
                    } else if (seatPlayer == 3) {
                        sx = marginLeftSeat4;
                        sy = marginTopSeat4;
                        target = bottomSlot4Button;
                        tokenIndex = 4;
                    }
                }

                /* ================= SEAT B ================= */
                else if (si == bonusSquareB) {
                    // Seat bonusSquareB moves tokens 5–8 along leftSeats, and its seatOffset is
                    // 200.
                    playerTokens = fourTokenStates;
                    pathDataList = leftSeats;
                    seatOffset = 200;

                    if (seatPlayer == 0) {
                        sx = fourTokenOneX;
                        sy = fourTokenOneY;
                        target = btnSeat9;
                        tokenIndex = 5;
                    } else if (seatPlayer == 1) {
                        sx = fourTokenTwoX;
                        sy = fourTokenTwoY;
                        target = btnSeat10;
                        tokenIndex = 6;
                    } else if (seatPlayer == 2) {
                        sx = fourTokenThreeX;
                        sy = fourTokenThreeY;
                        target = backButton;
                        tokenIndex = 7;
                    } else if (seatPlayer == 3) {
                        sx = fourTokenFourX;
                        sy = fourTokenFourY;
                        target = btnSeat11;
                        tokenIndex = 8;
                    }
                }

                /* ================= SEAT D ================= */
                else if (si == bonusSquareD) {
                    // Seat bonusSquareD moves tokens 13–16 along pathC, and its seatOffset is 400.
                    playerTokens = pawnsOfPlayer;
                    pathDataList = pathC;
                    seatOffset = 400;

                    if (seatPlayer == 0) {
                        sx = boardXA;
                        sy = boardYA;
                        target = btnSeat2;
                        tokenIndex = 13;
                    } else if (seatPlayer == 1) {
                        sx = boardXB;
                        sy = boardYB;
                        target = btnSeat7;
                        tokenIndex = 14;
                    } else if (seatPlayer == 2) {
                        sx = boardXC;
                        sy = boardYC;
                        target = btnSeat6;
                        tokenIndex = 15;
                    } else if (seatPlayer == 3) {
                        sx = boardXD;
                        sy = boardYD;
                        target = btnSeat8;
                        tokenIndex = 16;
                    }
                }

                // The target check must come first. It short-circuits before playerTokens is
                // indexed with a pawn number that may be out of range.
                if (target == null || playerTokens[seatPlayer] == null) return;

                // Stops any running animation on this token so the new move starts from a fixed
                // position.
                if (target.getAnimation() != null) {
                    target.clearAnimation();
                }

                /* -------- First move -------- */
                if (!playerTokens[seatPlayer].hasStarted()) {
                    // A token that has not started always enters at path cell 1, whatever the dice
                    // value. The cursor and cell are updated at once, not when the animation ends.
                    animatePawnMove(target, sx, sy, pathDataList, true, sx, sy, seatOffset);
                    playerTokens[seatPlayer].pathIndex = 1;
                    BoardCell cell = (BoardCell) pathDataList.get(1);
                    cell.addToken(tokenIndex);
                    return;
                }

                /* -------- Normal move -------- */
                int oldPos = playerTokens[seatPlayer].pathIndex;
                // Example: a token at index 10 with dice 4 gets newPos 14.
                int newPos = oldPos + diceValue;

                // The token button must sit in a FrameLayout. Any other parent throws
                // ClassCastException, which the JSONException handler does not catch.
                FrameLayout.LayoutParams lp =
                        (FrameLayout.LayoutParams) target.getLayoutParams();
                lp.width = boardWidth;
                lp.height = boardHeight;
                target.setLayoutParams(lp);

                // Snaps the button to its recorded cell before any change, so the animation starts
                // from the bookkept position.
                target.setX(((BoardCell) pathDataList.get(oldPos)).x);
                target.setY(((BoardCell) pathDataList.get(oldPos)).y);

                // An overshooting roll changes nothing but the snap above. bottomPlayerSlots has
                // 58 cells, indices 0–57, so a token at 55 rolling 4 (newPos 59) stays put.
                if (newPos < pathDataList.size()) {
                    BoardCell oldCellForRemove = (BoardCell) pathDataList.get(oldPos);
                    oldCellForRemove.removeToken(tokenIndex);

                    BoardCell newCell = (BoardCell) pathDataList.get(newPos);
                    newCell.addToken(tokenIndex);

                    playerTokens[seatPlayer].pathIndex = newPos;

                    // Called after the token has left oldPos, so only the tokens still on the old
                    // cell are counted there.
                    arrangeButtons(seatOffset, oldPos, true);
                    animatePawnMove(target, oldPos, newPos, pathDataList, false, sx, sy, seatOffset);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    /**
     * Returns the cell a token currently occupies, or null. Only seats marked active are searched,
     * in the order C, D, 0, B. A null cursor, an out-of-range seat value or an out-of-range path
     * index is caught and also gives null.
     */
    public final BoardCell getPointForToken(int token) {
        try {
            if (playerActive[bonusSquareC]) {
                for (PathCursor pd : player1Tokens) {
                    if (pd.tokenId == token) {
                        return (BoardCell) bottomPlayerSlots.get(pd.pathIndex);
                    }
                }
            }

            if (playerActive[bonusSquareD]) {
                for (PathCursor pd : pawnsOfPlayer) {
                    if (pd.tokenId == token) {
                        return (BoardCell) pathC.get(pd.pathIndex);
                    }
                }
            }

            if (playerActive[0]) {
                for (PathCursor pd : oneTokenStates) {
                    if (pd.tokenId == token) {
                        return (BoardCell) diceList.get(pd.pathIndex);
                    }
                }
            }

            if (playerActive[bonusSquareB]) {
                for (PathCursor pd : fourTokenStates) {
                    if (pd.tokenId == token) {
                        return (BoardCell) leftSeats.get(pd.pathIndex);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Sums getTop up the parent chain until the parent is the root view. The root's own top is not
     * added, so the result is relative to the root.
     */
    public final int getAbsoluteTop(View view) {
        // If view's parent is the root view, the top relative to parent is the top from root
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        } else {
            // Otherwise, add the top of the parent
            return view.getTop() + getAbsoluteTop((View) view.getParent());
        }
    }

    /**
     * Example: with screenWidth 1080, a reference value of 384 becomes 1080 * 384 / 720 = 576.
     */
    public final float scaleToScreen(float n) {
        return screenWidth * n / REFERENCE_SCREEN_WIDTH;
    }

    /**
     * Inverse of the token id split used in handleMoveResponse. Ids outside 1–16 give -1.
     */
    public final int getSeatGroup(int tokenId) {
        if (tokenId >= 1 && tokenId <= 4) {
            return bonusSquareC;

        }
        if (tokenId >= 5 && tokenId <= 8) {
            return  bonusSquareB;
        }
        if (tokenId >= 9 && tokenId <= 12) {
            return 0;
        }
        if (tokenId >= 13 && tokenId <= 16) {
            return bonusSquareD;
        }
        return -1;
    }

    /**
     * Builds the four seat paths in screen pixels. bottomPlayerSlots comes from diceRollPathsA,
     * diceList from the local diceRollPathsA2, pathC from diceRollPathsB and leftSeats from
     * diceRollPathsC, so list names do not match array names. Each path starts at its own seat's
     * entry. Cells 1, 9, 14, 22, 27, 35, 40 and 48 are flagged not killable on every path, so all
     * paths must list their cells in the same relative order for those flags to line up. Must run
     * after screenWidth is set.
     */
    public final void buildBoardPaths() {
        diceRollPathsA = new float[][]{{384.0F, -2.0F}, {384.0F, 42.0F}, {384.0F, 86.0F}, {384.0F, 130.0F},
                {384.0F, 174.0F}, {384.0F, 218.0F},
                {428.0F, 262.0F}, {472.0F, 262.0F}, {516.0F, 262.0F}, {560.0F, 262.0F}, {604.0F, 262.0F},
                {648.0F, 262.0F},
                {648.0F, 306.0F}, {648.0F, 350.0F},
                {604.0F, 350.0F}, {560.0F, 350.0F}, {516.0F, 350.0F}, {472.0F, 350.0F}, {428.0F, 350.0F},
                {384.0F, 394.0F}, {384.0F, 438.0F}, {384.0F, 482.0F}, {384.0F, 526.0F}, {384.0F, 570.0F},
                {384.0F, 614.0F},
                {340.0F, 614.0F}, {296.0F, 614.0F},
                {296.0F, 570.0F}, {296.0F, 526.0F}, {296.0F, 482.0F}, {296.0F, 438.0F}, {296.0F, 394.0F},
                {252.0F, 350.0F}, {208.0F, 350.0F}, {164.0F, 350.0F}, {120.0F, 350.0F}, {76.0F, 350.0F},
                {32.0F, 350.0F},
                {32.0F, 306.0F}, {32.0F, 262.0F},
                {76.0F, 262.0F}, {120.0F, 262.0F}, {164.0F, 262.0F}, {208.0F, 262.0F}, {252.0F, 262.0F},
                {296.0F, 218.0F}, {296.0F, 174.0F}, {296.0F, 130.0F}, {296.0F, 86.0F}, {296.0F, 42.0F},
                {296.0F, -2.0F},
                {340.0F, -2.0F}, {340.0F, 42.0F}, {340.0F, 86.0F}, {340.0F, 130.0F}, {340.0F, 174.0F},
                {340.0F, 218.0F}, {340.0F, 262.0F}};
        this.diceRollPathsC = new float[][]{{648.0F, 350.0F},
                {604.0F, 350.0F}, {560.0F, 350.0F}, {516.0F, 350.0F}, {472.0F, 350.0F}, {428.0F, 350.0F},
                {384.0F, 394.0F}, {384.0F, 438.0F}, {384.0F, 482.0F}, {384.0F, 526.0F}, {384.0F, 570.0F},
                {384.0F, 614.0F},
                {340.0F, 614.0F}, {296.0F, 614.0F},
                {296.0F, 570.0F}, {296.0F, 526.0F}, {296.0F, 482.0F}, {296.0F, 438.0F}, {296.0F, 394.0F},
                {252.0F, 350.0F}, {208.0F, 350.0F}, {164.0F, 350.0F}, {120.0F, 350.0F}, {76.0F, 350.0F},
                {32.0F, 350.0F},
                {32.0F, 306.0F},
                {32.0F, 262.0F}, {76.0F, 262.0F}, {120.0F, 262.0F}, {164.0F, 262.0F}, {208.0F, 262.0F},
                {252.0F, 262.0F}, {296.0F, 218.0F}, {296.0F, 174.0F}, {296.0F, 130.0F}, {296.0F, 86.0F},
                {296.0F, 42.0F},
                {296.0F, -2.0F}, {340.0F, -2.0F},
                {384.0F, -2.0F}, {384.0F, 42.0F}, {384.0F, 86.0F}, {384.0F, 130.0F}, {384.0F, 174.0F},
                {384.0F, 218.0F}, {428.0F, 262.0F}, {472.0F, 262.0F}, {516.0F, 262.0F}, {560.0F, 262.0F},
                {604.0F, 262.0F}, {648.0F, 262.0F},
                {648.0F, 306.0F}, {604.0F, 306.0F},
                {560.0F, 306.0F}, {516.0F, 306.0F}, {472.0F, 306.0F}, {428.0F, 306.0F},
                {384.0F, 306.0F}};
        float[][] diceRollPathsA2 = new float[][]{

                {296.0F, 614.0F},
                {296.0F, 570.0F}, {296.0F, 526.0F}, {296.0F, 482.0F}, {296.0F, 438.0F}, {296.0F, 394.0F},

                {252.0F, 350.0F}, {208.0F, 350.0F}, {164.0F, 350.0F}, {120.0F, 350.0F}, {76.0F, 350.0F},
                {32.0F, 350.0F},

                {32.0F, 306.0F},
                {32.0F, 262.0F}, {76.0F, 262.0F}, {120.0F, 262.0F}, {164.0F, 262.0F}, {208.0F, 262.0F},
                {252.0F, 262.0F}, {296.0F, 218.0F},

                {296.0F, 174.0F}, {296.0F, 130.0F}, {296.0F, 86.0F}, {296.0F, 42.0F}, {296.0F, -2.0F},

                {340.0F, -2.0F},
                {384.0F, -2.0F}, {384.0F, 42.0F},

                {384.0F, 86.0F}, {384.0F, 130.0F}, {384.0F, 174.0F}, {384.0F, 218.0F}, {428.0F, 262.0F},
                {472.0F, 262.0F}, {516.0F, 262.0F}, {560.0F, 262.0F}, {604.0F, 262.0F}, {648.0F, 262.0F},
                {648.0F, 306.0F},
                {648.0F, 350.0F},

                {604.0F, 350.0F}, {560.0F, 350.0F}, {516.0F, 350.0F}, {472.0F, 350.0F}, {428.0F, 350.0F},
                {384.0F, 394.0F},

                {384.0F, 438.0F}, {384.0F, 482.0F}, {384.0F, 526.0F}, {384.0F, 570.0F}, {384.0F, 614.0F},

                {340.0F, 614.0F},
                {340.0F, 570.0F}, {340.0F, 526.0F}, {340.0F, 482.0F}, {340.0F,  438.0F}, {340.0F, 394.0F},
                {340.0F, 350.0F}};
        this.diceRollPathsB = new float[][]{{32.0F, 262.0F},
                {76.0F, 262.0F}, {120.0F, 262.0F}, {164.0F, 262.0F}, {208.0F, 262.0F}, {252.0F, 262.0F},
                {296.0F, 218.0F}, {296.0F, 174.0F}, {296.0F, 130.0F}, {296.0F, 86.0F}, {296.0F, 42.0F},
                {296.0F, -2.0F},
                {340.0F, -2.0F}, {384.0F, -2.0F},
                {384.0F, 42.0F}, {384.0F, 86.0F}, {384.0F, 130.0F}, {384.0F, 174.0F}, {384.0F, 218.0F},
                {428.0F, 262.0F}, {472.0F, 262.0F}, {516.0F, 262.0F}, {560.0F, 262.0F}, {604.0F, 262.0F},
                {648.0F, 262.0F},
                {648.0F, 306.0F}, {648.0F, 350.0F},
                {604.0F, 350.0F}, {560.0F, 350.0F}, {516.0F, 350.0F}, {472.0F, 350.0F}, {428.0F, 350.0F},
                {384.0F, 394.0F}, {384.0F, 438.0F}, {384.0F, 482.0F}, {384.0F, 526.0F}, {384.0F, 570.0F},
                {384.0F, 614.0F},
                {340.0F, 614.0F}, {296.0F, 614.0F},
                {296.0F, 570.0F}, {296.0F, 526.0F}, {296.0F, 482.0F}, {296.0F, 438.0F}, {296.0F, 394.0F},
                {252.0F, 350.0F}, {208.0F, 350.0F}, {164.0F, 350.0F}, {120.0F, 350.0F}, {76.0F, 350.0F},
                {32.0F, 350.0F},
                {32.0F, 306.0F},
                {78.0F, 306.0F}, {122.0F, 306.0F}, {166.0F, 306.0F}, {210.0F, 306.0F}, {254.0F, 306.0F},
                {298.0F, 306.0F}};

        // Fresh lists are made on each call, so earlier cells and the tokens recorded on them are
        // dropped.
        this.bottomPlayerSlots = new ArrayList<>();
        this.diceList = new ArrayList<>();
        this.pathC = new ArrayList<>();
        this.leftSeats = new ArrayList<>();

        // y is scaled by the same factor as x
        for (int i = 0; i < this.diceRollPathsA.length; i++) {
            BoardCell move = new BoardCell();
            float x = this.scaleToScreen(this.diceRollPathsA[i][0]);
            float[] point = this.diceRollPathsA[i];
            // Dividing by the reference x turns x / point[0] into screenWidth / 720. Every
            // reference x must therefore be non-zero. Example: with screenWidth 1080, {384, 42}
            // gives x 576 and y 42 * 576 / 384 = 63.
            float y = point[1] * x / point[0];
            move.x = x;
            move.y = y;
            this.bottomPlayerSlots.add(move);
        }
        ((BoardCell) this.bottomPlayerSlots.get(1)).killable = false;
        ((BoardCell) this.bottomPlayerSlots.get(9)).killable = false;
        ((BoardCell) this.bottomPlayerSlots.get(14)).killable = false;
        ((BoardCell) this.bottomPlayerSlots.get(22)).killable = false;
        ((BoardCell) this.bottomPlayerSlots.get(27)).killable = false;
        ((BoardCell) this.bottomPlayerSlots.get(35)).killable = false;
        ((BoardCell) this.bottomPlayerSlots.get(40)).killable = false;
        ((BoardCell) this.bottomPlayerSlots.get(48)).killable = false;

        for (int i2 = 0; i2 < diceRollPathsA2.length; i2++) {
            BoardCell move2 = new BoardCell();
            float x2 = this.scaleToScreen(diceRollPathsA2[i2][0]);
            float[] point2 = diceRollPathsA2[i2];
            float y2 = point2[1] * x2 / point2[0];
            move2.x = x2;
            move2.y = y2;
            this.diceList.add(move2);
        }
        ((BoardCell) this.diceList.get(1)).killable = false;
        ((BoardCell) this.diceList.get(9)).killable = false;
        ((BoardCell) this.diceList.get(14)).killable = false;
        ((BoardCell) this.diceList.get(22)).killable = false;
        ((BoardCell) this.diceList.get(27)).killable = false;
        ((BoardCell) this.diceList.get(35)).killable = false;
        ((BoardCell) this.diceList.get(40)).killable = false;
        ((BoardCell) this.diceList.get(48)).killable = false;

        for (int i4 = 0; i4 < this.diceRollPathsB.length; i4++) {
            BoardCell move4 = new BoardCell();
            float x4 = this.scaleToScreen(this.diceRollPathsB[i4][0]);
            float[] point4 = this.diceRollPathsB[i4];
            float y4 = point4[1] * x4 / point4[0];
            move4.x = x4;
            move4.y = y4;
            this.pathC.add(move4);
        }
        ((BoardCell) this.pathC.get(1)).killable = false;
        ((BoardCell) this.pathC.get(9)).killable = false;
        ((BoardCell) this.pathC.get(14)).killable = false;
        ((BoardCell) this.pathC.get(22)).killable = false;
        ((BoardCell) this.pathC.get(27)).killable = false;
        ((BoardCell) this.pathC.get(35)).killable = false;
        ((BoardCell) this.pathC.get(40)).killable = false;
        ((BoardCell) this.pathC.get(48)).killable = false;

        for (int i3 = 0; i3 < this.diceRollPathsC.length; i3++) {
            BoardCell move3 = new BoardCell();
            float x3 = this.scaleToScreen(this.diceRollPathsC[i3][0]);
            float[] point3 = this.diceRollPathsC[i3];
            float y3 = point3[1] * x3 / point3[0];
            move3.x = x3;
            move3.y = y3;
            this.leftSeats.add(move3);
        }
        ((BoardCell) this.leftSeats.get(1)).killable = false;
        ((BoardCell) this.leftSeats.get(9)).killable = false;
        ((BoardCell) this.leftSeats.get(14)).killable = false;
        ((BoardCell) this.leftSeats.get(22)).killable = false;
        ((BoardCell) this.leftSeats.get(27)).killable = false;
        ((BoardCell) this.leftSeats.get(35)).killable = false;
        ((BoardCell) this.leftSeats.get(40)).killable = false;
        ((BoardCell) this.leftSeats.get(48)).killable = false;
    }

    public final void initHandler() {
        // Replaces the shared static handler on each call. Its messages are delivered on the main
        // thread to a callback bound to this activity.
        uiHandler = new Handler(Looper.getMainLooper(), new LudoMessageCallback(this, 1));
    }
}
