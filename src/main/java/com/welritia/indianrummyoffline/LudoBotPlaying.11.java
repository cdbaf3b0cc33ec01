package com.welritia.indianrummyoffline;

import DataStore.Bot;
import DataStore.PlayingGamePreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;

import utils.PreferenceManager;

public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

    public FrameLayout centerFrame;

    public PlayingGamePreferences playingPrefs;

    public String botName0;
    public String botName1;
    public String botName2;
    public String botName3;
    public RoundedImageView avatarPlayer0, avatarPlayer1, avatarPlayer2, avatarPlayer3;
    /**
     * Static, so it is shared across instances and outlives the activity; showSeatMessage
     * recreates it if null.
     */
    public static ArrayList chatMessages = new ArrayList<>();

    public TextView bottomLeftChatText;
    public TextView bottomRightChatText, bubbleText1;
    public TextView bubbleText2;
    public boolean autoPlayPending;
    public TextView bottomLeftNameText;
    public TextView bottomRightNameText;
    public TextView nameText1;
    public TextView nameText2;
    public ImageView badgeImage1;
    public ImageView badgeImage0, badgeImage2;

    /**
     * Slots 0..16, indexed by token number. The large-group branch of bringTokensToFront only
     * raises 1..16.
     */
    public final Button[] tokenButtons = new Button[17];

    public boolean autoPlayEnabled;

    public FrameLayout boardFrame;

    public final DialogUtils appSettings = DialogUtils.getInstance();

    /**
     * Indexed by 0 and by bonusSquareB/C/D, which must stay within 0..3 or the assignment throws.
     */
    public final boolean[] playerActive = new boolean[4];

    public boolean isBotTurn;


    public ArrayList leftSeats;
    public ArrayList bottomPlayerSlots;
    public ArrayList diceList;
    public ArrayList pathC;
    public JSONArray botsJson;

    public ImageView boardImage;


    public ImageView dealerImage;

    public ImageView avatarImage;

    public TextView statusText;

    /**
     * Seat indices: D is the nameText1 seat, C the nameText2 seat, B the bottom-right seat.
     * showSeatMessage and playerActive use them the same way.
     */
    public int bonusSquareB;
    public int bonusSquareC;
    public int bonusSquareD;


    /**
     * Raises token buttons so that tokens in cells scoring at least the reference cell are drawn
     * above the rest.
     */
    public final void bringTokensToFront(int axis, int playerIndex) {
        // The code picks the reference list (100 bottomPlayerSlots, 300 diceList, 200 leftSeats,
        // 400 pathC), the same codes passed to activatePlayer. Any other code leaves the reference
        // at 0, so every cell scoring 0 or more qualifies.
        float referenceScore = 0;
        if (playerIndex == 100) {
            referenceScore = ((BoardCell) bottomPlayerSlots.get(axis)).score;
        } else if (playerIndex == 300) {
            referenceScore = ((BoardCell) diceList.get(axis)).score;
        } else if (playerIndex == 200) {
            referenceScore = ((BoardCell) leftSeats.get(axis)).score;
        } else if (playerIndex == 400) {
            referenceScore = ((BoardCell) pathC.get(axis)).score;
        }
        ArrayList groups = new ArrayList<>();
        int i = 0;
        // Each qualifying non-empty cell adds one group per token index, all sharing the cell's
        // indices list. A cell holding three tokens yields three identical groups, so its tokens
        // are raised three times.
        while (i < bottomPlayerSlots.size()) {
            if (((BoardCell) bottomPlayerSlots.get(i)).score >= referenceScore && ((BoardCell) bottomPlayerSlots.get(i)).indices.size() > 0) {

                for (int j = 0; j < ((BoardCell) bottomPlayerSlots.get(i)).indices.size(); j++) {
                    ScoredButtonGroup group = new ScoredButtonGroup();
                    group.score = ((BoardCell) bottomPlayerSlots.get(i)).score;
                    group.indices = ((BoardCell) bottomPlayerSlots.get(i)).indices;
                    groups.add(group);
                }
            }

            i++;
        }
        i = 0;
        while (i < diceList.size()) {
            if (((BoardCell) diceList.get(i)).score >= referenceScore && ((BoardCell) diceList.get(i)).indices.size() > 0) {

                for (int j = 0; j < ((BoardCell) diceList.get(i)).indices.size(); j++) {
                    ScoredButtonGroup group = new ScoredButtonGroup();
                    group.score = ((BoardCell) diceList.get(i)).score;
                    group.indices = ((BoardCell) diceList.get(i)).indices;
                    groups.add(group);
                }
            }

            i++;
        }
        i = 0;
        while (i < pathC.size()) {
            if (((BoardCell) pathC.get(i)).score >= referenceScore && ((BoardCell) pathC.get(i)).indices.size() > 0) {

                for (int j = 0; j < ((BoardCell) pathC.get(i)).indices.size(); j++) {
                    ScoredButtonGroup group = new ScoredButtonGroup();
                    group.score = ((BoardCell) pathC.get(i)).score;
                    group.indices = ((BoardCell) pathC.get(i)).indices;
                    groups.add(group);
                }
            }

            i++;
        }
        i = 0;
        while (i < leftSeats.size()) {
            if (((BoardCell) leftSeats.get(i)).score >= referenceScore && ((BoardCell) leftSeats.get(i)).indices.size() > 0) {

                for (int j = 0; j < ((BoardCell) leftSeats.get(i)).indices.size(); j++) {
                    ScoredButtonGroup group = new ScoredButtonGroup();
                    group.score = ((BoardCell) leftSeats.get(i)).score;
                    group.indices = ((BoardCell) leftSeats.get(i)).indices;
                    groups.add(group);
                }
            }

            i++;
        }


        // Groups are raised in sorted order, so later groups end up above earlier ones.
        Comparator<ScoredButtonGroup> comparator = new SortComparator(this, 0);
        Collections.sort(groups, comparator);
        int count = 0;
        while (count < groups.size()) {
            ScoredButtonGroup group = (ScoredButtonGroup) groups.get(count);
            // Groups of more than four are raised by range: 9-12, then 5-8, then 13-16, then 1-4.
            // Each bringToFront puts a view on top, so 1-4 finish uppermost and 9-12 lowest. Index
            // 0 and anything outside 1..16 are skipped here, and animations are not cleared.
            if (group.indices.size() > 4) {
                // Large groups are raised range by range so the tokens stack in a fixed order
                int k = 0;
                while (k < group.indices.size()) {
                    if ((Integer) group.indices.get(k) <= 12 && (Integer) group.indices.get(k) >= 9) {
                        tokenButtons[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                k = 0;
                while (k < group.indices.size()) {
                    if ((Integer) group.indices.get(k) <= 8 && (Integer) group.indices.get(k) >= 5) {
                        tokenButtons[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                k = 0;
                while (k < group.indices.size()) {
                    if ((Integer) group.indices.get(k) <= 16 && (Integer) group.indices.get(k) >= 13) {
                        tokenButtons[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                k = 0;
                while (k < group.indices.size()) {
                    if ((Integer) group.indices.get(k) <= 4 && (Integer) group.indices.get(k) >= 1) {
                        tokenButtons[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                boardFrame.invalidate();
            } else {
                int k = 0;
                while (k < group.indices.size()) {
                    int index = (Integer) group.indices.get(k);
                    // Any running view animation is cleared before the token is raised.
                    if (tokenButtons[index].getAnimation() != null) {
                        tokenButtons[index].clearAnimation();
                    }
                    tokenButtons[index].bringToFront();
                    k++;
                }
                boardFrame.invalidate();
            }
            count++;
        }
    }

    /**
     * Fills up to four seats from botsJson, with bot names and avatars from botMap via botOrder.
     * Any failure closes the activity.
     */
    public final void populateBotSeats() {
        // No seat can be filled without botMap. The dashboard gets message 2022021 and the
        // activity closes, the same exit the catch takes.
        if (appSettings.botMap == null) {
            Handler handler = LudoMainDashboard.uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(2022021);
            }
            finish();
            return;
        }
        ArrayList arrayList = appSettings.botOrder;
        try {
            boolean z = true;
            // An empty order starts at bot ids 0..5.
            if (arrayList != null && arrayList.isEmpty()) {

                arrayList.add(0);
                arrayList.add(1);
                arrayList.add(2);
                arrayList.add(3);
                arrayList.add(4);
                arrayList.add(5);

            } else {

                // A null botOrder reaches here and throws, which ends in the catch's exit.
                int max = (Integer) Collections.max(arrayList);
                // Ids stay below 27; reaching 27 restarts the order at 0..5.
                if (max >= 27) {
                    arrayList.clear();
                    arrayList.add(0);
                    arrayList.add(1);
                    arrayList.add(2);
                    arrayList.add(3);
                    arrayList.add(4);
                    arrayList.add(5);
                } else {

                    // Moves the first four entries past the current maximum; entries 4 and 5 keep
                    // their values. Example: [0,1,2,3,4,5] becomes [6,7,8,9,4,5]. A list shorter
                    // than four throws here.
                    for (int i = 0; i < 4; i++) {
                        max++;
                        arrayList.set(i, max);
                    }
                    // Example: a maximum of 23 gives 24..27, so the order resets to 0..5.
                    if (((Integer) Collections.max(arrayList)) >= 27) {
                        arrayList.clear();
                        arrayList.add(0);
                        arrayList.add(1);
                        arrayList.add(2);
                        arrayList.add(3);
                        arrayList.add(4);
                        arrayList.add(5);
                    }
                }
            }

            // Seat 0 takes JSON entry 0's name and the local avatar: VIP avatar on the S3 base URL
            // first, then the picked path, then the default.
            int k = this.botsJson.length();
            if (k > 0) {
                this.playerActive[0] = z;
                this.botName0 = this.botsJson.getJSONObject(0).getString("un");
                bottomLeftNameText.setText(this.botName0);
                if (!autoPlayPending) {
                    playingPrefs.setUserName(0, this.botName0);
                }

                if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
                    if (PreferenceManager.getPickPath().length() > 0) {

                        Glide.with(this).load(PreferenceManager.getPickPath()).into(avatarPlayer0);
                    } else {
                        avatarPlayer0.setImageResource(R.drawable.default_avatar);
                    }
                } else {
                    Glide.OooO0O0(this).OooO0OO(this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar()).into(avatarPlayer0);
                }


                activatePlayer(300);

            }
            k = this.botsJson.length();
            FilterFlag filterFlag = ViewFilter.FLAG_ONE;
            // Exactly two entries use the two-player seating below. Zero or one entry falls
            // through these checks and returns with at most seat 0 set.
            if (k != 2) {

                if (this.botsJson.length() > 1) {
                    this.playerActive[bonusSquareD] = z;
                    this.botName1 = this.botsJson.getJSONObject(1).getString("un");
                    this.nameText1.setText(this.botName1);
                    if (!autoPlayPending) {
                        // Seat 1 stores the botMap name for order entry 1 here, not the JSON name
                        // the other seats store.
                        playingPrefs.setUserName(1, ((Bot) appSettings.botMap.get((Integer) arrayList.get(1))).getUn());
                    }

                    if (autoPlayEnabled) {
                        Glide.with(this)
                                .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(1))).getPp())
                                .apply(ImageOptions.create().withFilter(filterFlag))
                                .OooO0o(R.drawable.user_default_1)
                                .into(avatarPlayer1);
                        nameText1.setText(((Bot) appSettings.botMap.get((Integer) arrayList.get(1))).getUn());
                    } else {
                        avatarPlayer1.setImageResource(R.drawable.default_avatar);
                    }



                    if (!((Bot) appSettings.botMap.get((Integer) arrayList.get(1))).getBadge().isEmpty()) {
                        Glide.with(this)
                                .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(1))).getBadge())
                                .OooOo0O(new ImageLoadCallback(this, 1))
                                .into(badgeImage1);
                    }
                    activatePlayer(400);

                }


                if (this.botsJson.length() > 2) {
                    this.playerActive[bonusSquareC] = z;
                    this.botName2 = this.botsJson.getJSONObject(2).getString("un");
                    this.nameText2.setText(this.botName2);
                    if (!autoPlayPending) {
                        playingPrefs.setUserName(2, botName2);
                    }

                    // Seat 2 uses bot order entry 0, seat 1 entry 1 and seat 3 entry 2. An id
                    // missing from botMap makes the Bot null and throws into the catch.
                    if (autoPlayEnabled) {
                        Glide.with(this)
                                .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getPp())
                                .apply(ImageOptions.create().withFilter(filterFlag))
                                .OooO0o(R.drawable.user_default_1)
                                .OooO0o(R.drawable.user_default_1)
                                .into(avatarPlayer2);
                        // This overwrites the stored seat 2 name even when autoPlayPending is set.
                        playingPrefs.setUserName(2, ((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getUn());
                        nameText2.setText(((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getUn());
                    } else {
                        avatarPlayer2.setImageResource(R.drawable.default_avatar);
                    }

                    // Seat 2's badge goes into badgeImage0, seat 1's into badgeImage1 and seat 3's
                    // into badgeImage2.
                    if (!((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getBadge().isEmpty()) {

                        Glide.with(this)
                                .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getBadge())
                                .OooOo0O(new ImageLoadCallback(this, 2))
                                .into(badgeImage0);
                    }
                    activatePlayer(100);

                }
                if (this.botsJson.length() > 3) {
                    this.playerActive[bonusSquareB] = z;
                    this.botName3 = this.botsJson.getJSONObject(3).getString("un");
                    this.bottomRightNameText.setText(this.botName3);
                    if (!autoPlayPending) {
                        playingPrefs.setUserName(3, this.botName3);
                    }

                    if (this.autoPlayEnabled) {
                        Glide.with(this)
                                .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(2))).getPp())
                                .apply(ImageOptions.create().withFilter(filterFlag))
                                .OooO0o(R.drawable.user_default_1)
                                .OooO0o(R.drawable.user_default_1)
                                .into(this.avatarPlayer3);
                        this.bottomRightNameText.setText(((Bot) appSettings.botMap.get((Integer) arrayList.get(2))).getUn());
                    } else {
                        this.avatarPlayer3.setImageResource(R.drawable.default_avatar);
                    }


                    if (!((Bot) appSettings.botMap.get((Integer) arrayList.get(2))).getBadge().isEmpty()) {
                        Glide.with(this)
                                .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(2))).getBadge())
                                .OooOo0O(new ImageLoadCallback(this, 3))
                                .into(badgeImage2);
                    }
                    activatePlayer(200);

                }
                return;

            }
            // Two players: the second one takes the top seat
            this.playerActive[bonusSquareC] = z;
            this.botName2 = this.botsJson.getJSONObject(1).getString("un");
            this.nameText2.setText(this.botName2);
            if (!autoPlayPending) {
                playingPrefs.setUserName(2, this.botName2);
            }

            if (this.autoPlayEnabled) {
                Glide.with(this)
                        .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getPp())
                        .apply(ImageOptions.create().withFilter(filterFlag))
                        .OooO0o(R.drawable.user_default_1)
                        .into(this.avatarPlayer2);
                playingPrefs.setUserName(2, ((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getUn());
                this.nameText2.setText(((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getUn());
            } else {
                this.avatarPlayer2.setImageResource(R.drawable.default_avatar);
            }


            if (!((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getBadge().isEmpty()) {
                Glide.with(this)
                        .load(((Bot) appSettings.botMap.get((Integer) arrayList.get(0))).getBadge())
                        .OooOo0O(new ImageLoadCallback(this, 0))
                        .into(badgeImage0);
            }

            activatePlayer(100);

        } catch (Exception exception) {
            Handler handler = LudoMainDashboard.uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(2022021);
            }
            finish();
            exception.printStackTrace();
        }
    }

    /**
     * Same seating as populateBotSeats, with default avatars and no botMap or botOrder. Failures
     * are only logged and the activity stays open, with seats filled up to the failing one.
     */
    public final void showDefaultBotSeats() {
        try {

            int k = this.botsJson.length();
            if (k > 0) {
                this.playerActive[0] = true;
                this.botName0 = this.botsJson.getJSONObject(0).getString("un");
                this.bottomLeftNameText.setText(this.botName0);
                if (!autoPlayPending) {
                    playingPrefs.setUserName(0, this.botName0);
                }

                if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
                    if (PreferenceManager.getPickPath().length() > 0) {

                        Glide.OooO0O0(this).OooO0OO(this).load(PreferenceManager.getPickPath()).into(avatarPlayer0);
                    } else {
                        avatarPlayer0.setImageResource(R.drawable.default_avatar);
                    }
                } else {
                    Glide.OooO0O0(this).OooO0OO(this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar()).into(avatarPlayer0);
                }


                activatePlayer(300);

            }
            // With two entries the second takes the top seat, as in populateBotSeats, and the
            // method returns before the side seats.
            if (this.botsJson.length() == 2) {
                this.playerActive[bonusSquareC] = true;
                this.botName2 = this.botsJson.getJSONObject(1).getString("un");
                this.nameText2.setText(this.botName2);
                if (!this.autoPlayPending) {
                    playingPrefs.setUserName(2, this.botName2);
                }

                this.avatarPlayer2.setImageResource(R.drawable.default_avatar);
                activatePlayer(100);
                return;

            }
            if (this.botsJson.length() > 1) {
                this.playerActive[bonusSquareD] = true;
                this.botName1 = this.botsJson.getJSONObject(1).getString("un");
                this.nameText1.setText(this.botName1);
                if (!this.autoPlayPending) {
                    playingPrefs.setUserName(1, this.botName1);
                }

                this.avatarPlayer1.setImageResource(R.drawable.default_avatar);
                activatePlayer(400);
            }
            if (this.botsJson.length() > 2) {
                this.playerActive[bonusSquareC] = true;
                this.botName2 = this.botsJson.getJSONObject(2).getString("un");
                this.nameText2.setText(this.botName2);
                if (!this.autoPlayPending) {
                    playingPrefs.setUserName(2, this.botName2);
                }

                this.avatarPlayer2.setImageResource(R.drawable.default_avatar);
                activatePlayer(100);
            }
            if (this.botsJson.length() > 3) {
                this.playerActive[bonusSquareB] = true;
                this.botName3 = this.botsJson.getJSONObject(3).getString("un");
                this.bottomRightNameText.setText(this.botName3);
                if (!autoPlayPending) {
                    playingPrefs.setUserName(3, this.botName3);
                }

                this.avatarPlayer3.setImageResource(R.drawable.default_avatar);
                activatePlayer(200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * playerIndex is a seat index: 0 bottom-left, then bonusSquareD, C and B. If two bonus fields
     * are equal, the earlier branch wins. An index matching none shows nothing but still starts
     * the timer thread.
     */
    public final void showSeatMessage(int playerIndex, String message) {
        if (chatMessages == null) {
            chatMessages = new ArrayList<>();
        }
        try {
            if (playerIndex == 0) {
                bottomLeftChatText.setVisibility(View.VISIBLE);
                bottomLeftChatText.setText(message);
            } else if (playerIndex == bonusSquareD) {
                bubbleText1.setVisibility(View.VISIBLE);
                bubbleText1.setText(message);
            } else if (playerIndex == bonusSquareC) {
                bubbleText2.setVisibility(View.VISIBLE);
                bubbleText2.setText(message);
            } else if (playerIndex == bonusSquareB) {
                bottomRightChatText.setVisibility(View.VISIBLE);
                bottomRightChatText.setText(message);
            }
            new BubbleTimerThread(this, playerIndex).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
