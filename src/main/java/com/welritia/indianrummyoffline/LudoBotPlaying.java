package com.welritia.indianrummyoffline;

import DataStore.PlayingGamePreferences;
import DataStore.Table_Info;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.xpTimer.KGenProvider;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import utils.PreferenceManager;

import widget.WheelView;

public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

    public static Handler uiHandler;
    public static Handler uiHandler2;
    /**
     * Static, so the chat history is shared by every instance of this activity and outlives any
     * one of them.
     */
    public static ArrayList chatMessages = new ArrayList<>();

    /***************** The Balance Text (TextView) *****************/
    public TextView chipsText;

    /*************** The Custom FrameLayout ****************/
    public FrameLayout boardFrame;
    public BoardState boardState;
    public FrameLayout boardLayout;
    public TextView gamePointsText;
    public int boardSize;
    public PlayingGamePreferences playingPrefs;
    public Animation alphaTurnAnim;
    public int cellWidth;
    public int cellHeight;
    public AnimationDrawable diceAnimation;
    public Handler rollHandler;
    public FrameLayout.LayoutParams iconParams;

    // Player Dimension
    public int screenWidth;
    public int screenHeight;

    public FrameLayout dialogContainer;
    public TextView messageText;
    public ImageView diceFaceOne;
    public ImageView diceFaceTwo;
    public ImageView diceFaceThree;
    public ImageView diceFaceFour;
    public Dialog settingsDialog;
    public ImageView arrowImage;
    public Button btnDiceNo1;
    public Button btnDiceNo2;
    public Button btnDiceNo3;
    public Button btnDiceNo4;
    public Button btnDiceNo5;
    public Button btnDiceNo6;
    public Button settingBtn;
    public Button backButton;
    public Button exitGameButton;
    public Button actionButton;
    public Button betButton;
    public Button closeButton;

    // store positions here
    public float[][] diceRollPathsA;
    public ArrayList tokenList;
    public Button timerButton;
    public ArrayList botList;
    public float[][] diceRollPathsB;
    public float[][] diceRollPathsC;
    public int rollCount;
    public Button chatButton;
    public ArrayList emojiList;
    public Button giftButton;
    public ArrayList leaderboardList;
    public Button leaderboardButton;
    public FrameLayout progressFrame;
    public Animation diceScaleAnim;
    public Animation diceGlowAnim;
    public Animation magicRingAnim;
    public Animation bounceAnimation;
    public Animation fadeInAnim;
    public Animation fadeOutAnim;

    //datail dialog
    public RoundedImageView playerAvatar0;
    public RoundedImageView playerAvatar1;
    public RoundedImageView playerAvatar3;
    public TextView profileNameText;
    public RoundedImageView playerAvatar2;
    public Button playButton;
    public Button cancelButton;
    public int currentTurn;
    public ImageView boxImage;
    public ImageView gameboxImage;
    public SeatManager seatManager;
    public ImageView borderImage1;
    public ImageView borderImage2;
    public ImageView borderImage3;
    public ImageView borderImage4;
    public ImageView dotImage1;
    public ImageView dotImage2;
    public ImageView dotImage3;
    public ImageView crownImage;
    public ImageView glowImage;
    public TextView titleText;
    public Dialog chatDialog;
    public boolean isPaused;
    public ImageView coinImage;
    public ImageView cardImage;
    public ImageView avatarImage;
    public boolean isGameOver;
    public ImageView ivGiftBox;
    public pl.droidsonroids.gif.OooO0OO winGifDrawable;
    public GifImageView gifAnimation;
    public Button yesButton;
    public Button noButton;
    public Button okButton;
    public Button shareButton;
    public Button rateButton;
    public Button homeButton;
    public Dialog confirmDialog;
    public Dialog exitDialog;
    public CheckBox soundCheckBox;
    public ConstraintLayout chatLayout;
    public AppCompatImageView closeImage;
    public CheckBox vibrateCheckBox;

    //texts
    public TextView bottomLeftNameText;
    public FrameLayout bottomLeftDiceBackground;
    public ConstraintLayout bottomLeftUserLayout;
    public ConstraintLayout bottomRightUserLayout;
    public ConstraintLayout mainLayout;
    public TextView bottomLeftChatText;
    public FrameLayout bottomBadgeFrame;
    public TextView bottomRightNameText;
    public ImageView bottomLeftTurnHighlight;
    public FrameLayout bottomRightDiceBackground;
    public TextView bottomRightChatText;
    public FrameLayout bottomRightBadgeFrame;
    public FrameLayout leftFrame;
    public Button diceButton;
    public FrameLayout dimFrame;
    public ImageView bottomRightTurnHighlight;
    public ImageView bottomLeftDot1;
    public ImageView bottomLeftDot2;
    public WheelView opponentWheel;
    public ImageView bottomLeftDot3;
    public LinearLayout bottomLeftDotContainer;
    public TextView rankText;
    public TextView statsText;
    public LinearLayout betListRows;
    public ImageView bottomRightDot1;
    public LinearLayout actionLayout;
    public TextView nameText1;
    public TextView nameText2;
    public TextView nameText3;
    public TextView nameText4;
    public FrameLayout scoreFrame;
    public ImageView bottomRightDot2;
    public ImageView bottomRightDot3;
    public ChatAdapter chatAdapter;
    public ImageView leftLedFrame;
    public ImageView rightLedFrame;
    public Timer turnTimer;
    public Timer botTimer;
    public int diceCount;
    public KGenHelper kgenHelper;
    public AdManager adHelper;
    public KGenProvider kgenProvider;
    public ImageView middleLedFrame;

    //fram layout
    public FrameLayout centerFrame;
    public FrameLayout bottomFrame;
    public TokenAnimationSet tokenAnimations;
    public ImageView ludoAnimDice;
    public FrameLayout dimmerFrame;
    public Dialog detailDialog;
    public ImageView tagImage;
    public ImageView badgeImage;
    public int lastRollValue;
    public ImageView diceOverlayOne;
    public LinearLayout chatRowLayout;
    public Dialog leaderboardDialog;
    public ImageView diceOverlayTwo;
    public ImageView diceOverlayThree;
    public ImageView arrowImage1;
    public ImageView tagTimeout;
    public TextView giftCounterText;
    public FrameLayout dragFrame;
    public AnimationDrawable glowAnimation;
    public ImageView profileImage;
    public Button autoPlayButton;
    public GameSettings gameSettings;
    public Dialog ticketDialog;
    /**
     * These arrays are indexed by seat, 0 to 3.
     */
    public final boolean[] playerLeft = new boolean[4];
    public final ImageView[] tokenImages = new ImageView[15];
    public final Button[] tokenButtons = new Button[17];
    public final PlayerToken[] firstPlayerTokens = new PlayerToken[4];
    public final PlayerToken[] secondPlayerTokens = new PlayerToken[4];
    public final PlayerToken[] thirdPlayerTokens = new PlayerToken[4];
    public final PlayerToken[] fourthPlayerTokens = new PlayerToken[4];
    public final AppGlobals appSettings = AppGlobals.getInstance();
    /**
     * Drawables for faces 1 to 6 in order, so face n is at index n - 1.
     */
    public final int[] oneDiceFaces = {R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
            R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6};
    public final int[] diceFaceIds = {R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
            R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6};
    public final int[] diceFaceIds2 = {R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
            R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6};
    public final int[] diceFaceResIds = {R.drawable.one_dice_1, R.drawable.one_dice_2, R.drawable.one_dice_3,
            R.drawable.one_dice_4, R.drawable.one_dice_5, R.drawable.one_dice_6};
    public final boolean[] playerActive = new boolean[4];
    public final TextView[] playerNameTexts = new TextView[4];
    public final TextView[] collectTexts = new TextView[4];
    public final ImageView[] playerAvatarImages = new ImageView[4];
    public int turnIndex = 0;
    public long lastClickTime = 0L;
    public final int[] homeOffsets = new int[2];
    public final int[] endCells = new int[2];
    public final int[] firstSlots = new int[2];
    public final int[] secondSlots = new int[2];
    public boolean isBotTurn = false;
    public final ImageView[] chipImages = new ImageView[10];

    public int marginLeftSeat1 = 498;
    public int marginTopSeat1 = 72;
    public int marginLeftSeat2 = 576;
    public int marginTopSeat2 = 72;
    public int marginLeftSeat3 = 498;
    public int marginTopSeat3 = 148;
    public int marginLeftSeat4 = 576;
    public int marginTopSeat4 = 148;

    //four player token coordinates
    public int fourTokenTwoX = 498;
    public int fourTokenTwoY = 470;
    public int fourTokenThreeX = 576;
    public int fourTokenThreeY = 470;
    public int fourTokenOneX = 498;
    public int fourTokenOneY = 546;
    public int fourTokenFourX = 576;
    public int fourTokenFourY = 546;

    //two player token coordinates
    public int marginLeftSeat9 = 104;
    public int marginTopSeat9 = 470;
    public int marginLeftSeat10 = 180;
    public int marginTopSeat10 = 470;

    //three player token coordinates
    public int marginLeftSeat11 = 104;
    public int marginTopSeat11 = 546;
    public int marginLeftSeat12 = 180;
    public int marginTopSeat12 = 546;

    //board coordinates
    public int boardXB = 104;
    public int boardYB = 72;
    public int boardXC = 180;
    public int boardYC = 72;
    public int boardXA = 104;
    public int boardYA = 150;
    public int boardXD = 180;
    public int boardYD = 150;

    public String botName2 = "abc";
    public String botName0 = "abc";
    public String botName1 = "abc";
    public String botName3 = "abc";
    public JSONArray botsJson = new JSONArray();
    public int boardWidth = 40;
    public int boardHeight = 70;
    public boolean isGameRunning = false;
    public boolean autoPlayPending = false;

    // seat indexes of the other players
    public int secondSeat = 0;
    public int thirdSeat = 0;
    public int fourthSeat = 0;
    public Handler delayHandler = new Handler();
    public boolean isRolling = false;
    public long rollStartTime = 0L;
    public Handler blinkHandler = new Handler();
    /**
     * Amount deducted from the chip balance when the intro animation starts.
     */
    public long bidAmount = 500L;
    public int bidMultiplier = 2;
    public int lastSeatIndex = -1;
    public int maxAngle = 45;
    public int dragCount = 0;
    public float dragX = 0.0F;
    public float dragY = 0.0F;
    public boolean isSoundOn = true;
    public final ClickHandler2 clickHandler = new ClickHandler2(this);

    public LudoBotPlaying() {
        new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(1000))
                .showImageOnLoading(R.drawable.invite_icon).showImageOnFail(R.drawable.invite_icon)
                .showImageForEmptyUri(R.drawable.invite_icon).cacheInMemory(true).build();
        new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(5))
                .showImageOnLoading(R.drawable.photo_profile).showImageOnFail(R.drawable.img_user_default_background)
                .cacheInMemory(true).build();
    }

    public static void startIntroAnimations(LudoBotPlaying activity) {
        final AppGlobals globals = activity.appSettings;
        try {
            // show only when not already showing/loading and activity is alive
            if (uiHandler2 != null && !AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity)
                    && !activity.isFinishing() && !activity.isDestroyed()) {
                AdManager adHelper = activity.adHelper;
                if (adHelper != null) {
                    adHelper.showInterstitial(10);
                }
            }
            // Seven translate animations, one per flying chip. chipImages holds 10 views, but only
            // indexes 0 to 6 are used here and below.
            TokenAnimationSet animationSet = new TokenAnimationSet(2, null);
            activity.tokenAnimations = animationSet;
            animationSet.animations = new TranslateAnimation[7];
            animationSet.count = 7;
            // The chip size scales with screen height against a 1280 reference, so a 1920-high
            // screen gives 72 px chips.
            int size = 48 * globals.screenHeight / 1280;
            // All seven chips share this one LayoutParams instance, so they all start stacked at
            // the screen centre.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
            lp.leftMargin = globals.screenWidth / 2;
            lp.topMargin = globals.screenHeight / 2;
            for (int i = 0; i < 7; i++) {
                activity.chipImages[i].setLayoutParams(lp);
            }
            // The bid is taken off the stored chip balance here, before the chips animation
            // starts.
            PreferenceManager.setChips(PreferenceManager.getChips() - activity.bidAmount);
            // Balances above 100000 use the large-amount formatter and smaller ones use
            // amountFormat. A balance of zero or less shows a blank between the spaces.
            if (PreferenceManager.getChips() > 100000L) {
                activity.chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? globals.formatLargeAmount(PreferenceManager.getChips()) : " ") + " ");
            } else {
                activity.chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? globals.amountFormat.format(PreferenceManager.getChips()) : " ") + " ");
            }
            if (PreferenceManager.isNetworkAvailable(activity)) {
                Preconditions.showAd();
            }

            // chips fly from the screen centre to the points text
            activity.tokenAnimations.setupTranslations(globals.screenWidth / 2, activity.getAbsoluteLeft(activity.gamePointsText),
                    globals.screenHeight / 2, activity.getAbsoluteTop(activity.gamePointsText));
            for (int i = 0; i < 7; i++) {
                activity.chipImages[i].setVisibility(View.VISIBLE);
                activity.chipImages[i].startAnimation(((TranslateAnimation[]) activity.tokenAnimations.animations)[i]);
                ((TranslateAnimation[]) activity.tokenAnimations.animations)[i].setAnimationListener(new AnimationCallback(activity, i, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playScaleAnimation(LudoBotPlaying activity) {
        // Grows from 10% to full size around the view's centre over 500 ms. With fill-after off,
        // the view returns to its normal state when the animation ends.
        Animation scaleAnim = new ScaleAnimation(
                0.1f, 1f,
                0.1f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(false);

        // The callback uses the same code 0 here and code 1 in showSeatTag, which tells the two
        // animations apart.
        scaleAnim.setAnimationListener(new ViewAnimationListener(activity, 0));
        activity.ivGiftBox.startAnimation(scaleAnim);
    }

    /**
     * Maps the ids 1 to 16, taken as four bands of four, to a position 0 to 3 within the band, the
     * same as (id - 1) % 4. For example, 7 gives 2 and 14 gives 1. Any id outside 1 to 16,
     * including 0 and negatives, also gives 0, so a bad id can't be told apart from the first
     * position.
     */
    public static int toPlayerIndex(int internalPlayerId) {
        if (internalPlayerId >= 1 && internalPlayerId <= 4) {
            if (internalPlayerId == 1) {
                return 0;
            }
            if (internalPlayerId == 2) {
                return 1;
            }
            if (internalPlayerId == 3) {
                return 2;
            }
            if (internalPlayerId == 4) {
                return 3;
            }
        } else if (internalPlayerId >= 5 && internalPlayerId <= 8) {
            if (internalPlayerId == 5) {
                return 0;
            }
            if (internalPlayerId == 6) {
                return 1;
            }
            if (internalPlayerId == 7) {
                return 2;
            }
            if (internalPlayerId == 8) {
                return 3;
            }
        } else if (internalPlayerId >= 9 && internalPlayerId <= 12) {
            if (internalPlayerId == 9) {
                return 0;
            }
            if (internalPlayerId == 10) {
                return 1;
            }
            if (internalPlayerId == 11) {
                return 2;
            }
            if (internalPlayerId == 12) {
                return 3;
            }
        } else if (internalPlayerId >= 13 && internalPlayerId <= 16) {
            if (internalPlayerId == 13) {
                return 0;
            }
            if (internalPlayerId == 14) {
                return 1;
            }
            if (internalPlayerId == 15) {
                return 2;
            }
            if (internalPlayerId == 16) {
                return 3;
            }
        }
        return 0;
    }

    /**
     * Shows a tag (timeout or skip) over the given seat's avatar and animates it to the screen centre.
     */
    public final void showSeatTag(int seat, int tagResId) {
        if (tagResId == R.drawable.timeout_tag) {
            // Sizes are scaled from a 720-wide reference and keep the image's aspect ratio. On a
            // 1080-wide screen the timeout tag is 892 x 289. Any other tagResId keeps whatever
            // size the view already has.
            int width = screenWidth * 595 / 720;
            int height = width * 193 / 595;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tagTimeout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        } else if (tagResId == R.drawable.img_skip_text) {
            // On a 1080-wide screen the skip tag is 441 x 244.
            int width = screenWidth * 294 / 720;
            int height = width * 163 / 294;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tagTimeout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
        int[] location = new int[2];
        // Seat 0 is tested before the other seats. While secondSeat, thirdSeat or fourthSeat still
        // hold their default 0, seat 0 always picks the first avatar. A seat matching none of them
        // leaves location at {0, 0}, so the tag starts from the top-left corner.
        if (seat == 0) {
            playerAvatar0.getLocationOnScreen(location);
        } else if (seat == secondSeat) {
            playerAvatar1.getLocationOnScreen(location);
        } else if (seat == thirdSeat) {
            playerAvatar2.getLocationOnScreen(location);
        } else if (seat == fourthSeat) {
            playerAvatar3.getLocationOnScreen(location);
        }
        tagTimeout.setBackgroundResource(tagResId);
        tagTimeout.bringToFront();
        tagTimeout.setVisibility(View.VISIBLE);
        int startX = location[0];
        int startY = location[1];
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tagTimeout.getLayoutParams();
        if (tagResId == R.drawable.timeout_tag) {
            // Shifts left by half the tag width so the tag is centred on the avatar's x. The width
            // is divided in int first and then by 2.0, so with a 1080-wide screen the margin is
            // startX - 446.
            layoutParams.leftMargin = (int) (startX - screenWidth * 595 / 720 / 2.0);
            layoutParams.topMargin = startY;
        } else if (tagResId == R.drawable.img_skip_text) {
            layoutParams.leftMargin = (int) (startX - screenWidth * 294 / 720 / 2.0);
            layoutParams.topMargin = startY;
        }
        tagTimeout.setLayoutParams(layoutParams);
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;
        AnimationSet set = new AnimationSet(true);
        Animation scaleAnim = new ScaleAnimation(0.2F, 1.0F, 0.2F, 1.0F, 1, 0.5F, 1, 0.5F);
        scaleAnim.setDuration(1000L);
        scaleAnim.setFillAfter(false);
        // The deltas are measured from the avatar's screen position, so the tag travels from the
        // avatar to the screen centre while it grows from 20% around its own centre.
        Animation moveAnim = new TranslateAnimation(0.0F, centerX - startX, 0.0F, centerY - startY);
        moveAnim.setDuration(1000L);
        moveAnim.setFillAfter(false);
        set.addAnimation(scaleAnim);
        set.addAnimation(moveAnim);
        tagTimeout.startAnimation(set);
        // The listener goes only on the translate animation (index 1 of the set), so the end
        // callback fires once rather than once per child animation.
        set.getAnimations().get(1).setAnimationListener(new ViewAnimationListener(this, 1));
    }

    /**
     * Every field under "data" is read before branching: si, text, fu, uid and pp. If any of them
     * is missing, getInt or getString throws, and the message is dropped without being stored or
     * shown.
     */
    public final void onChatMessageReceived(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int seat = object.getJSONObject("data").getInt("si");
            String text = object.getJSONObject("data").getString("text");
            String senderName = object.getJSONObject("data").getString("fu");
            String userId = object.getJSONObject("data").getString("uid");
            String profilePicture = object.getJSONObject("data").getString("pp");
            // A message carrying "ts" is stored with only text and sender. Its bubble is shown
            // only when its seat is the local user's seat, and no toast is shown.
            if (object.getJSONObject("data").has("ts")) {
                ChatMessage message = new ChatMessage();
                message.text = text;
                message.senderName = senderName;
                chatMessages.add(message);
                if (seat == ((Table_Info) appSettings.sessionData.tableInfo).UserSeatIndex(PreferenceManager.getUserId())) {
                    showChatBubble(seat, text);
                }
            } else {
                ChatMessage message = new ChatMessage();
                message.text = text;
                message.senderName = senderName;
                message.userId = userId;
                message.profilePicture = profilePicture;
                chatMessages.add(message);
                // The toast is skipped while the chat dialog is open, because the dialog already
                // lists the message. The bubble is shown either way.
                if (!isChatDialogShowing()) {
                    showMessageOnUi("Message - " + senderName + " : " + text);
                }
                showChatBubble(seat, text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a game is running. All errors are logged and swallowed.
     */
    public final void onSeatClicked(int seat) {
        AppGlobals globals = appSettings;
        try {
            if (isGameRunning) {
                if (!AdManager.isAdShowing(this) && !AdManager.isAdLoading(this) && !isFinishing() && !isDestroyed()) {
                    AdManager adHelper = this.adHelper;
                    if (adHelper != null) {
                        adHelper.showInterstitial(5);
                    }
                }
                // An empty seat sends "GFIT" with an empty payload, but only once the user has
                // joined the table. In every other case the seat's player id is looked up.
                if (((Table_Info) globals.sessionData.tableInfo).isSeatEmpty(seat)
                        && ((Table_Info) globals.sessionData.tableInfo).hasJoinedTable()) {
                    EventEmitter.emit("GFIT", new JSONObject());
                } else {
                    // If the seat has no player entry, this throws before the progress dialog is
                    // shown, so no "MP" request is sent and no spinner is left on screen.
                    String userId = ((Table_Info) globals.sessionData.tableInfo).getPlayer_info().getJSONObject(seat)
                            .getJSONObject("ui").getString("_id");
                    JSONObject object = new JSONObject();
                    try {
                        object.put("uid", userId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The wait dialog is shown before "MP" is emitted, so it covers the time until
                    // the reply arrives.
                    showProgressDialog(getResources().getString(R.string.please_wait));
                    EventEmitter.emit("MP", object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
