package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import java.util.ArrayList;

/**
 * Activity that lays token buttons over a board frame and receives view clicks and leaderboard
 * callbacks through the implemented interfaces.
 */
public class LudoBotPlaying extends BaseActivity2 implements View.OnClickListener, KGenLeaderboardListener {

    /**
     * Size in pixels of one board cell. A lone token gets exactly this size, and every shrink and
     * offset below is a fraction of it.
     */
    public int boardWidth, boardHeight;

    /**
     * Indexed directly by token id, so every id held in a cell's tokenIds must lie in 0..16.
     */
    public final Button[] tokenButtons = new Button[17];

    /**
     * Raw lists whose elements are cast to BoardCell when read, so they must hold only BoardCell
     * objects.
     */
    public ArrayList pathC, bottomPlayerSlots, leftSeats, diceList;

    public int rollCount;

    public final TextView[] playerNameTexts;

    public FrameLayout boardFrame;

    // Sizes and places the token buttons on a cell so that tokens sharing the cell are spread out.
    public final void arrangeButtons(int action, int id, boolean isMove) {
        BoardCell itemInfo;

        ArrayList<Integer> tokenIndxes = new ArrayList<>();
        ArrayList<Integer> bottomTokenIndexes = new ArrayList<>();

        ArrayList<Integer> pathTokenIndexes = new ArrayList<>();
        ArrayList<Integer> leftTokenIndexes = new ArrayList<>();
        ArrayList<Integer> diceTokenIndexes = new ArrayList<>();

        // The action code picks which list id indexes: 100 bottom slots, 200 left seats, 300 dice
        // cells, 400 path. Any other code leaves itemInfo null, and then no non-null cell can
        // match it.
        if (action == 100) {
            itemInfo = (BoardCell) bottomPlayerSlots.get(id);
        } else if (action == 200) {
            itemInfo = (BoardCell) leftSeats.get(id);
        } else if (action == 400) {
            itemInfo = (BoardCell) pathC.get(id);
        } else if (action == 300) {
            itemInfo = (BoardCell) diceList.get(id);
        } else {
            itemInfo = null;
        }

        // Each list is checked on its own, so a cell found in several lists adds its tokens once
        // per list. The per-list copies kept here drive the grouped layout used for more than five
        // tokens.
        if (bottomPlayerSlots.contains(itemInfo)) {
            int cellIndex = bottomPlayerSlots.indexOf(itemInfo);
            tokenIndxes.addAll(((BoardCell) bottomPlayerSlots.get(cellIndex)).tokenIds);
            bottomTokenIndexes.addAll(((BoardCell) bottomPlayerSlots.get(cellIndex)).tokenIds);
        }

        if (diceList.contains(itemInfo)) {
            int cellIndex = diceList.indexOf(itemInfo);
            tokenIndxes.addAll(((BoardCell) diceList.get(cellIndex)).tokenIds);
            diceTokenIndexes.addAll(((BoardCell) diceList.get(cellIndex)).tokenIds);
        }

        if (pathC.contains(itemInfo)) {
            int cellIndex = pathC.indexOf(itemInfo);
            tokenIndxes.addAll(((BoardCell) pathC.get(cellIndex)).tokenIds);
            pathTokenIndexes.addAll(((BoardCell) pathC.get(cellIndex)).tokenIds);
        }

        if (leftSeats.contains(itemInfo)) {
            int cellIndex = leftSeats.indexOf(itemInfo);
            tokenIndxes.addAll(((BoardCell) leftSeats.get(cellIndex)).tokenIds);
            leftTokenIndexes.addAll(((BoardCell) leftSeats.get(cellIndex)).tokenIds);
        }

        // With no tokens, or when isMove is false, nothing is touched. A single moving token gets
        // back the full cell size, undoing any shrink from when it shared a cell.
        if (tokenIndxes.size() <= 1) {           // one button

            if (tokenIndxes.size() == 1 && isMove) {
                View myButton = tokenButtons[(int) tokenIndxes.get(0)];
                // Each button is placed relative to the cell returned for its own token, not
                // relative to itemInfo. A null cell still resizes the button but leaves its
                // position unchanged.
                BoardCell myPoint = getPointForToken((int) tokenIndxes.get(0));
                // Cleared so the button is drawn at the size and position set below rather than
                // under a running animation.
                if (myButton.getAnimation() != null) {
                    myButton.clearAnimation();
                }

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myButton.getLayoutParams();
                params.width = boardWidth;
                params.height = boardHeight;
                myButton.setLayoutParams(params);

                if (myPoint != null) {
                    myButton.setX(myPoint.x);
                    myButton.setY(myPoint.y);
                }
            }

        } else {                // multiple buttons

            if (tokenIndxes.size() == 2) {           // two buttons
                View button2 = tokenButtons[(int) tokenIndxes.get(0)];
                View button3 = tokenButtons[(int) tokenIndxes.get(1)];
                if (button2.getAnimation() != null) {
                    button2.clearAnimation();
                }
                if (button3.getAnimation() != null) {
                    button3.clearAnimation();
                }
                BoardCell point2 = getPointForToken((int) tokenIndxes.get(0));
                BoardCell point3 = getPointForToken((int) tokenIndxes.get(1));

                // Two tokens each shrink to width/1.4; a 70 px cell gives 50 px buttons.
                int tokensSize = (int) (((float) boardWidth) / 1.4f);
                int tokensSizeH = (int) (((float) boardHeight) / 1.4f);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button2.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button2.setLayoutParams(params);

                if (point2 != null) {
                    // The first token shifts right by a third of the cell (70/3, about 23 px) and
                    // the second shifts left by a seventh (-10 px). Both drop by height/3.5.
                    button2.setX(point2.x + (((float) boardWidth) / 3f));
                    button2.setY(point2.y + (((float) boardHeight) / 3.5f));
                }

                params = (FrameLayout.LayoutParams) button3.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button3.setLayoutParams(params);

                if (point3 != null) {
                    button3.setX(point3.x - (((float) boardWidth) / 7f));
                    button3.setY(point3.y + (((float) boardHeight) / 3.5f));
                }
                // bringToFront raises a view above its siblings, so the last call wins and the
                // first token in tokenIds ends on top.
                button3.bringToFront();
                button2.bringToFront();

            } else if (tokenIndxes.size() == 3) {            //three buttons
                View button = tokenButtons[(int) tokenIndxes.get(0)];
                View button2 = tokenButtons[(int) tokenIndxes.get(1)];
                View button3 = tokenButtons[(int) tokenIndxes.get(2)];

                BoardCell point = getPointForToken((int) tokenIndxes.get(0));
                BoardCell point2 = getPointForToken((int) tokenIndxes.get(1));
                BoardCell point3 = getPointForToken((int) tokenIndxes.get(2));
                if (button.getAnimation() != null) {
                    button.clearAnimation();
                }
                if (button2.getAnimation() != null) {
                    button2.clearAnimation();
                }
                if (button3.getAnimation() != null) {
                    button3.clearAnimation();
                }

                // Same 1.4 shrink as for two. The third token sits lower, at height/2.5, between
                // the other two.
                int tokensSize = (int) (((float) boardWidth) / 1.4f);
                int tokensSizeH = (int) (((float) boardHeight) / 1.4f);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button.setLayoutParams(params);

                if (point != null) {
                    button.setX(point.x + (((float) boardWidth) / 3f));
                    button.setY(point.y + (((float) boardHeight) / 5.5f));
                }

                params = (FrameLayout.LayoutParams) button2.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button2.setLayoutParams(params);

                if (point2 != null) {
                    button2.setX(point2.x - (((float) boardWidth) / 7f));
                    button2.setY(point2.y + (((float) boardHeight) / 5.5f));
                }

                params = (FrameLayout.LayoutParams) button3.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button3.setLayoutParams(params);

                if (point3 != null) {
                    button3.setX(point3.x + (((float) boardWidth) / 10f));
                    button3.setY(point3.y + (((float) boardHeight) / 2.5f));
                }
                // Called in reverse list order so the first token ends topmost.
                button3.bringToFront();
                button2.bringToFront();
                button.bringToFront();

            } else if (tokenIndxes.size() == 4) {            //four buttons
                View button = tokenButtons[(int) tokenIndxes.get(0)];
                View button2 = tokenButtons[(int) tokenIndxes.get(1)];
                View button3 = tokenButtons[(int) tokenIndxes.get(2)];
                View button4 = tokenButtons[(int) tokenIndxes.get(3)];

                BoardCell point = getPointForToken((int) tokenIndxes.get(0));
                BoardCell point2 = getPointForToken((int) tokenIndxes.get(1));
                BoardCell point3 = getPointForToken((int) tokenIndxes.get(2));
                BoardCell point4 = getPointForToken((int) tokenIndxes.get(3));
                if (button.getAnimation() != null) {
                    button.clearAnimation();
                }
                if (button2.getAnimation() != null) {
                    button2.clearAnimation();
                }
                if (button3.getAnimation() != null) {
                    button3.clearAnimation();
                }
                if (button4.getAnimation() != null) {
                    button4.clearAnimation();
                }

                // Four or more tokens shrink further, to width/1.6; an 80 px cell gives 50 px
                // buttons.
                int tokensSize = (int) (((float) boardWidth) / 1.6f);
                int tokensSizeH = (int) (((float) boardHeight) / 1.6f);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button.setLayoutParams(params);

                if (point != null) {
                    button.setX(point.x + (((float) boardWidth) / 8.5f));
                    button.setY(point.y + (((float) boardHeight) / 4f));
                }

                params = (FrameLayout.LayoutParams) button2.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button2.setLayoutParams(params);

                if (point2 != null) {
                    button2.setX(point2.x + (((float) boardWidth) / 2.5f));
                    button2.setY(point2.y + (((float) boardHeight) / 3f));
                }

                params = (FrameLayout.LayoutParams) button3.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button3.setLayoutParams(params);

                if (point3 != null) {
                    button3.setX(point3.x - (((float) boardWidth) / 7f));
                    button3.setY(point3.y + (((float) boardHeight) / 3f));
                }

                params = (FrameLayout.LayoutParams) button4.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button4.setLayoutParams(params);

                if (point4 != null) {
                    button4.setX(point4.x + (((float) boardWidth) / 9f));
                    button4.setY(point4.y + (((float) boardHeight) / 2f));
                }
                button4.bringToFront();
                button3.bringToFront();
                button2.bringToFront();
                button.bringToFront();

            } else if (tokenIndxes.size() == 5) {            //five buttons
                View button = tokenButtons[(int) tokenIndxes.get(0)];
                View button2 = tokenButtons[(int) tokenIndxes.get(1)];
                View button3 = tokenButtons[(int) tokenIndxes.get(2)];
                View button4 = tokenButtons[(int) tokenIndxes.get(3)];
                View button5 = tokenButtons[(int) tokenIndxes.get(4)];

                BoardCell point = getPointForToken((int) tokenIndxes.get(0));
                BoardCell point2 = getPointForToken((int) tokenIndxes.get(1));
                BoardCell point3 = getPointForToken((int) tokenIndxes.get(2));
                BoardCell point4 = getPointForToken((int) tokenIndxes.get(3));
                BoardCell point5 = getPointForToken((int) tokenIndxes.get(4));
                if (button.getAnimation() != null) {
                    button.clearAnimation();
                }
                if (button2.getAnimation() != null) {
                    button2.clearAnimation();
                }
                if (button3.getAnimation() != null) {
                    button3.clearAnimation();
                }
                if (button4.getAnimation() != null) {
                    button4.clearAnimation();
                }
                if (button5.getAnimation() != null) {
                    button5.clearAnimation();
                }

                int tokensSize = (int) (((float) boardWidth) / 1.6f);
                int tokensSizeH = (int) (((float) boardHeight) / 1.6f);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button.setLayoutParams(params);

                if (point != null) {
                    button.setX(point.x + (((float) boardWidth) / 8.5f));
                    button.setY(point.y + (((float) boardHeight) / 4f));
                }

                params = (FrameLayout.LayoutParams) button2.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button2.setLayoutParams(params);

                if (point2 != null) {
                    button2.setX(point2.x + (((float) boardWidth) / 2.5f));
                    button2.setY(point2.y + (((float) boardHeight) / 3f));
                }

                params = (FrameLayout.LayoutParams) button3.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button3.setLayoutParams(params);

                if (point3 != null) {
                    button3.setX(point3.x - (((float) boardWidth) / 7f));
                    button3.setY(point3.y + (((float) boardHeight) / 3f));
                }

                // button5 takes the slot the fourth token uses when exactly four share a cell.
                // button4 instead gets its own slot at width/7, height/2.8.
                params = (FrameLayout.LayoutParams) button5.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button5.setLayoutParams(params);

                if (point5 != null) {
                    button5.setX(point5.x + (((float) boardWidth) / 9f));
                    button5.setY(point5.y + (((float) boardHeight) / 2f));
                }

                params = (FrameLayout.LayoutParams) button4.getLayoutParams();
                params.width = tokensSize;
                params.height = tokensSizeH;
                button4.setLayoutParams(params);

                if (point4 != null) {
                    button4.setX(point4.x + (((float) boardWidth) / 7f));
                    button4.setY(point4.y + (((float) boardHeight) / 2.8f));
                }
                button5.bringToFront();
                button4.bringToFront();
                button3.bringToFront();
                button2.bringToFront();
                button.bringToFront();

            } else if (tokenIndxes.size() > 5) {           // morethan five buttons

                // With more than five tokens, buttons are grouped by the list they came from.
                // Every token in a group gets the same size and offset, so tokens of one group lie
                // on top of each other.
                int memberCount = 0;
                boolean diceMember = false, pathMember = false, leftMember = false, bottomMember = false;

                if (diceTokenIndexes.size() > 0) {
                    diceMember = true;
                    memberCount += 1;
                }

                if (pathTokenIndexes.size() > 0) {
                    pathMember = true;
                    memberCount += 1;
                }

                if (leftTokenIndexes.size() > 0) {
                    leftMember = true;
                    memberCount += 1;
                }

                if (bottomTokenIndexes.size() > 0) {
                    bottomMember = true;
                    memberCount += 1;
                }


                // If every token came from a single list, memberCount is 1 and no button is
                // resized or moved.
                if (memberCount >= 2) {        // two or more members present

                    int index = 0;
                    // Both tables are indexed by memberCount - 2, so 0 to 2. Row memberCount - 2
                    // of tokenPositions holds one {x, y} divisor pair per group, used in the order
                    // dice, left, path, bottom, skipping absent groups.
                    float[] tokensSizes = {1.4f, 1.4f, 1.6f};
                    // A negative divisor shifts left: width / -7 on a 70 px cell moves the button
                    // 10 px left.
                    float[][][] tokenPositions = {{{3f, 3.5f}/* x , y*/, {-7f, 3.5f}}/*for two member present*/,

                            {{3f, 5.5f}, {10f, 2.5f}, {-7f, 5.5f}}/*for three member present*/,

                            {{8.5f, 4f}, {2.5f, 3f}, {9f, 2f}, {-7f, 3f}}/*for four member present*/};


                    if (diceMember) {
                        for (index = 0; index < diceTokenIndexes.size(); index++) {
                            View button = tokenButtons[diceTokenIndexes.get(index)];
                            if (button.getAnimation() != null) {
                                button.clearAnimation();
                            }

                            BoardCell point = getPointForToken(diceTokenIndexes.get(index));

                            // Sizes follow the group count, not the token count: two or three
                            // groups use 1.4, four groups use 1.6.
                            int tokensSize = (int) (((float) boardWidth) / tokensSizes[memberCount - 2]);
                            int tokensSizeH = (int) (((float) boardHeight) / tokensSizes[memberCount - 2]);

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                            params.width = tokensSize;
                            params.height = tokensSizeH;
                            button.setLayoutParams(params);

                            if (point != null) {
                                button.setX(point.x + (((float) boardWidth) / tokenPositions[memberCount - 2][0][0]));
                                button.setY(point.y + (((float) boardHeight) / tokenPositions[memberCount - 2][0][1]));
                            }

                            button.bringToFront();
                        }
                        // The dice loop used index as its own counter, which leaves it at the dice
                        // group's size. It is reset to 1 so the next group present takes the
                        // second entry of the position row.
                        index = 1;
                    }

                    if (leftMember) {
                        for (int index2 = 0; index2 < leftTokenIndexes.size(); index2++) {
                            View button = tokenButtons[leftTokenIndexes.get(index2)];
                            if (button.getAnimation() != null) {
                                button.clearAnimation();
                            }

                            BoardCell point = getPointForToken(leftTokenIndexes.get(index2));

                            int tokensSize = (int) (((float) boardWidth) / tokensSizes[memberCount - 2]);
                            int tokensSizeH = (int) (((float) boardHeight) / tokensSizes[memberCount - 2]);

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                            params.width = tokensSize;
                            params.height = tokensSizeH;
                            button.setLayoutParams(params);

                            if (point != null) {
                                button.setX(point.x + (((float) boardWidth) / tokenPositions[memberCount - 2][index][0]));
                                button.setY(point.y + (((float) boardHeight) / tokenPositions[memberCount - 2][index][1]));
                            }
                            button.bringToFront();
                        }
                        // Each group advances to the next entry, so at most memberCount entries
                        // are read, matching the row length.
                        index += 1;
                    }

                    if (pathMember) {
                        for (int index2 = 0; index2 < pathTokenIndexes.size(); index2++) {
                            View button = tokenButtons[pathTokenIndexes.get(index2)];
                            if (button.getAnimation() != null) {
                                button.clearAnimation();
                            }

                            BoardCell point = getPointForToken(pathTokenIndexes.get(index2));

                            int i = (int) (((float) boardWidth) / tokensSizes[memberCount - 2]);
                            int i1 = (int) (((float) boardHeight) / tokensSizes[memberCount - 2]);

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                            params.width = i;
                            params.height = i1;
                            button.setLayoutParams(params);

                            if (point != null) {
                                button.setX(point.x + (((float) boardWidth) / tokenPositions[memberCount - 2][index][0]));
                                button.setY(point.y + (((float) boardHeight) / tokenPositions[memberCount - 2][index][1]));
                            }
                            button.bringToFront();
                        }
                        index += 1;
                    }

                    if (bottomMember) {
                        for (int index2 = 0; index2 < bottomTokenIndexes.size(); index2++) {
                            View button = tokenButtons[bottomTokenIndexes.get(index2)];
                            if (button.getAnimation() != null) {
                                button.clearAnimation();
                            }

                            BoardCell point = getPointForToken(bottomTokenIndexes.get(index2));

                            int tokensSize = (int) (((float) boardWidth) / tokensSizes[memberCount - 2]);
                            int tokensSizeH = (int) (((float) boardHeight) / tokensSizes[memberCount - 2]);

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                            params.width = tokensSize;
                            params.height = tokensSizeH;
                            button.setLayoutParams(params);

                            if (point != null) {
                                button.setX(point.x + (((float) boardWidth) / tokenPositions[memberCount - 2][index][0]));
                                button.setY(point.y + (((float) boardHeight) / tokenPositions[memberCount - 2][index][1]));
                            }
                            button.bringToFront();
                        }
                    }

                    // Only this branch requests a redraw of the board frame.
                    boardFrame.invalidate();
                }
            }
        }
    }

}
