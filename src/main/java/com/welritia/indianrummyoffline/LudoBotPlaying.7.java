package com.welritia.indianrummyoffline;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.github.siyamed.shapeimageview.RoundedImageView;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import widget.WheelView;

/**
 * Activity for an offline Ludo table against bots. Seat positions 0 to 3 index playerActive, and
 * each seat number (bonusSquareB/C/D) selects its own set of views, dice buttons and path.
 */
public class LudoBotPlaying extends BaseActivity2 implements View.OnClickListener,KGenLeaderboardListener {

    public ArrayList pathC;

    public ArrayList bottomPlayerSlots;

    public ArrayList leftSeats;

    public float[][] diceRollPathsA;

    public float[][] diceRollPathsB;

    public float[][] diceRollPathsC;

    public final PathCursor[] player1Tokens = new PathCursor[4];

    public FrameLayout boardLayout2;

    public ImageView boardImage;

    public TextView betText;

    public WheelView opponentWheel;

    public LinearLayout infoLayoutD;

    public LinearLayout infoLayoutC;

    public LinearLayout infoLayoutB;

    public Button btnSeat6;

    public Button btnSeat7;

    public Button btnSeat8;

    public Button bottomSlot1Button;

    public Button bottomSlot2Button;

    public Button bottomSlot3Button;

    public Button bottomSlot4Button;

    public Button btnSeat9;

    public Button btnSeat10;

    public Button btnSeat11;

    public Button backButton;

    public Button btnSeat2;

    public Button betButton;

    public RoundedImageView avatarPlayer1;

    public ImageView avatarImageD;

    public RoundedImageView avatarPlayer2;

    public ImageView avatarImageB;

    public RoundedImageView avatarPlayer3;

    public ImageView avatarImageA;

    public TextView nameText1;

    public TextView nameText2;

    public TextView bottomLeftNameText;

    public TextView bottomRightNameText;

    public ImageView cardImage;

    public TextView magicCounterText;

    public TextView messageText;

    public FrameLayout bottomRightDiceBackground;

    public FrameLayout matchingFrame;

    public FrameLayout diceBackgroundD;

    public final GameState appSettings = GameState.getInstance();

    public int lastRollValue;

    public int diceValue;

    public final int[] diceFaceIds2 = {R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
            R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6};

    /**
     * One flag per seat position, so any position stored here must be 0 to 3. A larger value
     * throws ArrayIndexOutOfBoundsException, which the JSONException catch in applyPlayerInfo does
     * not handle.
     */
    public final boolean[] playerActive = new boolean[4];

    public int screenWidth;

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

    public int boardXB;

    public int boardYB;

    public int boardXC;

    public int boardYC;

    public int boardXA;

    public int boardYA;

    public int boardXD;

    public int boardYD;

    public int bonusSquareB;

    public int bonusSquareD;

    public int bonusSquareC;

    /**
     * Static, so it is shared by every instance of this activity. When it is null, applyPlayerInfo
     * hides the matching frame at once instead of posting the delayed task.
     */
    public static Handler uiHandler2;

    /**
     * Resets the seat that matches seat. It hides that seat's dice and info views, sizes and
     * places its four buttons and leaves them invisible, then rebuilds its board path. isLeft
     * chooses between a "Left" label with a non-clickable avatar and an "Invite" label with a
     * clickable avatar. A seat that matches none of the three fields changes nothing.
     */
    public final void setupSeatTurn(int seat, boolean isLeft) {
        // The checks run in order, so if two seat fields ever hold the same number, only the first
        // matching branch runs.
        if (seat == bonusSquareD) {
            activatePlayer(400);
            diceBackgroundD.setVisibility(View.INVISIBLE);
            avatarImageA.setBackgroundResource(R.drawable.two_dice_6);
            // Sizes scale from a 720 px reference width, and integer division truncates. On a 1080
            // px screen, 1080*40/720 = 60 px wide, and the height is 60*70/40 = 105 px.
            int diceSize = (screenWidth * 40) / 720;
            int btnHeight = (diceSize * 70) / 40;
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) btnSeat2.getLayoutParams();
            params1.width = diceSize;
            params1.height = btnHeight;
            btnSeat2.setX(boardXA);
            btnSeat2.setY(boardYA);

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) btnSeat7.getLayoutParams();
            params2.width = diceSize;
            params2.height = btnHeight;
            btnSeat7.setX(boardXB);
            btnSeat7.setY(boardYB);

            FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) btnSeat6.getLayoutParams();
            params3.width = diceSize;
            params3.height = btnHeight;
            btnSeat6.setX(boardXC);
            btnSeat6.setY(boardYC);

            FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) btnSeat8.getLayoutParams();
            params4.width = diceSize;
            params4.height = btnHeight;
            btnSeat8.setX(boardXD);
            btnSeat8.setY(boardYD);

            btnSeat2.setVisibility(View.INVISIBLE);
            btnSeat7.setVisibility(View.INVISIBLE);
            btnSeat6.setVisibility(View.INVISIBLE);
            btnSeat8.setVisibility(View.INVISIBLE);
            infoLayoutD.setVisibility(View.INVISIBLE);

            avatarImageA.setBackgroundResource(R.drawable.two_dice_6);

            ArrayList<BoardCell> path2 = new ArrayList<>();
            for (int j = 0; j < diceRollPathsB.length; j++) {
                BoardCell cell = new BoardCell();
                float scaledX,scaledY;
                scaledX = scaleToScreen(diceRollPathsB[j][0]);
                // y keeps the source point's y/x ratio after x is scaled. The source x must be
                // non-zero, because float division by 0 gives NaN or infinity.
                scaledY = (scaledX * diceRollPathsB[j][1]) / diceRollPathsB[j][0];
                cell.x = scaledX;
                cell.y = scaledY;
                path2.add(cell);
            }

            // This replaces any earlier path for the seat. The source table must give at least 49
            // cells, because cells 1, 9, 14, 22, 27, 35, 40 and 48 are disabled next and get()
            // throws IndexOutOfBoundsException on a shorter list.
            pathC = path2;

            ((BoardCell) pathC.get(1)).enabled = false;
            ((BoardCell) pathC.get(9)).enabled = false;
            ((BoardCell) pathC.get(14)).enabled = false;
            ((BoardCell) pathC.get(22)).enabled = false;
            ((BoardCell) pathC.get(27)).enabled = false;
            ((BoardCell) pathC.get(35)).enabled = false;
            ((BoardCell) pathC.get(40)).enabled = false;
            ((BoardCell) pathC.get(48)).enabled = false;

            if (isLeft) {
                avatarPlayer1.setClickable(false);
                nameText1.setText("Left");
            } else {
                nameText1.setText("Invite");
                avatarPlayer1.setClickable(true);
            }

        } else if (seat == bonusSquareC) {
            activatePlayer(100);
            bottomRightDiceBackground.setVisibility(View.INVISIBLE);
            avatarImageB.setBackgroundResource(R.drawable.one_dice_6);

            int diceSize = (screenWidth * 40) / 720;
            int btnHeight = (diceSize * 70) / 40;

            FrameLayout.LayoutParams p1 = (FrameLayout.LayoutParams) bottomSlot1Button.getLayoutParams();
            p1.width = diceSize;
            p1.height = btnHeight;
            bottomSlot1Button.setX(marginLeftSeat3);
            bottomSlot1Button.setY(marginTopSeat3);

            FrameLayout.LayoutParams p2 = (FrameLayout.LayoutParams) bottomSlot2Button.getLayoutParams();
            p2.width = diceSize;
            p2.height = btnHeight;
            bottomSlot2Button.setX(marginLeftSeat1);
            bottomSlot2Button.setY(marginTopSeat1);

            FrameLayout.LayoutParams p3 = (FrameLayout.LayoutParams) bottomSlot3Button.getLayoutParams();
            p3.width = diceSize;
            p3.height = btnHeight;
            bottomSlot3Button.setX(marginLeftSeat2);
            bottomSlot3Button.setY(marginTopSeat2);

            FrameLayout.LayoutParams p4 = (FrameLayout.LayoutParams) bottomSlot4Button.getLayoutParams();
            p4.width = diceSize;
            p4.height = btnHeight;
            bottomSlot4Button.setX(marginLeftSeat4);
            bottomSlot4Button.setY(marginTopSeat4);

            bottomSlot1Button.setVisibility(View.INVISIBLE);
            bottomSlot2Button.setVisibility(View.INVISIBLE);
            bottomSlot3Button.setVisibility(View.INVISIBLE);
            bottomSlot4Button.setVisibility(View.INVISIBLE);
            infoLayoutC.setVisibility(View.INVISIBLE);
            avatarImageB.setBackgroundResource(R.drawable.one_dice_6);

            ArrayList<BoardCell> path1 = new ArrayList<>();
            for (int j = 0; j < diceRollPathsA.length; j++) {
                BoardCell cell = new BoardCell();
                float scaledX,scaledY;
                scaledX = scaleToScreen(diceRollPathsA[j][0]);
                scaledY = (scaledX * diceRollPathsA[j][1]) / diceRollPathsA[j][0];
                cell.x = scaledX;
                cell.y = scaledY;
                path1.add(cell);
            }

            // Needs at least 49 cells for the same reason: indices up to 48 are disabled below.
            bottomPlayerSlots = path1;
            ((BoardCell) bottomPlayerSlots.get(1)).enabled = false;
            ((BoardCell) bottomPlayerSlots.get(9)).enabled = false;
            ((BoardCell) bottomPlayerSlots.get(14)).enabled = false;
            ((BoardCell) bottomPlayerSlots.get(22)).enabled = false;
            ((BoardCell) bottomPlayerSlots.get(27)).enabled = false;
            ((BoardCell) bottomPlayerSlots.get(35)).enabled = false;
            ((BoardCell) bottomPlayerSlots.get(40)).enabled = false;
            ((BoardCell) bottomPlayerSlots.get(48)).enabled = false;

            if (isLeft) {
                avatarPlayer2.setClickable(false);
                nameText2.setText("Left");
            } else {
                nameText2.setText("Invite");
                avatarPlayer2.setClickable(true);
            }

        } else if (seat == bonusSquareB) {
            activatePlayer(200);
            boardLayout2.setVisibility(View.INVISIBLE);
            avatarImageD.setBackgroundResource(R.drawable.one_dice_6);
            int diceSize = (screenWidth * 40) / 720;
            int btnHeight = (diceSize * 70) / 40;

            FrameLayout.LayoutParams p1 = (FrameLayout.LayoutParams) btnSeat10.getLayoutParams();
            p1.width = diceSize;
            p1.height = btnHeight;
            btnSeat10.setX(fourTokenOneX);
            btnSeat10.setY(fourTokenOneY);

            FrameLayout.LayoutParams p2 = (FrameLayout.LayoutParams) btnSeat11.getLayoutParams();
            p2.width = diceSize;
            p2.height = btnHeight;
            btnSeat11.setX(fourTokenTwoX);
            btnSeat11.setY(fourTokenTwoY);

            FrameLayout.LayoutParams p3 = (FrameLayout.LayoutParams) backButton.getLayoutParams();
            p3.width = diceSize;
            p3.height = btnHeight;
            backButton.setX(fourTokenThreeX);
            backButton.setY(fourTokenThreeY);

            FrameLayout.LayoutParams p4 = (FrameLayout.LayoutParams) btnSeat9.getLayoutParams();
            p4.width = diceSize;
            p4.height = btnHeight;
            btnSeat9.setX(fourTokenFourX);
            btnSeat9.setY(fourTokenFourY);

            btnSeat10.setVisibility(View.INVISIBLE);
            btnSeat11.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.INVISIBLE);
            btnSeat9.setVisibility(View.INVISIBLE);
            infoLayoutB.setVisibility(View.INVISIBLE);
            avatarImageD.setBackgroundResource(R.drawable.one_dice_6);

            ArrayList<BoardCell> path3 = new ArrayList<>();
            for (int i = 0; i < diceRollPathsC.length; i++) {
                BoardCell around = new BoardCell();
                float scaledX = scaleToScreen(diceRollPathsC[i][0]);
                float scaledY = (scaledX * diceRollPathsC[i][1]) / diceRollPathsC[i][0];
                around.x = scaledX;
                around.y = scaledY;
                path3.add(around);
            }

            // Needs at least 49 cells, because indices up to 48 are disabled below.
            leftSeats = path3;

            ((BoardCell) leftSeats.get(1)).enabled = false;
            ((BoardCell) leftSeats.get(9)).enabled = false;
            ((BoardCell) leftSeats.get(14)).enabled = false;
            ((BoardCell) leftSeats.get(22)).enabled = false;
            ((BoardCell) leftSeats.get(27)).enabled = false;
            ((BoardCell) leftSeats.get(35)).enabled = false;
            ((BoardCell) leftSeats.get(40)).enabled = false;
            ((BoardCell) leftSeats.get(48)).enabled = false;

            if (isLeft) {
                avatarPlayer3.setClickable(false);
                bottomRightNameText.setText("Left");
            } else {
                bottomRightNameText.setText("Invite");
                avatarPlayer3.setClickable(true);
            }
        }
    }

    /**
     * Fills a seat from a player JSON object with keys "si" (seat), "pp", "un" and, for seat 0
     * only, "mw". A null object is ignored. A missing key throws JSONException, which is logged.
     * Any view changes made before that point stay in place.
     */
    public final void applyPlayerInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            int position = json.getInt("si");
            String dp = json.getString("pp");
            String name = json.getString("un");
            appSettings.getClass();
            try {
                // Keep only the first word of the user name
                String[] parts = name.split(" ");
                // Splits on single spaces only. A name with a leading space therefore ends up
                // empty.
                if (parts.length > 1) {
                    name = parts[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (dp != null) {
                dp.contains("http");
            }

            // Seat 0 is tested first, so if a seat field also equals 0, that field's branch is
            // never reached.
            if (position == 0) {
                playerActive[0] = true;
                activatePlayer(300);
                int tokens = json.getInt("mw");
                // A count of zero or less hides the counter, the card image and the bet button. A
                // positive count shows the counter and the button.
                if (tokens <= 0) {
                    magicCounterText.setVisibility(View.INVISIBLE);
                    cardImage.setVisibility(View.INVISIBLE);
                    betButton.setVisibility(View.INVISIBLE);
                } else {
                    magicCounterText.setVisibility(View.VISIBLE);
                    magicCounterText.setText("" + tokens);
                    betButton.setVisibility(View.VISIBLE);
                }
                bottomLeftNameText.setText(name);
            } else if (position == bonusSquareC) {
                // The seat field is used directly as an index into playerActive, so it must be 0
                // to 3.
                playerActive[bonusSquareC] = true;
                activatePlayer(100);
                nameText2.setText(name);
                betText.setText(name);
                // The wheel's scroll is stopped before the wheel is hidden.
                opponentWheel.scroller.scroller.forceFinished(true);
                opponentWheel.setVisibility(View.GONE);
                if (uiHandler2 != null) {
                    // Task code 29 runs one second later on the shared handler.
                    uiHandler2.postDelayed(new LudoBotPlayingTask(this,29), 1000);
                } else {
                    matchingFrame.setVisibility(View.GONE);
                    overridePendingTransition(0, android.R.anim.slide_out_right);
                }
            } else if (position == bonusSquareB) {
                playerActive[bonusSquareB] = true;
                activatePlayer(200);
                bottomRightNameText.setText(name);
            } else if (position == bonusSquareD) {
                playerActive[bonusSquareD] = true;
                activatePlayer(400);
                nameText1.setText(name);
            }

            // messageText is hidden only when no seat is flagged. That can only happen when
            // position matched no branch and no earlier call set a flag.
            int activeCount = 0;
            for (boolean active : playerActive) {
                if (active) {
                    activeCount++;
                }
            }
            if (activeCount == 0) {
                messageText.setVisibility(View.GONE);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
