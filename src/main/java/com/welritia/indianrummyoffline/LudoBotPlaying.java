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
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Point;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.welritia.kgen.utilities.Tooltip;
import java.util.Arrays;
import java.util.Locale;
import android.os.Looper;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import java.util.Random;
import DataStore.Bot;
import com.bumptech.glide.Glide;
import java.util.Comparator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.CircularImageView;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.os.Message;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.model.KGenConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

/**
 * Board screen for four seats of four tokens each. Token ids run 1–4 for seat bonusSquareC, 5–8
 * for bonusSquareB, 9–12 for seat 0 and 13–16 for bonusSquareD; handleMoveResponse and
 * getSeatGroup must keep this same split.
 *
 * Game screen whose four token groups are keyed by state codes 100, 200, 300 and 400. Each code
 * decides which four buttons accept taps and which token array is checked against diceValue.
 *
 * Ludo table screen: animates each seat's die, settles moved pieces and captures, and stops timers
 * and handlers on exit.
 *
 * Activity for an offline Ludo table against bots. Seat positions 0 to 3 index playerActive, and
 * each seat number (bonusSquareB/C/D) selects its own set of views, dice buttons and path.
 *
 * Activity that lays token buttons over a board frame and receives view clicks and leaderboard
 * callbacks through the implemented interfaces.
 *
 * Game screen for four seats, each known by a turn code of 100, 200, 300 or 400. Each seat's
 * tokens sit in their own PathCursor array on their own cell list, and each seat has its own
 * playerActive/playerLeft index: 100 uses bonusSquareC, 200 uses bonusSquareB, 300 uses 0 and 400
 * uses bonusSquareD.
 *
 * Activity that draws the Ludo tokens and timeout dots for four seats. Seat 0 is the literal 0;
 * the other three are whichever indices bonusSquareB, bonusSquareC and bonusSquareD hold.
 *
 * Activity that implements the click and leaderboard listener callbacks itself.
 *
 * Seat codes 100 to 400 select the dice view and glow for a roll. The pickPlayer methods choose
 * which token button a bot turn presses, based on diceValue.
 *
 * Activity that ends a Ludo game against bots or local players and shows the result dialog. It
 * also receives leaderboard callbacks and view clicks.
 */
@SuppressWarnings({"all", "ConstantConditions", "deprecation", "Deprecation"})
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {


    public static Handler uiHandler;
    public static Handler uiHandler2;
    private Handler ownUiHandler;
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
    public pl.droidsonroids.gif.GifDrawable gifDrawable;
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

    public ProgressDialogHelper botTimer;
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
    public MessageDialog gameSettings;
    public Dialog loadingDialog;
    public Dialog ticketDialog;
    /**
     * These arrays are indexed by seat, 0 to 3.
     */
    public final boolean[] playerLeft = new boolean[4];
    public final ImageView[] tokenImages = new ImageView[15];
    public final PlayerToken[] firstPlayerTokens = new PlayerToken[4];
    public final PlayerToken[] secondPlayerTokens = new PlayerToken[4];
    public final PlayerToken[] thirdPlayerTokens = new PlayerToken[4];
    public final PlayerToken[] fourthPlayerTokens = new PlayerToken[4];

    public final DialogUtils appSettings = DialogUtils.getInstance();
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
    public final boolean[] seatLeaving = new boolean[4];
    public final PathCursor[] oneTokenStates = new PathCursor[4];
    public final PathCursor[] player1Tokens = new PathCursor[4];
    public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
    public ImageView avatarImageA;
    public ImageView avatarImageB;
    public ImageView avatarImageD;
    public Timer countdownTimer;
    public TextView statusText;
    public Animation animation;

    public int diceValue = 0;
    public int lastChoice;
    public ImageView bottomImage2;
    public ImageView bottomImage;
    public Timer chatTimer;

    public int moveCount;
    public int bonusSquareB;
    public int bonusSquareC;
    public int bonusSquareD;
    public int currentPlayerIndex;
    public StatusUpdater statusUpdater;

    public ArrayList<BoardCell> bottomPlayerSlots;

    public ArrayList<BoardCell> diceList;

    public RemoteConfigManager2 botController;
    public ImageView dotImage;

    // ── Shared State ─────────────────────────────────────────────────────────

    public final GameState gameState = GameState.getInstance();
    // ── Turn / Activity Metadata ──────────────────────────────────────────────
    public int lastDiscardIndex;
    // ── UI – Animations / Dialogs ────────────────────────────────────────────
    public Dialog      magicCounterDialog;
    // ── UI – Buttons ─────────────────────────────────────────────────────────
    public Button      bottomSlot2Button;
    public Button      bottomSlot3Button;
    public Button      bottomSlot4Button;
    public Button      bottomSlot1Button;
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
    public ImageView   boardMarkerTwo;
    public ImageView   boardMarkerOne;
    public ImageView   boardImage;
    public ImageView   activeTokenImage;
    // ── UI – Layouts ─────────────────────────────────────────────────────────

    // ── Arrays ───────────────────────────────────────────────────────────────
    public final   boolean[] seatFlags                  = new boolean[4];
    /**
     * Each group holds four cursors. finishGameIfComplete reads indexes 0 to 3 of the group it
     * checks, so all four slots must be set before it runs.
     */
    public final PathCursor[]          fourTokenStates      = new PathCursor[4];
    /**
     * The index is the face value minus one: a roll of 4 reads diceFaceResIds[3].
     */
    // ── Primitives – Dimensions / Board ──────────────────────────────────────
    public boolean autoPlayEnabled;


    public AnimationDrawable activeSlotAnim;
    // --- Fields & constants ---
    private static final String EXTRA_SEAT      = "si";
    private static final String EXTRA_DICE      = "dv";
    private static final String EXTRA_PAWN      = "kukari";

    /**
     * Every board coordinate in buildBoardPaths is given for a layout this many pixels wide and is
     * rescaled to screenWidth.
     */
    private static final float REFERENCE_SCREEN_WIDTH = 720f;
    public TextView infoText;

    public ArrayList<BoardCell> leftSeats;

    public ArrayList<BoardCell> pathC;
    /**
     * Sized 17 so token ids 1–16 can index it directly.
     */
    /**
     * Per-seat path cursors: player1Tokens belongs to seat bonusSquareC, fourTokenStates to
     * bonusSquareB, oneTokenStates to seat 0 and pawnsOfPlayer to bonusSquareD. Each array is
     * indexed by the pawn number 0–3 from the move message.
     */
    /**
     * Indexed by dice face minus one.
     */
    /**
     * Indexed by the seat values 0, bonusSquareB, bonusSquareC and bonusSquareD, so each of those
     * fields must lie in 0–3.
     */
    /**
	 * Shared across instances. When it is null, the no-move paths skip the one-second delayed task
	 * and hand the turn on at once.
	 */
    /**
	 * Checked in state 100 and shown on bottomSlot1..4. The auto-pick code expects tokenIds 1 to 4
	 * here.
	 */
    /**
	 * Checked in state 400 and shown on btnSeat2, btnSeat7, btnSeat6 and btnSeat8. The auto-pick
	 * code expects tokenIds 13 to 16.
	 */
    /**
	 * Checked in state 300 and shown on btnSeat12, btnSeat1, btnSeat13 and actionButton. The
	 * auto-pick code expects tokenIds 9 to 12.
	 */
    /**
	 * Checked in state 200 and shown on btnSeat9, btnSeat10, backButton and btnSeat11. The
	 * auto-pick code expects tokenIds 5 to 8.
	 */


	public boolean isAnimationEnabled;
	public final int[] group200Slots = new int[2];
	public final int[] group100Slots = new int[2];
    /**
     * Cell lists of the four seats, holding BoardCell entries indexed by a piece's position. See
     * movePiece for which seat code uses which list.
     */
    /**
     * diceValue is 1 to 6 once rolled, since nextInt(6) returns 0 to 5 and 1 is added.
     */

    public FrameLayout boardLayout2;

    public TextView betText;

    public LinearLayout infoLayoutD;

    public LinearLayout infoLayoutC;

    public LinearLayout infoLayoutB;

    public RoundedImageView avatarPlayer1;

    public RoundedImageView avatarPlayer2;

    public RoundedImageView avatarPlayer3;

    public TextView magicCounterText;

    public FrameLayout matchingFrame;

    public FrameLayout diceBackgroundD;
    /**
     * One flag per seat position, so any position stored here must be 0 to 3. A larger value
     * throws ArrayIndexOutOfBoundsException, which the JSONException catch in applyPlayerInfo does
     * not handle.
     */
    /**
     * Static, so it is shared by every instance of this activity. When it is null, applyPlayerInfo
     * hides the matching frame at once instead of posting the delayed task.
     */
    /**
     * Size in pixels of one board cell. A lone token gets exactly this size, and every shrink and
     * offset below is a fraction of it.
     */
    /**
     * Indexed directly by token id, so every id held in a cell's tokenIds must lie in 0..16.
     */
    /**
     * Raw lists whose elements are cast to BoardCell when read, so they must hold only BoardCell
     * objects.
     */
    /**
     * True only for the seat whose turn showTurn last started. Indexed as playerActive is.
     */
    /**
     * showTurn reads this to skip seats when the turn passes on; it never writes it.
     */

    public Animation handPointerAnim;
    /**
     * lastSeatIndex uses -1 to mean nothing is stored; see the end of showTurn.
     */

    public ImageView bottomRightBootImage;
    /**
     * showTurn reads x from index 0 and y from index 1 to place a seat's pointer: player2Offsets
     * for 100, group100Slots for 200, group200Slots for 300 and endCells for 400.
     */
    public final int[] player2Offsets = new int[2];
    // token states of each player
    /**
	 * pawnsOfPlayer holds the token states of the bonusSquareD seat, and player1Tokens above holds
	 * those of the bonusSquareC seat.
	 */
    /**
	 * Token states of seat 0.
	 */
    /**
	 * Token states of the bonusSquareB seat. moveTokens calls setPosition on entries 0..3 of these
	 * arrays with no null check, so all four must be filled before it runs.
	 */
    /**
	 * fourTokenOne..Four X/Y are the home spots of bonusSquareB tokens 0..3.
	 */
    // timeout dot views, three per seat
    public ImageView blDot1Image;
    public ImageView blDot2Image;
    public ImageView blDot3Image;
    public ImageView brDot1Image;
    public ImageView brDot3Image;
    public ImageView borderImage;
    // home positions of the tokens
    /**
		 * Seat 0 home spots are not in token order: token 0 uses Seat11, token 1 Seat9, token 2
		 * Seat10 and token 3 Seat12.
		 */
    /**
	     * Home spots of bonusSquareD tokens: A is token 0, B token 1, C token 2 and D token 3.
	     */
    // seat indices compared against the player passed in
    // path cells of each player
    /**
     * Seat to path list: diceList is seat 0, leftSeats is bonusSquareB, pathC is bonusSquareD and
     * bottomPlayerSlots is bonusSquareC. Elements are cast to BoardCell, so any other type throws
     * ClassCastException.
     */

    public RoundedImageView avatarPlayer0;
    /**
     * Static, so it is shared across instances and outlives the activity; showSeatMessage
     * recreates it if null.
     */

    public TextView bubbleText1;
    public TextView bubbleText2;
    public ImageView badgeImage1;

    public ImageView badgeImage0;
    public ImageView badgeImage2;
    /**
     * Slots 0..16, indexed by token number. The large-group branch of bringTokensToFront only
     * raises 1..16.
     */
    /**
     * Indexed by 0 and by bonusSquareB/C/D, which must stay within 0..3 or the assignment throws.
     */


    public ImageView dealerImage;
    /**
     * Seat indices: D is the nameText1 seat, C the nameText2 seat, B the bottom-right seat.
     * showSeatMessage and playerActive use them the same way.
     */
    public FrameLayout chatFrame;
    // Pawn information arrays
    public int group1Index;
    public int group2Index;
    public int group3Index;
    public ConstraintLayout layoutLeftPlayer;
    public ConstraintLayout headerLayout;
    public LinearLayout betLayout;
    public LinearLayout infoLayout;
    public Button btnClose2;
    public final ClickHandler2 diceClickListener = new ClickHandler2(this);
    public Button btnClose;
    /**
     * Screen size read by applyScaledLayout, which never assigns it.
     */
    public ImageView diceFaceImage;
    public ImageView dealerImage2;
    public TextView potText;
    /**
     * Together with isGlobal, chooses which top margin bubbleText2 gets in applyScaledLayout.
     */
    public boolean isGlobal;
    /**
     * Pixel offsets for the seat and token buttons, written by applyScaledLayout from the 720-wide
     * reference; they hold 0 until assigned.
     */

    public int cachedScale;
    public ArrayList thirdPlayerSeats;
    /**
     * Consecutive sixes rolled by the seat stored in cachedScale.
     */
    /**
     * The four face arrays hold the same drawables in face order, 1 to 6. Each seat reads its own
     * array in showDiceRoll.
     */
    /**
     * Offsets passed to showTagAnimation for the skip tag of seats 100, 400 and 200.
     */
    /**
     * While set, showDiceRoll neither stores the roll, applies the three-six skip, nor highlights
     * slots.
     */
    public AppCompatImageView closeIcon;
    public KGenHelper kGenHelper;
    // Static, so it is shared across instances; onCreate replaces it with a new list.
    public int turnState;
    public ImageView topLeftBootImage;
    public ImageView bottomLeftBootImage;
    public ImageView topRightBootImage;
    public Button onePlayer2Button;
    public Button twoPlayer1Button;
    public Button threePlayer2Button;
    public Button threePlayer3Button;
    public Button threePlayer4Button;
    public Button twoPlayer3Button;
    public Button twoPlayer2Button;
    public Button twoPlayer4Button;
    public Button fourPlayer1Button;
    public Button fourPlayer2Button;
    public Button fourPlayer4Button;
    public Button onePlayer1Button;
    public Button onePlayer3Button;
    public Button fourPlayer3Button;
    public Button onePlayer4Button;
    public Button threePlayer1Button;
    public int moveState;
    public ImageView magicUseRing;
    public ImageView tlDot2Image;
    public ImageView brDot2Image;
    public ImageView diceArrowImage;
    public FrameLayout topLeftDiceBackground;
    public FrameLayout topRightDiceBackground;
    public BoardListener boardListener;
    public ImageView twoDiceGlowImage;
    public FrameLayout topLeftBadgeFrame;
    public ImageView topRightBadgeImage;
    public int retryCount;
    public ImageView chipsIcon;
    public ImageView topLeftBadgeImage;
    public ImageView bottomBadgeImage;
    public ImageView bottomRightBadgeImage;
    public FrameLayout topRightBadgeFrame;
    public ImageView opponentSearchImage;
    public Dialog adDialog;
    // Index 0 stays null; indices 1..16 are filled in onCreate.
    public final Button[] BTN = new Button[17];
    // SystemClock.elapsedRealtime() of the last accepted click, used by onClick's one-second
    // debounce.
    public final int[] seatValues = new int[2];
    public int tokenIndex;
    public int botSeatIndex;
    // Seat index for the bottom-right corner; onCreate sets it to 3 for a new game.


    public LudoBotPlaying() {
        new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(1000))
                .showImageOnLoading(R.drawable.invite_icon).showImageOnFail(R.drawable.invite_icon)
                .showImageForEmptyUri(R.drawable.invite_icon).cacheInMemory(true).build();
        new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(5))
                .showImageOnLoading(R.drawable.photo_profile).showImageOnFail(R.drawable.img_user_default_background)
                .cacheInMemory(true).build();
    }

    public static void startIntroAnimations(LudoBotPlaying activity) {
        final DialogUtils globals = activity.appSettings;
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
                activity.chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? DialogUtils.formatShortNumber(PreferenceManager.getChips()) : " ") + " ");
            } else {
                activity.chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? globals.numberFormat.format(PreferenceManager.getChips()) : " ") + " ");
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
                ((TranslateAnimation[]) activity.tokenAnimations.animations)[i].setAnimationListener(new LudoAnimationCallback(activity, i));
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
                if (seat == ((Table_Info) appSettings.tableHolder.tableInfo).UserSeatIndex(PreferenceManager.getSavedUserId())) {
                    showSeatMessage(seat, text);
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
                showSeatMessage(seat, text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a game is running. All errors are logged and swallowed.
     */
    public final void onSeatClicked(int seat) {
        DialogUtils globals = appSettings;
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
                if (((Table_Info) globals.tableHolder.tableInfo).isSeatEmpty(seat)
                        && ((Table_Info) globals.tableHolder.tableInfo).hasJoinedTable()) {
                    EventEmitter.emit("GFIT", new JSONObject());
                } else {
                    // If the seat has no player entry, this throws before the progress dialog is
                    // shown, so no "MP" request is sent and no spinner is left on screen.
                    String userId = ((Table_Info) globals.tableHolder.tableInfo).getPlayer_info().getJSONObject(seat)
                            .getJSONObject("ui").getString("_id");
                    JSONObject object = new JSONObject();
                    try {
                        object.put("uid", userId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The wait dialog is shown before "MP" is emitted, so it covers the time until
                    // the reply arrives.
                    showMessageOnUi(getResources().getString(R.string.please_wait));
                    EventEmitter.emit("MP", object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
            tokenImages[i].post(new LudoChipPathTask(this, animator, i, pathPoints));
        }
    }

    /**
     * Dispatches through runOnUiThread, so it can be called from timer or socket threads.
     */
    public final void showMessageOnUi(String msg) {
        try {
            runOnUiThread(new LudoDispatchRunnable(20, this, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first running task is taken as the top one. An empty list or a null topActivity throws,
     * and the catch turns that into false.
     */
    public final boolean isChatDialogShowing() {
        return chatDialog != null && chatDialog.isShowing();
    }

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
        DialogUtils appSettings = this.appSettings;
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
                    .equals(PreferenceManager.getSavedUserId())) {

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
        window.getDecorView().setOnTouchListener(new LudoTouchListener(this, 5));

        ImageView magicBack = chatDialog.findViewById(R.id.magic_back);
        centerFrame.post(new LudoDispatchRunnable(21, this, magicBack));
        int[] timerFrameIdx2 = {R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};
        int[] collectIdx2 = {R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
        int[] timerTextIdx2 = {R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
        int index = 0;
        // timeLeft must have at most four entries, matching the four id arrays above.
        while (index < appSettings.magicBoxTimes.length) {
            playerNameTexts[index] = chatDialog.findViewById(timerTextIdx2[index]);
            Object[] nameTextArgs = new Object[1];
            int totalSeconds = appSettings.magicBoxTimes[index];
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
        // Marks the first currentIndex rows as collected. currentIndex must not exceed the
        // rows filled by the loop.
        if (appSettings.currentIndex != 0) {
            for (int i = 0; i < appSettings.currentIndex; i++) {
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
            animatorSet.getChildAnimations().get(0).addListener(new LudoPieceMoveListener(this, userImg, goal, posA));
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
        if (e.isOnBoard() && !e.isFinished() && e.position + id <= 57 && bottomPlayerSlots.get(e.position + id).occupants.isEmpty())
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
        DialogUtils appSettings = this.appSettings;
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
                if (getId != -1 && !diceList.get(getId).occupants.isEmpty() && diceList.get(getId).occupants.size() == 1)
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }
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
                // LudoXpCallback receives the finishing group code along with the
                // activity.
                kgenProvider.animateXP(findViewById(R.id.ivPrfilePicUserBottomLeft), boardLayout, new LudoXpCallback(LudoBotPlaying.this, bidValue));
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
                    playerTokens[seatPlayer].position = 1;
                    BoardCell cell = (BoardCell) pathDataList.get(1);
                    cell.addToken(tokenIndex);
                    return;
                }

                /* -------- Normal move -------- */
                int oldPos = playerTokens[seatPlayer].position;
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

                    playerTokens[seatPlayer].position = newPos;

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
                        return (BoardCell) bottomPlayerSlots.get(pd.position);
                    }
                }
            }

            if (playerActive[bonusSquareD]) {
                for (PathCursor pd : pawnsOfPlayer) {
                    if (pd.tokenId == token) {
                        return (BoardCell) pathC.get(pd.position);
                    }
                }
            }

            if (playerActive[0]) {
                for (PathCursor pd : oneTokenStates) {
                    if (pd.tokenId == token) {
                        return (BoardCell) diceList.get(pd.position);
                    }
                }
            }

            if (playerActive[bonusSquareB]) {
                for (PathCursor pd : fourTokenStates) {
                    if (pd.tokenId == token) {
                        return (BoardCell) leftSeats.get(pd.position);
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
        ((BoardCell) this.bottomPlayerSlots.get(1)).capturable = false;
        ((BoardCell) this.bottomPlayerSlots.get(9)).capturable = false;
        ((BoardCell) this.bottomPlayerSlots.get(14)).capturable = false;
        ((BoardCell) this.bottomPlayerSlots.get(22)).capturable = false;
        ((BoardCell) this.bottomPlayerSlots.get(27)).capturable = false;
        ((BoardCell) this.bottomPlayerSlots.get(35)).capturable = false;
        ((BoardCell) this.bottomPlayerSlots.get(40)).capturable = false;
        ((BoardCell) this.bottomPlayerSlots.get(48)).capturable = false;

        for (int i2 = 0; i2 < diceRollPathsA2.length; i2++) {
            BoardCell move2 = new BoardCell();
            float x2 = this.scaleToScreen(diceRollPathsA2[i2][0]);
            float[] point2 = diceRollPathsA2[i2];
            float y2 = point2[1] * x2 / point2[0];
            move2.x = x2;
            move2.y = y2;
            this.diceList.add(move2);
        }
        ((BoardCell) this.diceList.get(1)).capturable = false;
        ((BoardCell) this.diceList.get(9)).capturable = false;
        ((BoardCell) this.diceList.get(14)).capturable = false;
        ((BoardCell) this.diceList.get(22)).capturable = false;
        ((BoardCell) this.diceList.get(27)).capturable = false;
        ((BoardCell) this.diceList.get(35)).capturable = false;
        ((BoardCell) this.diceList.get(40)).capturable = false;
        ((BoardCell) this.diceList.get(48)).capturable = false;

        for (int i4 = 0; i4 < this.diceRollPathsB.length; i4++) {
            BoardCell move4 = new BoardCell();
            float x4 = this.scaleToScreen(this.diceRollPathsB[i4][0]);
            float[] point4 = this.diceRollPathsB[i4];
            float y4 = point4[1] * x4 / point4[0];
            move4.x = x4;
            move4.y = y4;
            this.pathC.add(move4);
        }
        ((BoardCell) this.pathC.get(1)).capturable = false;
        ((BoardCell) this.pathC.get(9)).capturable = false;
        ((BoardCell) this.pathC.get(14)).capturable = false;
        ((BoardCell) this.pathC.get(22)).capturable = false;
        ((BoardCell) this.pathC.get(27)).capturable = false;
        ((BoardCell) this.pathC.get(35)).capturable = false;
        ((BoardCell) this.pathC.get(40)).capturable = false;
        ((BoardCell) this.pathC.get(48)).capturable = false;

        for (int i3 = 0; i3 < this.diceRollPathsC.length; i3++) {
            BoardCell move3 = new BoardCell();
            float x3 = this.scaleToScreen(this.diceRollPathsC[i3][0]);
            float[] point3 = this.diceRollPathsC[i3];
            float y3 = point3[1] * x3 / point3[0];
            move3.x = x3;
            move3.y = y3;
            this.leftSeats.add(move3);
        }
        ((BoardCell) this.leftSeats.get(1)).capturable = false;
        ((BoardCell) this.leftSeats.get(9)).capturable = false;
        ((BoardCell) this.leftSeats.get(14)).capturable = false;
        ((BoardCell) this.leftSeats.get(22)).capturable = false;
        ((BoardCell) this.leftSeats.get(27)).capturable = false;
        ((BoardCell) this.leftSeats.get(35)).capturable = false;
        ((BoardCell) this.leftSeats.get(40)).capturable = false;
        ((BoardCell) this.leftSeats.get(48)).capturable = false;
    }

    public final void initHandler() {
        // Replaces the shared static handler on each call. Its messages are delivered on the main
        // thread to a callback bound to this activity.
        uiHandler = ownUiHandler = new Handler(Looper.getMainLooper(), new LudoBotMessageHandler(this, 1));
    }



	/**
	 * Builds a fresh settings dialog on every call, so only one instance is ever held in
	 * settingsDialog.
	 */
	public final void showSettingsDialog() {
		if (settingsDialog != null) {
			if (settingsDialog.isShowing()) {
				settingsDialog.dismiss();
			}
			settingsDialog = null;
		}
		settingsDialog = new Dialog(this, R.style.Theme_Transparentall);
		settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// After inflating, cbredist and cblucky_cards are set to 8 (View.GONE), so they are hidden
		// and take no layout space.
		settingsDialog.setContentView(R.layout.playing_setting_new);

		((CheckBox)settingsDialog.findViewById(R.id.cbredist)).setVisibility(View.GONE);
		((CheckBox)settingsDialog.findViewById(R.id.cblucky_cards)).setVisibility(View.GONE);

		settingsDialog.setCancelable(true);
		settingsDialog.setCanceledOnTouchOutside(true);
		Window window = settingsDialog.getWindow();
		// Touches outside the dialog window pass to the windows behind it instead of being
		// swallowed.
		window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		window.getDecorView().setOnTouchListener(new LudoTouchListener(this, 1));
		final ImageView closeBtn = (ImageView) settingsDialog.findViewById(R.id.close_menu);
		ViewScaleAnimator closeBtnAnimator = ViewScaleAnimator.attach(closeBtn);
		closeBtnAnimator.applyDefaults();
		// Close and exit share the same timings: a 50 ms press and a 125 ms release, with one
		// interpolator.
		closeBtnAnimator.pressDuration = 50L;
		closeBtnAnimator.releaseDuration = 125L;
		AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
		closeBtnAnimator.pressInterpolator = interpolator;
		closeBtnAnimator.releaseInterpolator = interpolator;
		closeBtnAnimator.setClickListener(new AnimatorEndListenerA(this));
		((ImageView) settingsDialog.findViewById(R.id.imgSetttinGreedy)).setOnClickListener(this);
		final TextView exitBtn = (TextView) settingsDialog.findViewById(R.id.exit_text);
		ViewScaleAnimator exitBtnAnimator = ViewScaleAnimator.attach(exitBtn);
		exitBtnAnimator.applyDefaults();
		exitBtnAnimator.pressDuration = 50L;
		exitBtnAnimator.releaseDuration = 125L;
		exitBtnAnimator.pressInterpolator = interpolator;
		exitBtnAnimator.releaseInterpolator = interpolator;
		exitBtnAnimator.setClickListener(new AnimatorEndListenerB(this));
		((TextView) settingsDialog.findViewById(R.id.switch_text)).setOnClickListener(this);
		((TextView) settingsDialog.findViewById(R.id.tvController)).setOnClickListener(this);
		vibrateCheckBox = (CheckBox) settingsDialog.findViewById(R.id.cbvibrate);
		vibrateCheckBox.setChecked(PreferenceManager.isVibrate());
		// Vibrate gets its saved state before its listener is attached, so this initial setChecked
		// does not fire CheckedChangeListener.
		vibrateCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
		soundCheckBox = (CheckBox) settingsDialog.findViewById(R.id.cbSound);
		// Sound attaches its listener first. The setChecked below therefore fires it whenever the
		// saved mute flag differs from the inflated state.
		soundCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
		soundCheckBox.setChecked(PreferenceManager.isMute());
		refreshSoundVibrateButtons();
	}

	// True when an occupied cell lies up to six steps behind the token's current cell.
	public final boolean hasMeldBelowCard(PathCursor pathCursor) {
		// Only positions 0..51 are looked up in bottomPlayerSlots. A token off the board,
		// finished, or past 51 always gives false.
		if (!pathCursor.isOnBoard() || pathCursor.isFinished() || pathCursor.position > 51) {
			return false;
		}
		final int position = pathCursor.position;

		if (!((BoardCell) bottomPlayerSlots.get(position)).capturable) {
			return false;
		}
		// The window runs from the token's own cell down to six cells before it, seven cells in
		// all, so tokens on its own cell also count.
		int i = pathCursor.position;
		while (i >= pathCursor.position - 6) {
			if (i >= 0) {
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(i);
				// A cell is considered only if an equal BoardCell is in diceList, and only a
				// non-empty tokens list there makes the result true.
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			} else {
				// Negative steps wrap around the 52-cell loop. For example, position 2 checks
				// cells 2, 1, 0, 51, 50, 49 and 48.
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(52 + i);
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			}
			--i;
		}

		return false;
	}

	// Same check for the cell the token would reach with the current dice value.
	public final boolean hasMeldAboveCard(PathCursor pathCursor) {
		if (!pathCursor.isOnBoard() || pathCursor.isFinished() || pathCursor.position > 51) {
			return false;
		}
		// The target is not wrapped. Position 50 with diceValue 4 reads index 54, so
		// bottomPlayerSlots must extend past 51 for such moves.
		final int target = pathCursor.position + diceValue;
		if (!((BoardCell) bottomPlayerSlots.get(target)).capturable) {
			return false;
		}
		// Uses the same seven-cell window and the same wrap as the cell-behind check, but counts
		// back from the target instead of the current cell.
		int i = target;
		while (i >= target - 6) {
			if (i >= 0) {
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(i);
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			} else {
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(52 + i);
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			}
			--i;
		}
		return false;
	}


	/**
	 * Arms the four buttons of the group chosen by stateIndex and highlights tokens that can move
	 * with diceValue. A move is auto-clicked when the choice is forced. Any other stateIndex
	 * leaves every button without a listener.
	 */
	public final void highlightSlotsForState(int stateIndex) {
		PathCursor[] activeTokens = oneTokenStates;
		ArrayList activePawn = new ArrayList();
		// All sixteen token buttons lose their listeners first, so only the active group can be
		// tapped afterwards.
		bottomSlot1Button.setOnClickListener(null);
		bottomSlot2Button.setOnClickListener(null);
		bottomSlot3Button.setOnClickListener(null);
		bottomSlot4Button.setOnClickListener(null);
		btnSeat2.setOnClickListener(null);
		btnSeat7.setOnClickListener(null);
		btnSeat6.setOnClickListener(null);
		btnSeat8.setOnClickListener(null);
		btnSeat9.setOnClickListener(null);
		btnSeat10.setOnClickListener(null);
		backButton.setOnClickListener(null);
		btnSeat11.setOnClickListener(null);
		btnSeat12.setOnClickListener(null);

		btnSeat1.setOnClickListener(null);
		btnSeat13.setOnClickListener(null);
		actionButton.setOnClickListener(null);


		if (stateIndex == 100) {
			bottomSlot1Button.setOnClickListener(new TokenClickListener(this, 0));
			bottomSlot2Button.setOnClickListener(new TokenClickListener(this, 1));
			bottomSlot3Button.setOnClickListener(new TokenClickListener(this, 2));
			bottomSlot4Button.setOnClickListener(new TokenClickListener(this, 3));

			Button bottomBtn;
			// Autoplay asks pickPlayer1Button for a button. Null means no token can move.
			if (autoPlayEnabled) {
				bottomBtn = pickPlayer1Button();
				if (bottomBtn != null) {
					bottomBtn.performClick();
				} else {
					// With no move and nothing pending, the turn is passed on through task 13
					// after 1000 ms. Otherwise it is handed on immediately.
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(100);
						uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.RESET_SIX_AND_TURN), 1000L);
					} else {
						resetTokenGroup(100);
						// When nothing is pending, an unused 6 is replaced by 1 before showTurn.
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						showTurn(lastDiscardIndex, true);
					}
				}
			} else {
				activePawn = new ArrayList();

				// Each movable token's button gets the animated background. activeSlotAnim keeps
				// only the last one started.
				if(player1Tokens[0].canMove(diceValue)){
					activePawn.add(player1Tokens[0]);
					if (isAnimationEnabled) {
						bottomSlot1Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot1Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot1Button.getBackground();
						activeSlotAnim.start();
					}
				}
				if(player1Tokens[1].canMove(diceValue)){
					activePawn.add(player1Tokens[1]);
					if (isAnimationEnabled) {
						bottomSlot2Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot2Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot2Button.getBackground();
						activeSlotAnim.start();
					}
				}
				if(player1Tokens[2].canMove(diceValue)){
					activePawn.add(player1Tokens[2]);
					if (isAnimationEnabled) {
						bottomSlot3Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot3Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot3Button.getBackground();
						activeSlotAnim.start();
					}
				}
				if(player1Tokens[3].canMove(diceValue)){
					activePawn.add(player1Tokens[3]);
					if (isAnimationEnabled) {
						bottomSlot4Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot4Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot4Button.getBackground();
						activeSlotAnim.start();
					}
				}

				// Exactly one movable token is moved by clicking its button, without waiting for a
				// tap.
				if(activePawn.size()==1){

					if(((PathCursor)activePawn.get(0)).tokenId==1) {
						bottomSlot1Button.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==2) {
						bottomSlot2Button.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==3) {
						bottomSlot3Button.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==4) {
						bottomSlot4Button.performClick();
					}
				}else if (activePawn.size() > 1 && isAnimationEnabled) {
					// Counts the leading run of tokens on the first token's cell, skipping cell 0.
					// Positions [12,12,12] give 3 and auto-click. Positions [12,12,20] give 2, and
					// [0,0] give 0, so both wait for a tap.
					final int initialSlot = ((PathCursor)activePawn.get(0)).position;
					int offerCount = 0;
					for (int i = 0; i < activePawn.size(); i++) {
						if (((PathCursor)activePawn.get(i)).position == initialSlot) {
							if (((PathCursor)activePawn.get(i)).position != 0)
								offerCount++;
						} else {
							break;
						}
					}

					if (activePawn.size() == offerCount){
						if(((PathCursor)activePawn.get(0)).tokenId==1) {
							bottomSlot1Button.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==2) {
							bottomSlot2Button.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==3) {
							bottomSlot3Button.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==4) {
							bottomSlot4Button.performClick();
						}
					}



				}
				// With no movable token, the group is reset. showTurn is called only when
				// autoPlayPending is false.
				if (activePawn.size() == 0) {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(100);
						uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.RESET_SIX_TURN_IF_NOT_PENDING), 1000L);
					} else {
						resetTokenGroup(100);
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						if (!autoPlayPending) {
							showTurn(lastDiscardIndex, true);
						}
					}
				}

			}

		}else if(stateIndex==300) {
			// This group has no autoplay branch and highlights even when isAnimationEnabled is
			// false.
			btnSeat12.setOnClickListener(new TokenClickListener(this, 4));
			btnSeat1.setOnClickListener(new TokenClickListener(this, 5));
			btnSeat13.setOnClickListener(new SlotClickListenerA(this));
			actionButton.setOnClickListener(new SlotClickListenerB(this));

			activePawn = new ArrayList();
			// Each token check is caught separately, so a failure on one token is logged and the
			// other three are still checked.
			try {
				if (activeTokens[0].canMove(diceValue)) {
					activePawn.add(activeTokens[0]);
						btnSeat12.setBackgroundResource(R.drawable.one_seletced_anim);
						btnSeat12.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat12.getBackground();
						activeSlotAnim.start();
				}
			}catch(Exception e){ e.printStackTrace(); }
			try {
				if (activeTokens[1].canMove(diceValue)) {
					activePawn.add(activeTokens[1]);
					btnSeat1.setBackgroundResource(R.drawable.one_seletced_anim);
					btnSeat1.bringToFront();
					activeSlotAnim = (AnimationDrawable) btnSeat1.getBackground();
					activeSlotAnim.start();
				}
			}catch(Exception e){ e.printStackTrace(); }
			try {
				if (activeTokens[2].canMove(diceValue)) {
					activePawn.add(activeTokens[2]);
					btnSeat13.setBackgroundResource(R.drawable.one_seletced_anim);
					btnSeat13.bringToFront();
					activeSlotAnim = (AnimationDrawable) btnSeat13.getBackground();
					activeSlotAnim.start();
				}
			}catch(Exception e){ e.printStackTrace(); }
			try {
				if (activeTokens[3].canMove(diceValue)) {
					activePawn.add(activeTokens[3]);
					actionButton.setBackgroundResource(R.drawable.one_seletced_anim);
					actionButton.bringToFront();
					activeSlotAnim = (AnimationDrawable) actionButton.getBackground();
					activeSlotAnim.start();

				}
			}catch(Exception e){ e.printStackTrace(); }

			if(activePawn.size()==1){

				if(((PathCursor)activePawn.get(0)).tokenId==9) {
					btnSeat12.performClick();
				}else if(((PathCursor)activePawn.get(0)).tokenId==10) {
					btnSeat1.performClick();
				}else if(((PathCursor)activePawn.get(0)).tokenId==11) {
					btnSeat13.performClick();
				}else if(((PathCursor)activePawn.get(0)).tokenId==12) {
					actionButton.performClick();
				}
			}else if (activePawn.size() > 1) {
				// Unlike the other groups, the stacked-token auto-click here does not depend on
				// isAnimationEnabled.
				final int initialSlot = ((PathCursor)activePawn.get(0)).position;
				int offerCount = 0;
				for (int i = 0; i < activePawn.size(); i++) {
					if (((PathCursor)activePawn.get(i)).position == initialSlot) {
						if (((PathCursor)activePawn.get(i)).position != 0)
							offerCount++;
					} else {
						break;
					}
				}

				if (activePawn.size() == offerCount){
					if(((PathCursor)activePawn.get(0)).tokenId==9) {
						btnSeat12.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==10) {
						btnSeat1.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==11) {
						btnSeat13.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==12) {
						actionButton.performClick();
					}
				}



			}

			// Passes the turn through task 15 after 1000 ms, or hands it on at once when
			// autoPlayPending is set or uiHandler is null.
			if(activePawn.size()==0){
				if (!autoPlayPending && uiHandler != null) {
					resetTokenGroup(300);
					uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.RESET_SIX_TURN_IF_NOT_PENDING_2), 1000L);
				} else {
					resetTokenGroup(300);
					if (!autoPlayPending && diceValue == 6) {
						diceValue = 1;
					}
					if (!autoPlayPending) {
						showTurn(lastDiscardIndex, true);
					}
				}
			}




		}else if(stateIndex==400) {
			// Autoplay here uses pickPlayer3Button, and the delayed tasks are 16 and 17.
			btnSeat2.setOnClickListener(new GroupClickListenerA(this));
			btnSeat7.setOnClickListener(new GroupClickListenerB(this));
			btnSeat6.setOnClickListener(new GroupClickListenerC(this));
			btnSeat8.setOnClickListener(new TokenMoveClickListener(this));

			if (autoPlayEnabled) {
				Button ret = pickPlayer3Button();
				if (ret != null) {
					ret.performClick();
				} else {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(400);
						uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.RESET_SIX_AND_TURN_2), 1000L);
					} else {
						resetTokenGroup(400);
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						showTurn(lastDiscardIndex, true);
					}
				}

			}else {
				activePawn = new ArrayList();
				if (pawnsOfPlayer[0].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[0]);
					if (isAnimationEnabled) {
						btnSeat2.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat2.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat2.getBackground();
						activeSlotAnim.start();
					}
				}
				if (pawnsOfPlayer[1].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[1]);
					if (isAnimationEnabled) {
						btnSeat7.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat7.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat7.getBackground();
						activeSlotAnim.start();
					}
				}
				if (pawnsOfPlayer[2].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[2]);
					if (isAnimationEnabled) {
						btnSeat6.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat6.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat6.getBackground();
						activeSlotAnim.start();
					}
				}
				if (pawnsOfPlayer[3].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[3]);
					if (isAnimationEnabled) {
						btnSeat8.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat8.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat8.getBackground();
						activeSlotAnim.start();
					}
				}

				if (activePawn.size() == 1) {

					if (((PathCursor) activePawn.get(0)).tokenId == 13) {
						btnSeat2.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 14) {
						btnSeat7.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 15) {
						btnSeat6.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==16) {
						btnSeat8.performClick();
					}
				} else if (activePawn.size() > 1 && isAnimationEnabled) {
					final int initialSlot = ((PathCursor) activePawn.get(0)).position;
					int offerCount = 0;
					for (int i = 0; i < activePawn.size(); i++) {
						if (((PathCursor) activePawn.get(i)).position == initialSlot) {
							if (((PathCursor) activePawn.get(i)).position != 0)
								offerCount++;
						} else {
							break;
						}
					}

					if (activePawn.size() == offerCount) {
						if (((PathCursor) activePawn.get(0)).tokenId == 13) {
							btnSeat2.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 14) {
							btnSeat7.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 15) {
							btnSeat6.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==16) {
							btnSeat8.performClick();
						}
					}

				}
				if (activePawn.size() == 0) {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(400);
						uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.RESET_SIX_TURN_IF_NOT_PENDING_3), 1000L);
					} else {
						resetTokenGroup(400);
						// In this branch the 6-to-1 replacement also requires isAnimationEnabled,
						// unlike the autoplay branch above.
						if (!autoPlayPending && isAnimationEnabled && diceValue == 6) {
							diceValue = 1;
						}
						if (!autoPlayPending) {
							showTurn(lastDiscardIndex, true);
						}
					}
				}
			}


		}else if(stateIndex==200) {
			// Autoplay here uses pickPlayer2Button, and the delayed tasks are 19 and 20.
			btnSeat9.setOnClickListener(new TokenMoveClickListener2(this));
			btnSeat10.setOnClickListener(new LeftClickListenerB(this));
			backButton.setOnClickListener(new RightClickListenerA(this));
			btnSeat11.setOnClickListener(new RightClickListenerB(this));

			if (autoPlayEnabled) {
				Button leftBtn = pickPlayer2Button();
				if (leftBtn != null) {
					leftBtn.performClick();
				} else {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(200);
						uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.RESET_SIX_AND_TURN_3), 1000L);
					} else {
						resetTokenGroup(200);
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						showTurn(lastDiscardIndex, true);
					}
				}
			} else {

				activePawn = new ArrayList();
				if (fourTokenStates[0].canMove(diceValue)) {
					activePawn.add(fourTokenStates[0]);
					if (isAnimationEnabled) {
						btnSeat9.setBackgroundResource(R.drawable.four_selected_anim);
						btnSeat9.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat9.getBackground();
						activeSlotAnim.start();
					}
				}
				if (fourTokenStates[1].canMove(diceValue)) {
					activePawn.add(fourTokenStates[1]);
					if (isAnimationEnabled) {
						btnSeat10.setBackgroundResource(R.drawable.four_selected_anim);
						btnSeat10.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat10.getBackground();
						activeSlotAnim.start();
					}
				}
				if (fourTokenStates[2].canMove(diceValue)) {
					activePawn.add(fourTokenStates[2]);
					if (isAnimationEnabled) {
						backButton.setBackgroundResource(R.drawable.four_selected_anim);
						backButton.bringToFront();
						activeSlotAnim = (AnimationDrawable) backButton.getBackground();
						activeSlotAnim.start();
					}
				}
				if (fourTokenStates[3].canMove(diceValue)) {
					activePawn.add(fourTokenStates[3]);
					if (isAnimationEnabled) {
						btnSeat11.setBackgroundResource(R.drawable.four_selected_anim);
						btnSeat11.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat11.getBackground();
						activeSlotAnim.start();
					}
				}

				if (activePawn.size() == 1) {

					if (((PathCursor) activePawn.get(0)).tokenId == 5) {
						btnSeat9.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 6) {
						btnSeat10.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 7) {
						backButton.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 8) {
						btnSeat11.performClick();
					}
				} else if (activePawn.size() > 1 && isAnimationEnabled) {
					final int initialSlot = ((PathCursor) activePawn.get(0)).position;
					int offerCount = 0;
					for (int i = 0; i < activePawn.size(); i++) {
						if (((PathCursor) activePawn.get(i)).position == initialSlot) {
							if (((PathCursor) activePawn.get(i)).position != 0)
								offerCount++;
						} else {
							break;
						}
					}

					if (activePawn.size() == offerCount) {
						if (((PathCursor) activePawn.get(0)).tokenId == 5) {
							btnSeat9.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 6) {
							btnSeat10.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 7) {
							backButton.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 8) {
							btnSeat11.performClick();
						}
					}

				}
				if (activePawn.size() == 0) {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(200);
						uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.RESET_SIX_TURN_IF_NOT_PENDING_4), 1000L);
					} else {
						resetTokenGroup(200);
						// As in state 400, the 6-to-1 replacement here also requires
						// isAnimationEnabled.
						if (!autoPlayPending && isAnimationEnabled && diceValue == 6) {
							diceValue = 1;
						}
						if (!autoPlayPending) {
							showTurn(lastDiscardIndex, true);
						}
					}
				}
			}


		}
	}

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
                rollHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_ROLL_CASE_300), 500);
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

            rollHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_ROLL_CASE_100),
                500);

        } else if (playingPosition == 200) {

            avatarImageD.setEnabled(false);

            avatarImageD.setBackgroundResource(R.drawable.roll_four_dice);
            diceAnimation = (AnimationDrawable) avatarImageD.getBackground();
            diceAnimation.start();
            avatarImageD.startAnimation(diceScaleAnim);

            rollHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_ROLL_CASE_200),
                500);

        } else if (playingPosition == 400) {

            avatarImageA.setEnabled(false);

            avatarImageA.setBackgroundResource(R.drawable.roll_two_dice);
            diceAnimation = (AnimationDrawable) avatarImageA.getBackground();
            diceAnimation.start();
            avatarImageA.startAnimation(diceScaleAnim);

            rollHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_ROLL_CASE_400),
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
        // diceList, 200 leftSeats, 400 pathC. An index outside that list throws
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
        } else if (playingPosition == 200) {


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
        } else if (playingPosition == 400) {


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

        // uiHandler may already be a newer game's: only this game's own handler is cleared, and
        // the field is nulled only while it still points to it.
        if (ownUiHandler != null) {
            ownUiHandler.removeCallbacksAndMessages(null);
            if (uiHandler == ownUiHandler) {
                uiHandler = null;
            }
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

            ((BoardCell) pathC.get(1)).capturable = false;
            ((BoardCell) pathC.get(9)).capturable = false;
            ((BoardCell) pathC.get(14)).capturable = false;
            ((BoardCell) pathC.get(22)).capturable = false;
            ((BoardCell) pathC.get(27)).capturable = false;
            ((BoardCell) pathC.get(35)).capturable = false;
            ((BoardCell) pathC.get(40)).capturable = false;
            ((BoardCell) pathC.get(48)).capturable = false;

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
            ((BoardCell) bottomPlayerSlots.get(1)).capturable = false;
            ((BoardCell) bottomPlayerSlots.get(9)).capturable = false;
            ((BoardCell) bottomPlayerSlots.get(14)).capturable = false;
            ((BoardCell) bottomPlayerSlots.get(22)).capturable = false;
            ((BoardCell) bottomPlayerSlots.get(27)).capturable = false;
            ((BoardCell) bottomPlayerSlots.get(35)).capturable = false;
            ((BoardCell) bottomPlayerSlots.get(40)).capturable = false;
            ((BoardCell) bottomPlayerSlots.get(48)).capturable = false;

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

            ((BoardCell) leftSeats.get(1)).capturable = false;
            ((BoardCell) leftSeats.get(9)).capturable = false;
            ((BoardCell) leftSeats.get(14)).capturable = false;
            ((BoardCell) leftSeats.get(22)).capturable = false;
            ((BoardCell) leftSeats.get(27)).capturable = false;
            ((BoardCell) leftSeats.get(35)).capturable = false;
            ((BoardCell) leftSeats.get(40)).capturable = false;
            ((BoardCell) leftSeats.get(48)).capturable = false;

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
                    uiHandler2.postDelayed(new DelayedSlotTask(this,DelayedSlotTask.HIDE_SCORE_FRAME), 1000);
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
                View myButton = BTN[(int) tokenIndxes.get(0)];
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
                View button2 = BTN[(int) tokenIndxes.get(0)];
                View button3 = BTN[(int) tokenIndxes.get(1)];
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
                View button = BTN[(int) tokenIndxes.get(0)];
                View button2 = BTN[(int) tokenIndxes.get(1)];
                View button3 = BTN[(int) tokenIndxes.get(2)];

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
                View button = BTN[(int) tokenIndxes.get(0)];
                View button2 = BTN[(int) tokenIndxes.get(1)];
                View button3 = BTN[(int) tokenIndxes.get(2)];
                View button4 = BTN[(int) tokenIndxes.get(3)];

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
                View button = BTN[(int) tokenIndxes.get(0)];
                View button2 = BTN[(int) tokenIndxes.get(1)];
                View button3 = BTN[(int) tokenIndxes.get(2)];
                View button4 = BTN[(int) tokenIndxes.get(3)];
                View button5 = BTN[(int) tokenIndxes.get(4)];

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
                            View button = BTN[diceTokenIndexes.get(index)];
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
                            View button = BTN[leftTokenIndexes.get(index2)];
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
                            View button = BTN[pathTokenIndexes.get(index2)];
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
                            View button = BTN[bottomTokenIndexes.get(index2)];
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
                seatInfos = fourTokenStates;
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
                    seatInfos = oneTokenStates;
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
            // The game is saved as it goes; left from here on, it can be resumed.
            playingPrefs.set_isGameResume(true);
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
                    delayHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_CASE_100), 1000);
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
                    delayHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_CASE_200), 1000);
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
                    delayHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_CASE_400), 1000);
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

	/**
	 * Turns the first timeLeft dots of a seat red, capped at three. For example, timeLeft 2
	 * colours dots one and two. This method never clears a dot, and a slot that matches no seat
	 * does nothing.
	 */
	public final void setTimeoutDots(int slot, int timeLeft){

        // The first matching branch wins, so if a seat field equals 0 or equals another seat
        // field, only the earlier branch runs.
        if (slot == 0) {
            if (timeLeft > 0) blDot1Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 1) blDot2Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) blDot3Image.setBackgroundResource(R.drawable.timeout_red_dot);
        } else if (slot == bonusSquareD) {
            if (timeLeft > 0) coinImage.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 1) tlDot2Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) crownImage.setBackgroundResource(R.drawable.timeout_red_dot);
        } else if (slot == bonusSquareC) {
            if (timeLeft > 0) arrowImage.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 1) borderImage.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) glowImage.setBackgroundResource(R.drawable.timeout_red_dot);
        } else if (slot == bonusSquareB) {
            // For this seat brDot1Image is the first dot and brDot2Image the second.
            if ( timeLeft > 0) brDot1Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft> 1) brDot2Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) brDot3Image.setBackgroundResource(R.drawable.timeout_red_dot);
        }
    }




	/**
	 * Places each token of one seat from its position array. Entry i is token i, and entries past
	 * index 3 match no branch and are ignored. Tokens missing from a shorter array keep their old
	 * state and view.
	 */
	public final void moveTokens(JSONArray tokenPositions, int selectedColor) {

        if (selectedColor == 0) {

            for (int i = 0; i < tokenPositions.length(); i++) {

                try {

                    // A value of -1 means the token is at home. Any other p is drawn on path cell
                    // p+1, so p 0 lands on cell 1 and the list needs at least p+2 cells. An
                    // out-of-range p throws IndexOutOfBoundsException, which the JSONException
                    // catch does not handle.
                    int p = tokenPositions.getInt(i);

                    if (p != -1) {  // Token is active on board

                        if (i == 0) {
                            // Seat 0 tokens get markers 9-12. The other seats use 5-8, 13-16 and
                            // 1-4, so each of the sixteen tokens carries its own marker.
                            btnSeat12.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(9);
                            oneTokenStates[0].setPosition(p+1);
                            btnSeat12.setX(((BoardCell) diceList.get(p+1)).getX());
                            btnSeat12.setY(((BoardCell) diceList.get(p+1)).getY());

                        } else if (i == 1) {
                            btnSeat1.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(10);
                            oneTokenStates[1].setPosition(p+1);
                            btnSeat1.setX(((BoardCell) diceList.get(p+1)).getX());
                            btnSeat1.setY(((BoardCell) diceList.get(p+1)).getY());

                        } else if (i == 2) {
                            btnSeat13.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(11);
                            oneTokenStates[2].setPosition(p+1);
                            btnSeat13.setX(((BoardCell) diceList.get(p+1)).getX());
                            btnSeat13.setY(((BoardCell) diceList.get(p+1)).getY());

                        } else if (i == 3) {
                            actionButton.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(12);
                            oneTokenStates[3].setPosition(p+1);
                            actionButton.setX(((BoardCell) diceList.get(p+1)).getX());
                            actionButton.setY(((BoardCell) diceList.get(p+1)).getY());
                        }


                        continue; // done for this token
                    }

                    // Token is at home: place it on its home position
                    if (i == 0) {
                        btnSeat12.setVisibility(View.VISIBLE);
                        // Here p is -1, so the stored position is 0. Home tokens get position 0
                        // and no cell marker.
                        oneTokenStates[0].setPosition(p+1);
                        btnSeat12.setX(marginLeftSeat11);
                        btnSeat12.setY(marginTopSeat11);

                    } else if (i == 1) {
                        btnSeat1.setVisibility(View.VISIBLE);
                        oneTokenStates[1].setPosition(p+1);
                        btnSeat1.setX(marginLeftSeat9);
                        btnSeat1.setY(marginTopSeat9);

                    } else if (i == 2) {
                        btnSeat13.setVisibility(View.VISIBLE);
                        oneTokenStates[2].setPosition(p+1);
                        btnSeat13.setX(marginLeftSeat10);
                        btnSeat13.setY(marginTopSeat10);

                    } else if (i == 3) {
                        actionButton.setVisibility(View.VISIBLE);
                        oneTokenStates[3].setPosition(p+1);
                        actionButton.setX(marginLeftSeat12);
                        actionButton.setY(marginTopSeat12);
                    }


                } catch (JSONException e) {
                    // A bad entry is only logged. The loop goes on, so later tokens are still
                    // placed.
                    e.printStackTrace();
                }
            }

        }

        else if (selectedColor == bonusSquareB) {

            for (int i = 0; i < tokenPositions.length(); i++) {

                try {

                    int p = tokenPositions.getInt(i);

                    if (p != -1) {

                        if (i == 0) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(5);
                            fourTokenStates[0].setPosition(p+1);
                            btnSeat9.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            btnSeat9.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            // Unlike seat 0, this seat moves the view first and only then makes it
                            // visible.
                            btnSeat9.setVisibility(View.VISIBLE);

                        } else if (i == 1) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(6);
                            fourTokenStates[1].setPosition(p+1);
                            btnSeat10.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            btnSeat10.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            btnSeat10.setVisibility(View.VISIBLE);

                        } else if (i == 2) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(7);
                            fourTokenStates[2].setPosition(p+1);
                            backButton.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            backButton.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            backButton.setVisibility(View.VISIBLE);

                        } else if (i == 3) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(8);
                            fourTokenStates[3].setPosition(p+1);
                            btnSeat11.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            btnSeat11.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            btnSeat11.setVisibility(View.VISIBLE);
                        }



                        continue;
                    }

                    // HOME logic
                    if (i == 0) {
                        fourTokenStates[0].setPosition(p+1);
                        btnSeat9.setX(fourTokenOneX);
                        btnSeat9.setY(fourTokenOneY);
                        btnSeat9.setVisibility(View.VISIBLE);

                    } else if (i == 1) {
                        fourTokenStates[1].setPosition(p+1);
                        btnSeat10.setX(fourTokenTwoX);
                        btnSeat10.setY(fourTokenTwoY);
                        btnSeat10.setVisibility(View.VISIBLE);

                    } else if (i == 2) {
                        fourTokenStates[2].setPosition(p+1);
                        backButton.setX(fourTokenThreeX);
                        backButton.setY(fourTokenThreeY);
                        backButton.setVisibility(View.VISIBLE);

                    } else if (i == 3) {
                        fourTokenStates[3].setPosition(p+1);
                        btnSeat11.setX(fourTokenFourX);
                        btnSeat11.setY(fourTokenFourY);
                        btnSeat11.setVisibility(View.VISIBLE);
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (selectedColor == bonusSquareD) {

            for (int i = 0; i < tokenPositions.length(); i++) {
                try {
                    int p = tokenPositions.getInt(i);
                    if (p != -1) {
                        if (i == 0) {
                            ((BoardCell) pathC.get(p+1)).setMarker(13);
                            pawnsOfPlayer[0].setPosition(p+1);
                            btnSeat2.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat2.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat2.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            ((BoardCell) pathC.get(p+1)).setMarker(14);
                            pawnsOfPlayer[1].setPosition(p+1);
                            btnSeat7.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat7.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat7.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            ((BoardCell) pathC.get(p+1)).setMarker(15);
                            pawnsOfPlayer[2].setPosition(p+1);
                            btnSeat6.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat6.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat6.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            ((BoardCell) pathC.get(p+1)).setMarker(16);
                            pawnsOfPlayer[3].setPosition(p+1);
                            btnSeat8.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat8.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat8.setVisibility(View.VISIBLE);
                        }
                        continue;
                    }
                    if (i == 0) {
                        pawnsOfPlayer[0].setPosition(p+1);
                        btnSeat2.setX(boardXA);
                        btnSeat2.setY(boardYA);
                        btnSeat2.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        pawnsOfPlayer[1].setPosition(p+1);
                        btnSeat7.setX(boardXB);
                        btnSeat7.setY(boardYB);
                        btnSeat7.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        pawnsOfPlayer[2].setPosition(p+1);
                        btnSeat6.setX(boardXC);
                        btnSeat6.setY(boardYC);
                        btnSeat6.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        pawnsOfPlayer[3].setPosition(p+1);
                        btnSeat8.setX(boardXD);
                        btnSeat8.setY(boardYD);
                        btnSeat8.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (selectedColor == bonusSquareC) {

            for (int i = 0; i < tokenPositions.length(); i++) {

                try {

                    int p = tokenPositions.getInt(i);

                    if (p != -1) {

                        if (i == 0) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(1);
                            player1Tokens[0].setPosition(p+1);
                            bottomSlot1Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot1Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot1Button.setVisibility(View.VISIBLE);

                        } else if (i == 1) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(2);
                            player1Tokens[1].setPosition(p+1);
                            bottomSlot2Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot2Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot2Button.setVisibility(View.VISIBLE);

                        } else if (i == 2) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(3);
                            player1Tokens[2].setPosition(p+1);
                            bottomSlot3Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot3Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot3Button.setVisibility(View.VISIBLE);

                        } else if (i == 3) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(4);
                            player1Tokens[3].setPosition(p+1);
                            bottomSlot4Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot4Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot4Button.setVisibility(View.VISIBLE);
                        }


                        continue;
                    }

                    if (i == 0) {
                        player1Tokens[0].setPosition(p+1);
                        bottomSlot1Button.setX(marginLeftSeat1);
                        bottomSlot1Button.setY(marginTopSeat1);
                        bottomSlot1Button.setVisibility(View.VISIBLE);

                    } else if (i == 1) {
                        player1Tokens[1].setPosition(p+1);
                        bottomSlot2Button.setX(marginLeftSeat2);
                        bottomSlot2Button.setY(marginTopSeat2);
                        bottomSlot2Button.setVisibility(View.VISIBLE);

                    } else if (i == 2) {
                        player1Tokens[2].setPosition(p+1);
                        bottomSlot3Button.setX(marginLeftSeat3);
                        bottomSlot3Button.setY(marginTopSeat3);
                        bottomSlot3Button.setVisibility(View.VISIBLE);

                    } else if (i == 3) {
                        player1Tokens[3].setPosition(p+1);
                        bottomSlot4Button.setX(marginLeftSeat4);
                        bottomSlot4Button.setY(marginTopSeat4);
                        bottomSlot4Button.setVisibility(View.VISIBLE);
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }



	public final void reportGameResult(boolean b) {
		// The report is sent only when a session exists and the device is connected. Otherwise it
		// is dropped, and nothing here keeps it for later.
		if(appSettings.gameSession != null && ConnectionManager.isOnline()){
			JSONObject reqData = new JSONObject();
			try {
				// "hp" is always 1.
				reqData.put("hp", 1);
				// "wr" and "wu" are always opposites: b true sends wr 0 and wu 1, and b false
				// sends wr 1 and wu 0.
				reqData.put("wr", (b == true) ? 0 : 1);
				reqData.put("wu", (b == true) ? 1 : 0);

				reqData.put("det", "android");
				EventLogger.logEvent("URWT", reqData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}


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
        Comparator<ScoredButtonGroup> comparator = new LudoGroupComparator();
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
                        BTN[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                k = 0;
                while (k < group.indices.size()) {
                    if ((Integer) group.indices.get(k) <= 8 && (Integer) group.indices.get(k) >= 5) {
                        BTN[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                k = 0;
                while (k < group.indices.size()) {
                    if ((Integer) group.indices.get(k) <= 16 && (Integer) group.indices.get(k) >= 13) {
                        BTN[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                k = 0;
                while (k < group.indices.size()) {
                    if ((Integer) group.indices.get(k) <= 4 && (Integer) group.indices.get(k) >= 1) {
                        BTN[(Integer) group.indices.get(k)].bringToFront();
                    }
                    k++;
                }
                boardFrame.invalidate();
            } else {
                int k = 0;
                while (k < group.indices.size()) {
                    int index = (Integer) group.indices.get(k);
                    // Any running view animation is cleared before the token is raised.
                    if (BTN[index].getAnimation() != null) {
                        BTN[index].clearAnimation();
                    }
                    BTN[index].bringToFront();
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
        if (gameState.botList == null) {
            Handler handler = LudoMainDashboard.uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(2022021);
            }
            finish();
            return;
        }
        ArrayList arrayList = appSettings.seatOrder;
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
                    Glide.with(this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar()).into(avatarPlayer0);
                }


                activatePlayer(300);

            }
            k = this.botsJson.length();
            DiskCacheStrategy filterFlag = DiskCacheStrategy.ALL;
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
                        playingPrefs.setUserName(1, ((Bot) gameState.botList.get((Integer) arrayList.get(1))).getUn());
                    }

                    if (autoPlayEnabled) {
                        Glide.with(this)
                                .load(((Bot) gameState.botList.get((Integer) arrayList.get(1))).getPp())
                                .apply(RequestOptions.diskCacheStrategyOf(filterFlag))
                                .error(R.drawable.user_default_1)
                                .into(avatarPlayer1);
                        nameText1.setText(((Bot) gameState.botList.get((Integer) arrayList.get(1))).getUn());
                    } else {
                        avatarPlayer1.setImageResource(R.drawable.default_avatar);
                    }



                    if (!((Bot) gameState.botList.get((Integer) arrayList.get(1))).getBadge().isEmpty()) {
                        Glide.with(this)
                                .load(((Bot) gameState.botList.get((Integer) arrayList.get(1))).getBadge())
                                .listener(new ImageLoadCallback(this, 1))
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
                                .load(((Bot) gameState.botList.get((Integer) arrayList.get(0))).getPp())
                                .apply(RequestOptions.diskCacheStrategyOf(filterFlag))
                                .error(R.drawable.user_default_1)
                                .error(R.drawable.user_default_1)
                                .into(avatarPlayer2);
                        // This overwrites the stored seat 2 name even when autoPlayPending is set.
                        playingPrefs.setUserName(2, ((Bot) gameState.botList.get((Integer) arrayList.get(0))).getUn());
                        nameText2.setText(((Bot) gameState.botList.get((Integer) arrayList.get(0))).getUn());
                    } else {
                        avatarPlayer2.setImageResource(R.drawable.default_avatar);
                    }

                    // Seat 2's badge goes into badgeImage0, seat 1's into badgeImage1 and seat 3's
                    // into badgeImage2.
                    if (!((Bot) gameState.botList.get((Integer) arrayList.get(0))).getBadge().isEmpty()) {

                        Glide.with(this)
                                .load(((Bot) gameState.botList.get((Integer) arrayList.get(0))).getBadge())
                                .listener(new ImageLoadCallback(this, 2))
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
                                .load(((Bot) gameState.botList.get((Integer) arrayList.get(2))).getPp())
                                .apply(RequestOptions.diskCacheStrategyOf(filterFlag))
                                .error(R.drawable.user_default_1)
                                .error(R.drawable.user_default_1)
                                .into(this.avatarPlayer3);
                        playingPrefs.setUserName(3, ((Bot) gameState.botList.get((Integer) arrayList.get(2))).getUn());
                        this.bottomRightNameText.setText(((Bot) gameState.botList.get((Integer) arrayList.get(2))).getUn());
                    } else {
                        this.avatarPlayer3.setImageResource(R.drawable.default_avatar);
                    }


                    if (!((Bot) gameState.botList.get((Integer) arrayList.get(2))).getBadge().isEmpty()) {
                        Glide.with(this)
                                .load(((Bot) gameState.botList.get((Integer) arrayList.get(2))).getBadge())
                                .listener(new ImageLoadCallback(this, 3))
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
                        .load(((Bot) gameState.botList.get((Integer) arrayList.get(0))).getPp())
                        .apply(RequestOptions.diskCacheStrategyOf(filterFlag))
                        .error(R.drawable.user_default_1)
                        .into(this.avatarPlayer2);
                playingPrefs.setUserName(2, ((Bot) gameState.botList.get((Integer) arrayList.get(0))).getUn());
                this.nameText2.setText(((Bot) gameState.botList.get((Integer) arrayList.get(0))).getUn());
            } else {
                this.avatarPlayer2.setImageResource(R.drawable.default_avatar);
            }


            if (!((Bot) gameState.botList.get((Integer) arrayList.get(0))).getBadge().isEmpty()) {
                Glide.with(this)
                        .load(((Bot) gameState.botList.get((Integer) arrayList.get(0))).getBadge())
                        .listener(new ImageLoadCallback(this, 0))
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

                        Glide.with(this).load(PreferenceManager.getPickPath()).into(avatarPlayer0);
                    } else {
                        avatarPlayer0.setImageResource(R.drawable.default_avatar);
                    }
                } else {
                    Glide.with(this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar()).into(avatarPlayer0);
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

    /**
     * Shows one seat's pawns, avatar and dice area and gives that seat four fresh token cursors.
     * Type codes map to seats as 300 → slot 0, tokens 9–12; 400 → slot 1, tokens 13–16; 100 → slot
     * 2, tokens 1–4; 200 → slot 3, tokens 5–8. An unknown type or an inactive seat changes
     * nothing. Calling it again for the same seat replaces the earlier cursors.
     */
    public final void activatePlayer(int type) {
        // This seat checks playerActive[0] directly, the other three their seat indices
        // (bonusSquareD, bonusSquareC, bonusSquareB), so those must be set before this is called.
        if (type == 300 && playerActive[0]) {
            // While autoPlayPending is set, the seat is not recorded as playing in the
            // preferences, and the three timeout dots are shown green instead.
            if (!autoPlayPending)
                playingPrefs.setWhoIsPlaying(0, true);
            btnSeat12.setVisibility(View.VISIBLE);
            btnSeat1.setVisibility(View.VISIBLE);
            btnSeat13.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            bottomLeftDiceBackground.setVisibility(View.VISIBLE);
            bottomImage.setVisibility(View.INVISIBLE);
            diceFaceTwo.setVisibility(View.INVISIBLE);
            bottomLeftUserLayout.setVisibility(View.VISIBLE);

            if (autoPlayPending) {
                bottomLeftDotContainer.setVisibility(View.VISIBLE);
                blDot1Image.setBackgroundResource(R.drawable.timeout_green_dot);
                blDot2Image.setBackgroundResource(R.drawable.timeout_green_dot);
                blDot3Image.setBackgroundResource(R.drawable.timeout_green_dot);
            }

            // New cursors are created every time, so any progress held in the old ones is dropped.
            oneTokenStates[0] = new PathCursor();
            oneTokenStates[0].tokenId = 9;
            oneTokenStates[1] = new PathCursor();
            oneTokenStates[1].tokenId = 10;
            oneTokenStates[2] = new PathCursor();
            oneTokenStates[2].tokenId = 11;
            oneTokenStates[3] = new PathCursor();
            oneTokenStates[3].tokenId = 12;
            // The avatar is hidden above and also disabled, so an invisible view cannot still take
            // taps.
            bottomImage.setEnabled(false);
        } else if (type == 400 && playerActive[bonusSquareD]) {
            if (!autoPlayPending)
                playingPrefs.setWhoIsPlaying(1, true);

            btnSeat2.setVisibility(View.VISIBLE);
            btnSeat7.setVisibility(View.VISIBLE);
            btnSeat6.setVisibility(View.VISIBLE);
            btnSeat8.setVisibility(View.VISIBLE);
            chatFrame.setVisibility(View.VISIBLE);
            avatarImageA.setVisibility(View.INVISIBLE);
            boardMarkerOne.setVisibility(View.INVISIBLE);
            headerLayout.setVisibility(View.VISIBLE);

            if (autoPlayPending) {
                infoLayout.setVisibility(View.VISIBLE);
                coinImage.setBackgroundResource(R.drawable.timeout_green_dot);
                tlDot2Image.setBackgroundResource(R.drawable.timeout_green_dot);
                crownImage.setBackgroundResource(R.drawable.timeout_green_dot);
            }
            pawnsOfPlayer[0] = new PathCursor();
            pawnsOfPlayer[0].tokenId = 13;
            pawnsOfPlayer[1] = new PathCursor();
            pawnsOfPlayer[1].tokenId = 14;
            pawnsOfPlayer[2] = new PathCursor();
            pawnsOfPlayer[2].tokenId = 15;
            pawnsOfPlayer[3] = new PathCursor();
            pawnsOfPlayer[3].tokenId = 16;
            // A bot picks its button by slotId (pickPlayerNButton), the token's id; so in each seat.
            for (PathCursor cursor : pawnsOfPlayer) cursor.slotId = cursor.tokenId;
            avatarImageA.setEnabled(false);
        } else if (type == 100 && playerActive[bonusSquareC]) {
            if (!autoPlayPending)
                playingPrefs.setWhoIsPlaying(2, true);

            bottomSlot1Button.setVisibility(View.VISIBLE);
            bottomSlot2Button.setVisibility(View.VISIBLE);
            bottomSlot3Button.setVisibility(View.VISIBLE);
            bottomSlot4Button.setVisibility(View.VISIBLE);
            boardLayout2.setVisibility(View.VISIBLE);
            avatarImageB.setVisibility(View.INVISIBLE);
            boardMarkerTwo.setVisibility(View.INVISIBLE);
            layoutLeftPlayer.setVisibility(View.VISIBLE);
            if (autoPlayPending) {
                betLayout.setVisibility(View.VISIBLE);
                arrowImage.setBackgroundResource(R.drawable.timeout_green_dot);
                borderImage.setBackgroundResource(R.drawable.timeout_green_dot);
                glowImage.setBackgroundResource(R.drawable.timeout_green_dot);
            }
            player1Tokens[0] = new PathCursor();
            player1Tokens[0].tokenId = 1;
            player1Tokens[1] = new PathCursor();
            player1Tokens[1].tokenId = 2;
            player1Tokens[2] = new PathCursor();
            player1Tokens[2].tokenId = 3;
            player1Tokens[3] = new PathCursor();
            player1Tokens[3].tokenId = 4;
            for (PathCursor cursor : player1Tokens) cursor.slotId = cursor.tokenId;
            avatarImageB.setEnabled(false);
        } else if (type == 200 && playerActive[bonusSquareB]) {
            if (!autoPlayPending)
                playingPrefs.setWhoIsPlaying(3, true);

            btnSeat10.setVisibility(View.VISIBLE);
            btnSeat9.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            btnSeat11.setVisibility(View.VISIBLE);
            bottomRightDiceBackground.setVisibility(View.VISIBLE);
            avatarImageD.setVisibility(View.INVISIBLE);
            badgeImage.setVisibility(View.INVISIBLE);
            bottomRightUserLayout.setVisibility(View.VISIBLE);
            if (autoPlayPending) {
                actionLayout.setVisibility(View.VISIBLE);
                brDot1Image.setBackgroundResource(R.drawable.timeout_green_dot);
                brDot2Image.setBackgroundResource(R.drawable.timeout_green_dot);
                brDot3Image.setBackgroundResource(R.drawable.timeout_green_dot);
            }
            fourTokenStates[0] = new PathCursor();
            fourTokenStates[0].tokenId = 5;
            fourTokenStates[1] = new PathCursor();
            fourTokenStates[1].tokenId = 6;
            fourTokenStates[2] = new PathCursor();
            fourTokenStates[2].tokenId = 7;
            fourTokenStates[3] = new PathCursor();
            fourTokenStates[3].tokenId = 8;
            for (PathCursor cursor : fourTokenStates) cursor.slotId = cursor.tokenId;
            avatarImageD.setEnabled(false);
        }

    }

    /**
     * Posts a single "Ludo" notification that reopens this activity, and does nothing when
     * notifications are turned off in PreferenceManager.
     */
    public final void showNotification(String msg) {
        if (PreferenceManager.isNotificationEnabled()) {
            String channelId = getResources().getString(
                    R.string.default_notification_channel_id);
            String channelDescription = getResources().getString(
                    R.string.default_notification_channel_name);
            PendingIntent pendingIntent;
            Intent notificationIntent = new Intent(LudoBotPlaying.this,
                    LudoBotPlaying.class);
            notificationIntent
                    .setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // From API 30 on, the PendingIntent is marked immutable; older versions pass no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                        0);
            }
            Bitmap noti_new = BitmapFactory.decodeResource(getResources(),
                    R.drawable.ludo_noti);

            NotificationBuilder mBuilder = new NotificationBuilder(this,
                    channelId);
            mBuilder.notification.icon = R.drawable.noti_ic;
            mBuilder.setContentTitle(
                    "Ludo");
            mBuilder.setContentText(msg);
            mBuilder.setLargeIcon(noti_new);
            // Priority only affects devices without channels; on channel-based versions the
            // channel importance below decides.
            mBuilder.priority = 0;
            mBuilder.contentIntent = pendingIntent;
            mBuilder.notification.when = System.currentTimeMillis();
            mBuilder.setAutoCancel(true);
            Notification notification = mBuilder.build();
            // Auto-cancel is set on the builder and again on the built flags, so tapping the
            // notification always removes it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel is registered before notify, because on channel-based versions a
            // notification posted to an unregistered channel is not shown. Registering an existing
            // ID again does not change the importance the user already has for it.
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, channelDescription, importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Default sound and vibration are added only when the ringer is in normal mode, never
            // in vibrate or silent mode.
            if (audioManager != null
                    && audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE
                    && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            }
            if (notificationManager != null) {
                // The fixed ID 0 means each new message replaces the previous one instead of
                // stacking.
                notificationManager.notify(0, notification);
            }
        }
    }

    /**
     * Builds the dice-picker dialog once, wires the six face buttons to diceClickListener, and
     * shows it.
     */
    public final void showMagicCounterDialog() {

        // Views are looked up and sized only on the first call. Later calls reuse them, so a later
        // change to screenWidth or screenHeight is not applied.
        if (magicCounterDialog == null) {
            magicCounterDialog = new Dialog(this,
                    R.style.Theme_Transparentall);
            magicCounterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            magicCounterDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            magicCounterDialog.setContentView(R.layout.dialog_magic_counter);

            FrameLayout frepeat_bonus = magicCounterDialog
                    .findViewById(R.id.frmTopFrame);

            // Sizes are scaled from a 720×1280 reference with integer division, which truncates.
            // For a screen width of 1080 px: padding 30, text 54 px, title 552×162, main frame
            // 994×769, row margin 59, dice 120 with 90 spacing, close button 105. A width of 0
            // makes every size 0.
            int paddingTopFrame = (screenWidth * 20) / 720;
            int paddingpTopFrame2 = (screenHeight * 20) / 1280;
            frepeat_bonus.setPadding(paddingTopFrame, paddingpTopFrame2,
                    paddingTopFrame, paddingpTopFrame2);

            TextView tvRepeatBonus = magicCounterDialog
                    .findViewById(R.id.tvDialogTitle);
            tvRepeatBonus.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (screenWidth * 36) / 720);
            int width_frame = (screenWidth * 368) / 720;
            int height_frame = (width_frame * 108) / 368;

            FrameLayout.LayoutParams layoutParams_frameTitle = (FrameLayout.LayoutParams) tvRepeatBonus
                    .getLayoutParams();
            layoutParams_frameTitle.width = width_frame;
            layoutParams_frameTitle.height = height_frame;
            // The negative margin lifts the title by 30/108 of its own height, about 28%, so it
            // overlaps the top edge of the frame.
            layoutParams_frameTitle.topMargin = (height_frame * -30) / 108;
            width_frame = (screenWidth * 663) / 720;
            // The height keeps the 663:513 aspect of the main frame, taken from the
            // already-truncated width.
            height_frame = (width_frame * 513) / 663;
            FrameLayout frm_mainFrame = magicCounterDialog
                    .findViewById(R.id.frmMainFrame);
            layoutParams_frameTitle = (FrameLayout.LayoutParams) frm_mainFrame
                    .getLayoutParams();
            layoutParams_frameTitle.width = width_frame;
            layoutParams_frameTitle.height = height_frame;

            TextView tvMessage = magicCounterDialog
                    .findViewById(R.id.tvDesc);
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (screenWidth * 36) / 720);

            // Both rows get the same top margin, 40/513 of the frame height.
            int topMargin_row = (height_frame * 40) / 513;
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) magicCounterDialog
                    .findViewById(R.id.llRowOne).getLayoutParams();
            params2.topMargin = topMargin_row;
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) magicCounterDialog
                    .findViewById(R.id.llRowTwo).getLayoutParams();
            params1.topMargin = topMargin_row;

            btnDiceNo1 = magicCounterDialog
                    .findViewById(R.id.btnDiceNo1);
            btnDiceNo2 = magicCounterDialog
                    .findViewById(R.id.btnDiceNo2);
            btnDiceNo3 = magicCounterDialog
                    .findViewById(R.id.btnDiceNo3);
            btnDiceNo4 = magicCounterDialog
                    .findViewById(R.id.btnDiceNo4);
            btnDiceNo5 = magicCounterDialog
                    .findViewById(R.id.btnDiceNo5);
            btnDiceNo6 = magicCounterDialog
                    .findViewById(R.id.btnDiceNo6);

            int wdithBtnDice = (screenWidth * 80) / 720;
            int heightBtnDice = wdithBtnDice;
            LinearLayout.LayoutParams params_dice = (LinearLayout.LayoutParams) btnDiceNo1
                    .getLayoutParams();
            params_dice.height = heightBtnDice;
            params_dice.width = wdithBtnDice;

            params_dice = (LinearLayout.LayoutParams) btnDiceNo2
                    .getLayoutParams();
            params_dice.height = heightBtnDice;
            params_dice.width = wdithBtnDice;
            // Spacing is three quarters of a die's width. Buttons 1 and 4 are left without it,
            // while 2, 3, 5 and 6 get it.
            int leftMargin = (heightBtnDice * 60) / 80;
            params_dice.leftMargin = leftMargin;

            params_dice = (LinearLayout.LayoutParams) btnDiceNo3
                    .getLayoutParams();
            params_dice.height = heightBtnDice;
            params_dice.width = wdithBtnDice;
            params_dice.leftMargin = leftMargin;

            params_dice = (LinearLayout.LayoutParams) btnDiceNo4
                    .getLayoutParams();
            params_dice.height = heightBtnDice;
            params_dice.width = wdithBtnDice;

            params_dice = (LinearLayout.LayoutParams) btnDiceNo5
                    .getLayoutParams();
            params_dice.height = heightBtnDice;
            params_dice.width = wdithBtnDice;
            params_dice.leftMargin = leftMargin;

            params_dice = (LinearLayout.LayoutParams) btnDiceNo6
                    .getLayoutParams();
            params_dice.height = heightBtnDice;
            params_dice.width = wdithBtnDice;
            params_dice.leftMargin = leftMargin;

            btnClose2 = magicCounterDialog
                    .findViewById(R.id.btnClose);
            int widthBtn = (screenWidth * 70) / 720;
            FrameLayout.LayoutParams fparam1 = (FrameLayout.LayoutParams) btnClose2
                    .getLayoutParams();
            fparam1.height = widthBtn;
            fparam1.width = widthBtn;
        }
        // If the dialog is already up, it is dismissed first. The check below then shows it again,
        // so a repeat call re-shows the dialog and does not leave a stale one.
        if (magicCounterDialog != null && magicCounterDialog.isShowing())
            magicCounterDialog.dismiss();

        // Each dice button carries its face value as tag
        Button button = btnDiceNo1;
        ClickHandler2 clickHandler2 = diceClickListener;
        button.setOnClickListener(clickHandler2);
        btnDiceNo1.setTag(1);
        btnDiceNo2.setOnClickListener(clickHandler2);
        btnDiceNo2.setTag(2);
        btnDiceNo3.setOnClickListener(clickHandler2);
        btnDiceNo3.setTag(3);
        btnDiceNo4.setOnClickListener(clickHandler2);
        btnDiceNo4.setTag(4);
        btnDiceNo5.setOnClickListener(clickHandler2);
        btnDiceNo5.setTag(5);

        btnDiceNo6.setOnClickListener(clickHandler2);
        btnDiceNo6.setTag(6);
        AnimationBuilder animationBuilder = AnimationBuilder
                .attach(btnClose2);
        animationBuilder.applyDefaults();
        // The close button gets a 50 ms press animation and a 125 ms release animation.
        animationBuilder.pressDuration = 50L;
        animationBuilder.releaseDuration = 125L;
        animationBuilder.defaultInterpolator = AnimationBuilder.DEFAULT_INTERPOLATOR;
        animationBuilder.interpolator = animationBuilder.defaultInterpolator;
        animationBuilder.setClickListener(new ExitClickListener(this));
        // Showing a dialog on a finishing activity can throw because its window token is gone, so
        // it is skipped then.
        if (magicCounterDialog != null && !isFinishing()
                && !magicCounterDialog.isShowing()) {

            // The window is made non-focusable before show, so it does not take focus and bring
            // the system bars back. The activity's system UI flags are then copied onto the
            // dialog, and the flag is cleared after show so the dialog can still receive touches.
            // The order set → show → copy → clear matters.
            magicCounterDialog
                    .getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            magicCounterDialog.show();
            magicCounterDialog
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            getWindow().getDecorView()
                                    .getSystemUiVisibility());

            magicCounterDialog
                    .getWindow()
                    .clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }
    }

    // Scales the views against a 720x1280 reference layout.
    public final void applyScaledLayout() {
        // Reads screenWidth and screenHeight, so both must be set before this runs; at 0 every
        // size and margin below comes out 0. The params are changed in place and no layout request
        // is made here, so this must run before the first layout pass or be followed by one. Every
        // value multiplies before it divides, so small ratios are not truncated to 0.
        int width = screenWidth;

        // Seats & tokens
        boardWidth = 40 * width / 720;
        // Height is taken from the scaled width to keep the 40:70 reference shape; width 1080
        // gives 60 wide by 105 high.
        boardHeight = 70 * boardWidth / 40;

        // top right
        marginLeftSeat1 = 498 * width / 720;       marginTopSeat1 = 72 * marginLeftSeat1 / 498;
        // Each top offset comes from the already scaled left offset, not from screenHeight, so the
        // slot grid scales by width alone and keeps its shape on any aspect ratio. Width 1080
        // gives left 576*1080/720 = 864 and top 72*864/576 = 108.
        marginLeftSeat2 = 576 * width / 720;   marginTopSeat2 = 72 * marginLeftSeat2 / 576;
        marginLeftSeat3 = 498 * width / 720;       marginTopSeat3 = 148 * marginLeftSeat3 / 498;
        marginLeftSeat4 = 576*width/720;   marginTopSeat4 = 148 * marginLeftSeat4 / 576;
        fourTokenTwoX = 498 * width / 720;      fourTokenTwoY = 470 * fourTokenTwoX / 498;
        fourTokenThreeX = 576*width/720;    fourTokenThreeY = 470 * fourTokenThreeX / 576;
        fourTokenOneX = 498 * width/720;    fourTokenOneY = 546 * fourTokenOneX / 498;
        fourTokenFourX = 576*width/720;     fourTokenFourY = 546 * fourTokenFourX / 576;

        // Each side has two columns, 104/180 on the left and 498/576 on the right. The rows are
        // 72/148 top right, 72/150 top left, and 470/546 at the bottom, all in reference pixels.
        marginLeftSeat9 = 104*width/720;       marginTopSeat9 = 470 * marginLeftSeat9 / 104;
        marginLeftSeat10 = 180*width/720;   marginTopSeat10 = 470 * marginLeftSeat10 / 180;
        marginLeftSeat11 = 104*width/720;       marginTopSeat11 = 546 * marginLeftSeat11 / 104;
        marginLeftSeat12 = 180*width/720;   marginTopSeat12 = 546 * marginLeftSeat12 / 180;

        boardXB = 104*width/720;    boardYB = 72 * boardXB / 104;
        boardXC = 180*width/720;    boardYC = 72 * boardXC / 180;
        boardXA = 104*width/720;    boardYA = 150 * boardXA / 104;
        boardXD = 180*width/720;    boardYD = 150 * boardXD / 180;

        // The timer animation is square, sized from 500 reference pixels.
        int m500 = width * 500 / 720;
        // Each cast below assumes the view's parent layout type. Moving a view into a different
        // parent throws ClassCastException here, and an id that findViewById cannot find gives a
        // NullPointerException.
        FrameLayout.LayoutParams lpTimer = (FrameLayout.LayoutParams) gifAnimation.getLayoutParams();
        lpTimer.height = m500;
        lpTimer.width = m500;

        // Vertical container margins scale by screenHeight against 1280, unlike the board, which
        // scales by width only.
        LinearLayout.LayoutParams topUsersContainerParams = (LinearLayout.LayoutParams)
                findViewById(R.id.topUsersContainer).getLayoutParams();
        topUsersContainerParams.bottomMargin = 20 * screenHeight / 1280;

        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLayoutParams.leftMargin = 20 * screenWidth / 720;
        headerLayoutParams.rightMargin = 20 * screenWidth / 720;

        FrameLayout.LayoutParams bubbleText1Params = (FrameLayout.LayoutParams) bubbleText1.getLayoutParams();
        // At width 720 boardYD is 150, so this margin is 200*150/38 = 789. The left margin is
        // 80*500/135 = 296.
        bubbleText1Params.topMargin = 200 * boardYD/38;
        bubbleText1Params.leftMargin = 80 * m500/135;

        int m27 = 27 * width/720;
        LinearLayout.LayoutParams coinImageParams = (LinearLayout.LayoutParams) coinImage.getLayoutParams();
        coinImageParams.height = m27;
        coinImageParams.width = m27;


        LinearLayout.LayoutParams tlDot2ImageParams = (LinearLayout.LayoutParams) tlDot2Image.getLayoutParams();
        tlDot2ImageParams.height = m27;
        tlDot2ImageParams.width = m27;

        LinearLayout.LayoutParams crownImageParams = (LinearLayout.LayoutParams) crownImage.getLayoutParams();
        crownImageParams.height = m27;
        crownImageParams.width = m27;

        ConstraintLayout.LayoutParams chatFrameParams = (ConstraintLayout.LayoutParams) chatFrame.getLayoutParams();
        chatFrameParams.height = 98 * width / 720;
        chatFrameParams.width = 98 * width / 720;

        FrameLayout.LayoutParams avatarImageAParams = (FrameLayout.LayoutParams) avatarImageA.getLayoutParams();
        avatarImageAParams.height = 75 * width / 720;
        avatarImageAParams.width = 75 * width / 720;

        FrameLayout.LayoutParams boardMarkerOneParams = (FrameLayout.LayoutParams) boardMarkerOne.getLayoutParams();
        boardMarkerOneParams.height = 90 * width / 720;
        boardMarkerOneParams.width = 90 * width / 720;

        RelativeLayout.LayoutParams layoutLeftPlayerParams = (RelativeLayout.LayoutParams) layoutLeftPlayer.getLayoutParams();
        layoutLeftPlayerParams.leftMargin = 20 * screenWidth / 720;
        layoutLeftPlayerParams.rightMargin = 20 * screenWidth / 720;


        // bubbleText2 gets the same 200-based top margin as bubbleText1 only when both autoplay
        // and global mode are off. Otherwise its margin is five times larger, 1000*150/38 = 3947
        // at width 720.
        if (!autoPlayEnabled && !isGlobal) {
            FrameLayout.LayoutParams lpG18env = (FrameLayout.LayoutParams) bubbleText2.getLayoutParams();
            lpG18env.topMargin = 200 * boardYD/38;
            lpG18env.rightMargin = 80 * m27/135;
        } else {
            FrameLayout.LayoutParams lpG18elseBranch = (FrameLayout.LayoutParams) bubbleText2.getLayoutParams();
            lpG18elseBranch.topMargin = 1000 * boardYD/38;
            lpG18elseBranch.rightMargin = 80 * m27/135;
        }

        LinearLayout.LayoutParams arrowImageParams = (LinearLayout.LayoutParams) arrowImage.getLayoutParams();
        arrowImageParams.height = 27 * screenWidth / 720;
        arrowImageParams.width = 27 * screenWidth / 720;


        LinearLayout.LayoutParams lpG25X = (LinearLayout.LayoutParams) borderImage.getLayoutParams();
        lpG25X.height = m27;
        lpG25X.width = m27;

        LinearLayout.LayoutParams glowImageParams = (LinearLayout.LayoutParams) glowImage.getLayoutParams();
        glowImageParams.height = m27;
        glowImageParams.width = m27;

        int m98 = width * 98/720;
        ViewGroup.MarginLayoutParams boardLayout2Params = (ConstraintLayout.LayoutParams) boardLayout2.getLayoutParams();
        boardLayout2Params.height = m98;
        boardLayout2Params.width = m98;

        FrameLayout.LayoutParams avatarImageBParams = (FrameLayout.LayoutParams) avatarImageB.getLayoutParams();
        avatarImageBParams.height = 75 * width / 720;
        avatarImageBParams.width = 75 * width / 720;

        FrameLayout.LayoutParams boardMarkerTwoParams = (FrameLayout.LayoutParams) boardMarkerTwo.getLayoutParams();
        boardMarkerTwoParams.height = 90 * width / 720;
        boardMarkerTwoParams.width = 90 * width / 720;

        LinearLayout.LayoutParams boardFrameParams = (LinearLayout.LayoutParams)
                boardFrame.getLayoutParams();
        // Full screen width, with a height of 715 reference pixels.
        boardFrameParams.width = 720 * width / 720;
        boardFrameParams.height = 715 * width / 720;
        // These use the same formulas as boardWidth and boardHeight, so seat buttons have those
        // exact sizes.
        int btnSeatBottomLeftWidth = width * 40/720;
        int btnSeatBottomLeftHeight = btnSeatBottomLeftWidth * 70/40;
        // Slot and seat buttons take their offsets from the grids computed above. The pairing
        // follows position, not the number in the names; for example, btnSeat12 gets the seat9
        // offsets.
        FrameLayout.LayoutParams bottomSlot1ButtonParams = (FrameLayout.LayoutParams) bottomSlot1Button.getLayoutParams();
        bottomSlot1ButtonParams.width = btnSeatBottomLeftWidth;
        bottomSlot1ButtonParams.height = btnSeatBottomLeftHeight;
        bottomSlot1ButtonParams.leftMargin = marginLeftSeat1;
        bottomSlot1ButtonParams.topMargin = marginTopSeat1;

        FrameLayout.LayoutParams bottomSlot2ButtonParams = (FrameLayout.LayoutParams) bottomSlot2Button.getLayoutParams();
        bottomSlot2ButtonParams.width = btnSeatBottomLeftWidth;
        bottomSlot2ButtonParams.height = btnSeatBottomLeftHeight;
        bottomSlot2ButtonParams.leftMargin = marginLeftSeat2;
        bottomSlot2ButtonParams.topMargin = marginTopSeat2;

        FrameLayout.LayoutParams lpG4x = (FrameLayout.LayoutParams) bottomSlot3Button.getLayoutParams();
        lpG4x.width = btnSeatBottomLeftWidth;
        lpG4x.height = btnSeatBottomLeftHeight;
        lpG4x.leftMargin = marginLeftSeat3;
        lpG4x.topMargin = marginTopSeat3;
        FrameLayout.LayoutParams lpG4z = (FrameLayout.LayoutParams) bottomSlot4Button.getLayoutParams();
        lpG4z.width = btnSeatBottomLeftWidth;
        lpG4z.height = btnSeatBottomLeftHeight;
        lpG4z.leftMargin = marginLeftSeat4;
        lpG4z.topMargin = marginTopSeat4;

        FrameLayout.LayoutParams btnSeat12Params = (FrameLayout.LayoutParams) btnSeat12.getLayoutParams();
        btnSeat12Params.width = btnSeatBottomLeftWidth;
        btnSeat12Params.height = btnSeatBottomLeftHeight;
        btnSeat12Params.leftMargin = marginLeftSeat9;
        btnSeat12Params.topMargin = marginTopSeat9;


        FrameLayout.LayoutParams lpG33W = (FrameLayout.LayoutParams) btnSeat1.getLayoutParams();
        lpG33W.width = btnSeatBottomLeftWidth;
        lpG33W.height = btnSeatBottomLeftHeight;
        lpG33W.leftMargin = marginLeftSeat10;
        lpG33W.topMargin = marginTopSeat10;
        FrameLayout.LayoutParams lpG33p = (FrameLayout.LayoutParams) btnSeat13.getLayoutParams();
        lpG33p.width = btnSeatBottomLeftWidth;
        lpG33p.height = btnSeatBottomLeftHeight;
        lpG33p.leftMargin = marginLeftSeat11;
        lpG33p.topMargin = marginTopSeat11;

        FrameLayout.LayoutParams lpG33q = (FrameLayout.LayoutParams) actionButton.getLayoutParams();
        lpG33q.width = btnSeatBottomLeftWidth;
        lpG33q.height = btnSeatBottomLeftHeight;
        lpG33q.leftMargin = marginLeftSeat12;
        lpG33q.topMargin = marginTopSeat12;

        FrameLayout.LayoutParams lpG33Wx = (FrameLayout.LayoutParams) btnSeat9.getLayoutParams();
        lpG33Wx.width = btnSeatBottomLeftWidth;
        lpG33Wx.height = btnSeatBottomLeftHeight;
        lpG33Wx.leftMargin = fourTokenTwoX;
        lpG33Wx.topMargin = fourTokenTwoY;
        FrameLayout.LayoutParams lpG33pxx = (FrameLayout.LayoutParams) btnSeat10.getLayoutParams();
        lpG33pxx.width = btnSeatBottomLeftWidth;
        lpG33pxx.height = btnSeatBottomLeftHeight;
        lpG33pxx.leftMargin = fourTokenThreeX;
        lpG33pxx.topMargin = fourTokenThreeY;

        FrameLayout.LayoutParams lpG33qyx = (FrameLayout.LayoutParams) backButton.getLayoutParams();
        lpG33qyx.width = btnSeatBottomLeftWidth;
        lpG33qyx.height = btnSeatBottomLeftHeight;
        lpG33qyx.leftMargin = fourTokenOneX;
        lpG33qyx.topMargin = fourTokenOneY;

        FrameLayout.LayoutParams lpG33wwz =(FrameLayout.LayoutParams) btnSeat11.getLayoutParams();
        lpG33wwz.width = btnSeatBottomLeftWidth;
        lpG33wwz.height = btnSeatBottomLeftHeight;
        lpG33wwz.leftMargin = fourTokenFourX;
        lpG33wwz.topMargin = fourTokenFourY;

        FrameLayout.LayoutParams btnSeat2Params = (FrameLayout.LayoutParams) btnSeat2.getLayoutParams();
        btnSeat2Params.width = btnSeatBottomLeftWidth;
        btnSeat2Params.height = btnSeatBottomLeftHeight;
        btnSeat2Params.leftMargin = boardXA;
        btnSeat2Params.topMargin = boardYA;
        FrameLayout.LayoutParams btnSeat7Params = (FrameLayout.LayoutParams) btnSeat7.getLayoutParams();
        btnSeat7Params.width = btnSeatBottomLeftWidth;
        btnSeat7Params.height = btnSeatBottomLeftHeight;
        btnSeat7Params.leftMargin = boardXB;
        btnSeat7Params.topMargin = boardYB;


        FrameLayout.LayoutParams btnSeat6Params = (FrameLayout.LayoutParams) btnSeat6.getLayoutParams();
        btnSeat6Params.width = btnSeatBottomLeftWidth;
        btnSeat6Params.height = btnSeatBottomLeftHeight;
        btnSeat6Params.leftMargin = boardXC;
        btnSeat6Params.topMargin = boardYC;


        FrameLayout.LayoutParams btnSeat8Params = (FrameLayout.LayoutParams) btnSeat8.getLayoutParams();
        btnSeat8Params.width = btnSeatBottomLeftWidth;
        btnSeat8Params.height = btnSeatBottomLeftHeight;
        btnSeat8Params.leftMargin = boardXD;
        btnSeat8Params.topMargin = boardYD;



        LinearLayout.LayoutParams bottomUsersContainerParams = (LinearLayout.LayoutParams)
                findViewById(R.id.bottomUsersContainer).getLayoutParams();
        bottomUsersContainerParams.topMargin = 20 * screenHeight / 1280;

        int m265 = width * 265/720;

        FrameLayout.LayoutParams diceOverlayThreeParams = (FrameLayout.LayoutParams) diceOverlayThree.getLayoutParams();
        diceOverlayThreeParams.height = m265;
        diceOverlayThreeParams.width = m265;
        // The 20 px reference margin is scaled through m265, which comes to roughly 20*width/720.
        diceOverlayThreeParams.leftMargin = 20 * m265/265;
        diceOverlayThreeParams.topMargin = 20 * m265/265;

        RelativeLayout.LayoutParams bottomLeftUserLayoutParams = (RelativeLayout.LayoutParams) bottomLeftUserLayout.getLayoutParams();
        bottomLeftUserLayoutParams.leftMargin = 20 * screenWidth / 720;
        bottomLeftUserLayoutParams.rightMargin = 20 * screenWidth / 720;

        FrameLayout.LayoutParams bottomLeftChatTextParams = (FrameLayout.LayoutParams) bottomLeftChatText.getLayoutParams();
        // At width 720 the seat height is 70, giving 1000*70/38 = 1842.
        bottomLeftChatTextParams.topMargin = 1000 * btnSeatBottomLeftHeight/38;
        bottomLeftChatTextParams.leftMargin = 80 * m265/135;


        LinearLayout.LayoutParams brDot1ImageParams = (LinearLayout.LayoutParams) brDot1Image.getLayoutParams();
        brDot1ImageParams.height = m27;
        brDot1ImageParams.width = m27;

        LinearLayout.LayoutParams lpG48x = (LinearLayout.LayoutParams) brDot2Image.getLayoutParams();
        lpG48x.height = m27;
        lpG48x.width = m27;

        LinearLayout.LayoutParams lrp6 = (LinearLayout.LayoutParams) brDot3Image.getLayoutParams();
        lrp6.height = m27;
        lrp6.width = m27;

        ConstraintLayout.LayoutParams bottomLeftDiceBackgroundParams = (ConstraintLayout.LayoutParams) bottomLeftDiceBackground.getLayoutParams();
        bottomLeftDiceBackgroundParams.height = 98 * width / 720;
        bottomLeftDiceBackgroundParams.width = 98 * width / 720;

        FrameLayout.LayoutParams bottomImageParams = (FrameLayout.LayoutParams) bottomImage.getLayoutParams();
        bottomImageParams.height = 75 * width / 720;
        bottomImageParams.width = 75 * width / 720;

        FrameLayout.LayoutParams diceFaceTwoParams = (FrameLayout.LayoutParams) diceFaceTwo.getLayoutParams();
        diceFaceTwoParams.height = 90 * width / 720;
        diceFaceTwoParams.width = 90 * width / 720;

        FrameLayout.LayoutParams lpG41A = (FrameLayout.LayoutParams) bottomLeftTurnHighlight.getLayoutParams();
        lpG41A.height = m265;
        lpG41A.width = m265;
        lpG41A.leftMargin = 20 * m265/265;
        lpG41A.bottomMargin = 20 * m265/265;

        RelativeLayout.LayoutParams lpG42A = (RelativeLayout.LayoutParams) bottomRightUserLayout.getLayoutParams();
        lpG42A.rightMargin = 20 * screenWidth / 720;
        lpG42A.leftMargin = 20 * screenWidth / 720;

        LinearLayout.LayoutParams lpG48y = (LinearLayout.LayoutParams) blDot1Image.getLayoutParams();
        lpG48y.height = m27;
        lpG48y.width = m27;

        LinearLayout.LayoutParams lrp6x = (LinearLayout.LayoutParams) blDot2Image.getLayoutParams();
        lrp6x.height = m27;
        lrp6x.width = m27;

        LinearLayout.LayoutParams lrp6xx = (LinearLayout.LayoutParams) blDot3Image.getLayoutParams();
        lrp6xx.height = m27;
        lrp6xx.width = m27;

        ConstraintLayout.LayoutParams lpG36x = (ConstraintLayout.LayoutParams) bottomRightDiceBackground.getLayoutParams();
        lpG36x.height = 98 * width / 720;
        lpG36x.width = 98 * width / 720;

        FrameLayout.LayoutParams lpG37x = (FrameLayout.LayoutParams) avatarImageD.getLayoutParams();
        lpG37x.height = 75 * width / 720;
        lpG37x.width = 75 * width / 720;

        FrameLayout.LayoutParams lpG39x = (FrameLayout.LayoutParams) badgeImage.getLayoutParams();
        lpG39x.height = 90 * width / 720;
        lpG39x.width = 90 * width / 720;

        FrameLayout.LayoutParams lpG41Ax = (FrameLayout.LayoutParams) diceOverlayOne.getLayoutParams();
        lpG41Ax.height = m265;
        lpG41Ax.width = m265;
        lpG41Ax.rightMargin = 20 * m265/265;
        lpG41Ax.topMargin = 20 * m265/265;

        FrameLayout.LayoutParams lpG41AxHC = (FrameLayout.LayoutParams) bottomRightTurnHighlight.getLayoutParams();
        lpG41AxHC.height = m265;
        lpG41AxHC.width = m265;
        lpG41AxHC.rightMargin = 20 * m265/265;
        lpG41AxHC.bottomMargin = 20 * m265/265;

        FrameLayout.LayoutParams lpG50A = (FrameLayout.LayoutParams) magicCounterText.getLayoutParams();
        lpG50A.height = 32 * width / 720;
        lpG50A.width = 32 * width / 720;


        FrameLayout.LayoutParams betButtonParams = (FrameLayout.LayoutParams) betButton.getLayoutParams();
        betButtonParams.width = 75 * width / 720;
        betButtonParams.height = 75 * width / 720;
        FrameLayout.LayoutParams cardImageParams = (FrameLayout.LayoutParams) cardImage.getLayoutParams();
        cardImageParams.width = 70 * width / 720;
        cardImageParams.height = 70 * width / 720;

        RelativeLayout.LayoutParams frmMagicContainerParams = (RelativeLayout.LayoutParams)
                findViewById(R.id.frmMagicContainer).getLayoutParams();
        frmMagicContainerParams.topMargin = 10 * screenHeight / 1280;

        RelativeLayout.LayoutParams btnCloseParams = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
        btnCloseParams.width = 80 * width / 720;
        btnCloseParams.height = 80 * width / 720;
        // The 12 px reference margin is scaled from the button's scaled size. Width 1080 gives 120
        // and 12*120/80 = 18.
        btnCloseParams.leftMargin = 12 * (80 * width / 720) / 80;

        FrameLayout.LayoutParams messageTextParams = (FrameLayout.LayoutParams) messageText.getLayoutParams();
        messageTextParams.width = 563 * width / 720;
        // Each "n * width / 720 * h / n" keeps the view's reference aspect ratio while scaling
        // only by width. Here that is 563 by 90.
        messageTextParams.height = 563 * width / 720 * 90 / 563;

        LinearLayout.LayoutParams ivLogoParams = (LinearLayout.LayoutParams)
                findViewById(R.id.ivLogo).getLayoutParams();
        ivLogoParams.width = 573 * width / 720;
        ivLogoParams.height = 573 * width / 720 * 300 / 573;



        LinearLayout.LayoutParams frmTableContainerParams = (LinearLayout.LayoutParams)
                findViewById(R.id.frmTableContainer).getLayoutParams();
        // A negative margin pulls the container up over the view above it. Java division truncates
        // toward zero, so screenHeight 1920 gives -150.
        frmTableContainerParams.topMargin = -100 * screenHeight / 1280;



        FrameLayout.LayoutParams frmSearchingTableParams = (FrameLayout.LayoutParams)
                findViewById(R.id.frmSearchingTable).getLayoutParams();
        frmSearchingTableParams.width = 640 * width / 720;
        frmSearchingTableParams.height = 640 * width / 720 * 176 / 640;
        // The chain reduces to about 330*width/720, truncated at each step. Width 1080 gives 960,
        // then 264, then a margin of 495.
        frmSearchingTableParams.topMargin = 640 * width / 720 * 176 / 640 * 330 / 176;


        LinearLayout.LayoutParams frmUserContainerParams = (LinearLayout.LayoutParams)
                findViewById(R.id.frmUserContainer).getLayoutParams();
        frmUserContainerParams.width = 160 * width / 720;
        frmUserContainerParams.height = 160 * width / 720 * 190 / 160;

        FrameLayout.LayoutParams dealerImage2Params = (FrameLayout.LayoutParams)
                dealerImage2.getLayoutParams();
        dealerImage2Params.width = 150 * width / 720;
        dealerImage2Params.height = 150 * width / 720 * 185 / 150;

        FrameLayout.LayoutParams potTextParams = (FrameLayout.LayoutParams)
                potText.getLayoutParams();
        potTextParams.width = 157 * width / 720;
        potTextParams.height = 157 * width / 720 * 45 / 157;

        LinearLayout.LayoutParams tvVsTextParams = (LinearLayout.LayoutParams)
                findViewById(R.id.tvVsText).getLayoutParams();
        tvVsTextParams.leftMargin = 40 * width / 720;
        tvVsTextParams.rightMargin = 40 * width / 720;

        LinearLayout.LayoutParams frmUser2ContainerParams = (LinearLayout.LayoutParams)
                findViewById(R.id.frmUser2Container).getLayoutParams();
        frmUser2ContainerParams.width = 160 * width / 720;
        frmUser2ContainerParams.height = 160 * width / 720 * 190 / 160;

        FrameLayout.LayoutParams diceFaceImageParams = (FrameLayout.LayoutParams)
                diceFaceImage.getLayoutParams();
        diceFaceImageParams.width = 150 * width / 720;
        diceFaceImageParams.height = 150 * width / 720 * 185 / 150;

        FrameLayout.LayoutParams opponentWheelParams = (FrameLayout.LayoutParams)
                opponentWheel.getLayoutParams();
        opponentWheelParams.width = 170 * width / 720;
        opponentWheelParams.height = 170 * width / 720 * 185 / 170;

        FrameLayout.LayoutParams activeTokenImageParams = (FrameLayout.LayoutParams)
                activeTokenImage.getLayoutParams();
        activeTokenImageParams.width = 69 * width / 720;
        activeTokenImageParams.height = 69 * width / 720 * 63 / 69;

        FrameLayout.LayoutParams betTextParams = (FrameLayout.LayoutParams)
                betText.getLayoutParams();
        betTextParams.width = 157 * width / 720;
        betTextParams.height = 157 * width / 720 * 45 / 157;

        FrameLayout.LayoutParams dotImageParams = (FrameLayout.LayoutParams)
                dotImage.getLayoutParams();
        dotImageParams.height = 45 * width / 720;
        dotImageParams.width = 45 * width / 720;

        LinearLayout.LayoutParams tvTextMessageParams = (LinearLayout.LayoutParams)
                findViewById(R.id.tvTextMessage).getLayoutParams();
        tvTextMessageParams.topMargin = 80 * screenHeight / 1280;

        FrameLayout.LayoutParams ivGiftBoxParams = (FrameLayout.LayoutParams)
                ivGiftBox.getLayoutParams();
        ivGiftBoxParams.width = 395 * width / 720;
        ivGiftBoxParams.height = 395 * width / 720 * 163 / 395;


    }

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
                    showSeatTag(0, R.drawable.img_skip_text);
                } else if (playerSeat == 400) {
                    showSeatTag(bonusSquareD, R.drawable.img_skip_text);
                } else if (playerSeat == 100) {
                    showSeatTag(bonusSquareB, R.drawable.img_skip_text);
                } else if (playerSeat == 200) {
                    showSeatTag(bonusSquareC, R.drawable.img_skip_text);
                }
            }


            // When autoPlayPending is set, the skip is not applied here and the method ends
            // without highlighting slots.
            if (!autoPlayPending) {
                resetTokenGroup(100);
                if (uiHandler != null) {
                    uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.DICE_ROLL_DONE), 1000);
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
        if (pathC == null) {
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

    /**
     * Builds and shows the end-of-game dialog. The winnerIndex values 100, 200, 300 and 400 each
     * rotate the seats in a different way, and only 300 counts as the user winning. Any other
     * value leaves every avatar and name blank. playerCount must be 2, 3 or 4 to change which seat
     * rows are visible.
     */
    public final void showWinningDialog(int winnerIndex, int playerCount) {
        isSoundOn = true;
        // Dismiss any earlier result dialog before replacing it, so two result windows are never
        // shown at once.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing())
                confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new Dialog(this, R.style.Theme_Transparentall);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // autoPlayEnabled selects the layout. The chip labels below are filled only in this mode
        // and are hidden otherwise.
        if (autoPlayEnabled) {
            confirmDialog.setContentView(R.layout.dialog_winning);
        } else {
            confirmDialog.setContentView(R.layout.dialog_winning_local);
        }

        if (confirmDialog.getWindow() != null) {
            confirmDialog.getWindow().getAttributes().windowAnimations = R.style.SettingAnimation;
            confirmDialog.getWindow().setDimAmount(0.80f);
        }
        // Back and outside touches cannot close the result. Only the lobby and replay buttons
        // leave it.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);

        CircularImageView ivProfilePic = confirmDialog.findViewById(R.id.ivUserProfilePic);
        CircularImageView ivProfilePic1 = confirmDialog.findViewById(R.id.ivUserProfilePic1);
        CircularImageView ivProfilePic2 = confirmDialog.findViewById(R.id.ivUserProfilePic2);
        CircularImageView ivProfilePic3 = confirmDialog.findViewById(R.id.ivUserProfilePic3);
        TextView botName101 = confirmDialog.findViewById(R.id.txtusername);
        TextView botName102 = confirmDialog.findViewById(R.id.txtusername1);
        TextView botName103 = confirmDialog.findViewById(R.id.txtusername2);
        TextView botName104 = confirmDialog.findViewById(R.id.txtusername3);
        ConstraintLayout user_one = confirmDialog.findViewById(R.id.user_one);
        ConstraintLayout user_two = confirmDialog.findViewById(R.id.user_two);
        ConstraintLayout user_three = confirmDialog.findViewById(R.id.user_three);
        ConstraintLayout user_four = confirmDialog.findViewById(R.id.user_four);

        TextView Bootvalue1 = confirmDialog.findViewById(R.id.img_chips_view);
        TextView Bootvalue2 = confirmDialog.findViewById(R.id.img_chips_view1);
        TextView Bootvalue3 = confirmDialog.findViewById(R.id.img_chips_view2);
        TextView Bootvalue4 = confirmDialog.findViewById(R.id.img_chips_view3);
        TextView tv_win_lose = confirmDialog.findViewById(R.id.tvTitle);


        closeIcon = confirmDialog.findViewById(R.id.score_bottom_banner);
        if (PreferenceManager.isBannerEnabled())
            DialogUtils.loadImage(LudoBotPlaying.this, closeIcon, appSettings.getImageUrl("ludo_bottom_banner"), null, true);
        else
            closeIcon.setVisibility(View.GONE);
        if (autoPlayEnabled) {
            // The int multiplier is promoted to long before multiplying, so large bids do not
            // overflow int. For example, 3 × 50000 = 150000 uses formatChips, while 2 × 20000 =
            // 40000 uses formatCompact. A value of zero or less shows blanks. The user is credited
            // with this same amount on a win.
            long shareAmount = bidMultiplier * bidAmount;

            if (shareAmount > 100000) {
                Bootvalue1.setText(" " + appSettings.formatChips(shareAmount) + " ");
            } else {
                Bootvalue1.setText(" " + (shareAmount > 0L ? DialogUtils.formatShortNumber(shareAmount) : " ") + " ");
            }

            // The other seats always show 0 chips.
            Bootvalue2.setText("0");
            Bootvalue3.setText("0");
            Bootvalue4.setText("0");
        } else {

            Bootvalue1.setVisibility(View.GONE);
            Bootvalue2.setVisibility(View.GONE);
            Bootvalue3.setVisibility(View.GONE);
            Bootvalue4.setVisibility(View.GONE);
        }
        Button btn_lobby = confirmDialog.findViewById(R.id.btn_lobby);
        ViewScaleAnimator lobbyAnimation = ViewScaleAnimator.attach(btn_lobby);
        lobbyAnimation.applyDefaults();
        lobbyAnimation.pressDuration = 50L;
        lobbyAnimation.releaseDuration = 125L;
        AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        lobbyAnimation.pressInterpolator = interpolator;
        lobbyAnimation.releaseInterpolator = interpolator;
        // Finishing this activity after starting the dashboard keeps Back from returning to the
        // ended game.
        lobbyAnimation.setClickListener(v -> {

            confirmDialog.dismiss();
            Intent lobby = new Intent(LudoBotPlaying.this, LudoMainDashboard.class);
            lobby.putExtra("nomainmenu", "new");
            startActivity(lobby);
            finish();
        });


        Button btn_replay = confirmDialog.findViewById(R.id.btn_replay);
        ViewScaleAnimator replayAnimation = ViewScaleAnimator.attach(btn_replay);
        replayAnimation.applyDefaults();
        replayAnimation.pressDuration = 50L;
        replayAnimation.releaseDuration = 125L;
        replayAnimation.pressInterpolator = interpolator;
        replayAnimation.releaseInterpolator = interpolator;
        // Replay receives winnerIndex so the next game can use the result of this one.
        replayAnimation.setClickListener(new PlayNowClickListener(this, winnerIndex));


        try {
            // Names come from the "data" extra. A missing or malformed array is caught below. The
            // name fields are not cleared first, so any name that is not reassigned keeps its
            // earlier value.
            botsJson = new JSONArray(getIntent().getStringExtra("data"));
            // In auto-play mode, the array length only decides how many seats get a name. The
            // names themselves come from botList in seatOrder: entry 0 goes to botName2, entry 1
            // to botName1 and entry 2 to botName3.
            if (autoPlayEnabled) {
                if (botsJson.length() > 0) botName0 = botsJson.getJSONObject(0).getString("un");
                // With exactly two players, the second name goes to botName2 rather than botName1,
                // which places the opponent in the opposite seat.
                if (botsJson.length() == 2) {
                    botName2 = gameState.botList.get(appSettings.seatOrder.get(0)).getUn();
                } else {
                    if (botsJson.length() > 1)
                        botName1 = gameState.botList.get(appSettings.seatOrder.get(1)).getUn();
                    if (botsJson.length() > 2)
                        botName2 = gameState.botList.get(appSettings.seatOrder.get(0)).getUn();
                    if (botsJson.length() > 3)
                        botName3 = gameState.botList.get(appSettings.seatOrder.get(2)).getUn();

                }

            } else {
                if (botsJson.length() > 0) botName0 = botsJson.getJSONObject(0).getString("un");
                // Same seating rule as above, but every name is taken from the array in order.
                if (botsJson.length() == 2) {
                    botName2 = botsJson.getJSONObject(1).getString("un");
                } else {

                    if (botsJson.length() > 1)
                        botName1 = botsJson.getJSONObject(1).getString("un");
                    if (botsJson.length() > 2)
                        botName2 = botsJson.getJSONObject(2).getString("un");
                    if (botsJson.length() > 3)
                        botName3 = botsJson.getJSONObject(3).getString("un");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Cleared before the dialog appears, so a finished game is not offered for resume.
        playingPrefs.set_isGameResume(false);
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;


        // Each winnerIndex puts the user's picture in a different view. For 100 it goes in
        // ivProfilePic1, for 300 in ivProfilePic, for 400 in ivProfilePic2 and for 200 in
        // ivProfilePic3. The bots fill the remaining views in seatOrder, and the name rows rotate
        // to match.
        if (winnerIndex == 100) {
            if (autoPlayEnabled) {
                // Picture priority is the stored image path joined to the image base URL, then the
                // full profile URL, then the default avatar.
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic1);
                    } else {
                        ivProfilePic1.setImageResource(R.drawable.default_avatar);

                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic1);
                }

                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(0)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic);
                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(1)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic2);

                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(2)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic3);

            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }
            botName101.setText(botName2);
            botName102.setText(botName0);
            botName103.setText(botName1);
            botName104.setText(botName3);
        } else if (winnerIndex == 300) {
            if (autoPlayEnabled) {
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic);
                    } else {
                        ivProfilePic.setImageResource(R.drawable.default_avatar);
                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic);
                }
                // Only in this branch is a failed bot lookup caught. When it fails, all four views
                // fall back to the default avatar, even if the user's picture was already
                // requested.
                try {

                    Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(1)).getPp())
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic2);
                    Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(0)).getPp())
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic1);
                    Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(2)).getPp())
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic3);
                } catch (Exception e) {
                    e.printStackTrace();
                    ivProfilePic.setImageResource(R.drawable.default_avatar);
                    ivProfilePic1.setImageResource(R.drawable.default_avatar);
                    ivProfilePic2.setImageResource(R.drawable.default_avatar);
                    ivProfilePic3.setImageResource(R.drawable.default_avatar);
                }
            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }

            botName101.setText(botName0);
            botName102.setText(botName2);
            botName103.setText(botName1);
            botName104.setText(botName3);

        } else if (winnerIndex == 400) {
            if (autoPlayEnabled) {
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic2);
                    } else {
                        ivProfilePic2.setImageResource(R.drawable.default_avatar);

                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic2);
                }


                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(0)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic1);
                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(1)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic);
                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(2)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic3);
            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }
            botName101.setText(botName1);
            botName102.setText(botName2);
            botName103.setText(botName0);
            botName104.setText(botName3);

        } else if (winnerIndex == 200) {
            if (autoPlayEnabled) {
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic3);
                    } else {
                        ivProfilePic3.setImageResource(R.drawable.default_avatar);

                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic3);
                }
                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(0)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic2);
                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(1)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic1);
                Glide.with(this).load(gameState.botList.get(appSettings.seatOrder.get(2)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic);
            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }
            botName101.setText(botName3);
            botName102.setText(botName2);
            botName103.setText(botName1);
            botName104.setText(botName0);

        }

        try {
            // Any other playerCount leaves the rows as the layout defines them. The catch covers a
            // layout that lacks one of these rows.
            if (playerCount == 2) {
                user_one.setVisibility(View.VISIBLE);
                user_two.setVisibility(View.VISIBLE);
                user_three.setVisibility(View.GONE);
                user_four.setVisibility(View.GONE);
            } else if (playerCount == 3) {
                user_one.setVisibility(View.VISIBLE);
                user_two.setVisibility(View.VISIBLE);
                user_three.setVisibility(View.VISIBLE);
                user_four.setVisibility(View.GONE);

            } else if (playerCount == 4) {
                user_one.setVisibility(View.VISIBLE);
                user_two.setVisibility(View.VISIBLE);
                user_three.setVisibility(View.VISIBLE);
                user_four.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // When isAnimationEnabled is set, the game is logged as a local end only. No title is set,
        // no win is counted and no chips are credited.
        if (isAnimationEnabled) {
            try {
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                if (audio != null) {
                    // The sound plays only when the ringer is not silent and sound is enabled in
                    // preferences.
                    if (audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                        if (PreferenceManager.isSoundEnabled()) {
                            GameSession.playSound(getApplicationContext());

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            appSettings.logEvent("ludo_local_game_end", this.getClass().getSimpleName());
        } else {
            if (winnerIndex == 300) {
                appSettings.logEvent("ludo_bot_game_won", this.getClass().getSimpleName());
                tv_win_lose.setText("You WON");
                if (autoPlayEnabled) {

                    // The unary plus does nothing. The win count is increased by one but stored
                    // only when preferences exist, and GameStats is refreshed afterwards.
                    long win1 = +PreferenceManager.getLudoWin() + 1;
                    if (PreferenceManager.preferences != null)
                        StringBuildUtils.putLongPref(PreferenceManager.preferences, "Ludowin", win1);
                    GameStats.refresh();
                }

                try {
                    AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audio != null) {
                        if (audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                            if (PreferenceManager.isSoundEnabled()) {
                                GameSession.playSound(getApplicationContext());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Credits the same amount shown on the chip label. For example, 1000 chips with
                // multiplier 2 and bid 500 becomes 2000. This happens only for an auto-play win.
                if (autoPlayEnabled) {
                    long w1 = PreferenceManager.getChips() + (bidMultiplier * bidAmount);
                    PreferenceManager.setChips(w1);
                }
            } else {
                appSettings.logEvent("ludo_bot_game_lost", this.getClass().getSimpleName());
                tv_win_lose.setText("YOU LOST");
            }
        }
        // Shown only after every view is filled, so the dialog never appears half-populated.
        DialogUtils.showDialog(this, confirmDialog, R.style.DialogAnimation);

        // XP is sent only when the provider exists, the config enables the feature and the user
        // has already joined the live leaderboard. It is reset right after sending, so the same
        // points are not submitted twice.
        if (kgenProvider != null && kGenHelper.getkGenConfig() != null && kGenHelper.getkGenConfig().isToShowKgen() && kGenHelper.alreadyJoinedInLive()) {
            int xpPoints = kgenProvider.getXpPoints();
            kGenHelper.updateScore(LudoBotPlaying.this, xpPoints);
            kgenProvider.resetXp();
        }
    }

    /**
     * Back toggles the settings dialog instead of leaving the screen. If no settings dialog
     * exists, Back does nothing.
     */
    @Override
    public final void onBackPressed() {


        if (settingsDialog == null) return;
        if (settingsDialog.isShowing()) DialogUtils.dismissDialog(this, settingsDialog);
        else DialogUtils.showDialog(this, settingsDialog, R.style.SettingAnimation);

    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that come within a second of the previous one
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
            return;
        // The time is stored before dispatch. Any click, even on a view with no branch below,
        // starts a new one-second window. elapsedRealtime is used, so wall-clock changes do not
        // affect the debounce.
        lastClickTime = SystemClock.elapsedRealtime();
        if (v == bottomImage) {
            if (kgenProvider != null)
                kgenProvider.userTurnEnable(false);

            if (kgenProvider != null)
                kgenProvider.userTurnEnable(true);
            rollDice(300);
        } else if (v == avatarImageD) {
            rollDice(200);
        } else if (v == avatarImageB) {
            rollDice(100);
        } else if (v == avatarImageA) {
            rollDice(400);
        } else if (v == exitGameButton) {
            // An ad is requested only when the user is not ad-free, no ad is already showing and
            // the activity is still alive.
            if (!AdManager.isAdFree(this) && !AdManager.isAdShowing(this)
                    && !isFinishing() && !isDestroyed()) {
                if (adHelper != null)
                    adHelper.showAd(5);
            }
            v.startAnimation(animation);

            // The exit button toggles the settings dialog, so a second press closes it.
            if (settingsDialog != null && settingsDialog.isShowing()) {
                DialogUtils.dismissDialog(LudoBotPlaying.this,
                        settingsDialog);
            } else {
                DialogUtils.showDialog(LudoBotPlaying.this, settingsDialog, R.style.SettingAnimation);
            }
        } else if (v == avatarPlayer0) {
            // The user's own avatar always maps to seat 0. The other corners map through the seat
            // indices set in onCreate.
            onSeatClicked(0);
        } else if (v == avatarPlayer3) {
            onSeatClicked(bonusSquareB);
        } else if (v == avatarPlayer1) {
            onSeatClicked(bonusSquareD);
        } else if (v == avatarPlayer2) {
            onSeatClicked(bonusSquareC);
        } else if (v != btnClose && v == betButton) {
            if (!AdManager.isAdFree(this) && !AdManager.isAdShowing(this)
                    && !isFinishing() && !isDestroyed()) {
                if (adHelper != null)
                    adHelper.showAd(5);
            }
            v.startAnimation(animation);
            EventLogger.sendEvent("MGC", new JSONObject());
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        DisplayMetrics dm11 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm11);
        int screenwidth11 = dm11.widthPixels / 5;

        // If inflation fails, the activity finishes and returns before any findViewById call, so
        // no view lookups run against a missing layout.
        try {
            View rootView = getLayoutInflater().inflate(R.layout.ludo_bot_playing, null);
            rootView.setKeepScreenOn(true);
            setContentView(rootView);

        } catch (Exception exception) {
            exception.printStackTrace();
            releaseResources();
            finish();
            return;
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        // The board and its tokens scale by this width; the shorter side lets the square board fit
        // a landscape screen.
        screenWidth = Math.min(displaymetrics.widthPixels, displaymetrics.heightPixels);
        PreferenceManager.setPlayGameCount(0);
        botController = RemoteConfigManager2.getInstance();
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        adHelper = AdManager.getInstance(getApplicationContext());

        autoPlayPending = getIntent().getBooleanExtra("isOnline", false);
        autoPlayEnabled = getIntent().getBooleanExtra("isComputer", false);
        getIntent().getBooleanExtra("_ip", false);
        isAnimationEnabled = getIntent().getBooleanExtra("isLocal", false);
        isGlobal = getIntent().getBooleanExtra("isGlobal", false);
        // Without a "bootvalue" extra, bidAmount keeps its current value.
        bidAmount = getIntent().getLongExtra("bootvalue", this.bidAmount);
        // Two players unless the intent says otherwise.
        bidMultiplier = getIntent().getIntExtra("player", 2);
        getIntent().getBooleanExtra("showSearchScreen", false);

        magicRingAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.magic_ring_rotation);
        alphaTurnAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_turn_anim);
        handPointerAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.handpointer);
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.glow_animation);
        diceGlowAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dice_glow_scaling);
        diceScaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dice_scale_anim);

        LinearLayout linearlayout = (LinearLayout) findViewById(R.id.main_container);

        boardLayout = (FrameLayout) findViewById(R.id.frmMainLayout);
        topLeftBadgeFrame = (FrameLayout) findViewById(R.id.topleftUserbadgeframe);
        topRightBadgeFrame = (FrameLayout) findViewById(R.id.toprightUserbadgeframe);
        bottomBadgeFrame = (FrameLayout) findViewById(R.id.bottomUserbadgeframe);
        bottomRightBadgeFrame = (FrameLayout) findViewById(R.id.bottomrightUserbadgeframe);
        topLeftBadgeImage = (ImageView) findViewById(R.id.topleftUserbadge);
        bottomBadgeImage = (ImageView) findViewById(R.id.bottomUserbadge);
        bottomRightBadgeImage = (ImageView) findViewById(R.id.bottomrightUserbadge);
        topRightBadgeImage = (ImageView) findViewById(R.id.toprightUserbadge);

        chipsIcon = (ImageView) findViewById(R.id.chipsnew);
        // Queued so it runs once the chips icon is attached to the window.
        chipsIcon.post(new ChipsLayoutRunnable(this, 1));

        bottomFrame = (FrameLayout) findViewById(R.id.magic_box_frame);
        bottomFrame.setVisibility(View.VISIBLE);
        // The chip images are created hidden on the bottom frame. The length of chipImages sets
        // how many are made.
        for (int i = 0; i < chipImages.length; i++) {
            chipImages[i] = new ImageView(this);
            chipImages[i].setImageResource(R.drawable.chip_blue);
            bottomFrame.addView(chipImages[i]);
            chipImages[i].setVisibility(View.GONE);
        }

        gifAnimation = (GifImageView) findViewById(R.id.gifTokenFinish);
        dimFrame = (FrameLayout) findViewById(R.id.frmMainLayout);

        topLeftBootImage = (ImageView) findViewById(R.id.top_left_boot_amount);
        topRightBootImage = (ImageView) findViewById(R.id.top_right_boot_amount);
        bottomLeftBootImage = (ImageView) findViewById(R.id.bottum_left_boot_amount);
        bottomRightBootImage = (ImageView) findViewById(R.id.bottum_right_boot_amount);

        // Sizes are scaled from a 720x1280 reference layout, and integer division truncates.
        // Example: on a 1080x1920 screen the boot images become 1080*68/1280 = 57 px square. Side
        // margins become 1080*50/720 = 75 px and top margins 1920*220/1280 = 330 px.
        int ludovalueheightwidth = screenWidth * 68 / 1280;
        FrameLayout.LayoutParams starlp = (FrameLayout.LayoutParams) topRightBootImage.getLayoutParams();
        starlp.width = ludovalueheightwidth;
        starlp.height = ludovalueheightwidth;
        starlp.setMargins(0, screenHeight * 220 / 1280, screenWidth * 50 / 720, 0);
        topRightBootImage.setLayoutParams(starlp);
        starlp = (FrameLayout.LayoutParams) topLeftBootImage.getLayoutParams();
        starlp.width = ludovalueheightwidth;
        starlp.height = ludovalueheightwidth;
        starlp.setMargins(screenWidth * 50 / 720, screenHeight * 220 / 1280, 0, 0);
        topLeftBootImage.setLayoutParams(starlp);
        starlp = (FrameLayout.LayoutParams) bottomLeftBootImage.getLayoutParams();
        starlp.width = ludovalueheightwidth;
        starlp.height = ludovalueheightwidth;
        starlp.setMargins(screenWidth * 50 / 720, 0, 0, screenHeight * 270 / 1280);
        bottomLeftBootImage.setLayoutParams(starlp);
        starlp = (FrameLayout.LayoutParams) bottomRightBootImage.getLayoutParams();
        starlp.width = ludovalueheightwidth;
        starlp.height = ludovalueheightwidth;
        starlp.setMargins(0, 0, screenWidth * 50 / 720, screenHeight * 270 / 1280);
        bottomRightBootImage.setLayoutParams(starlp);

        gamePointsText = (TextView) findViewById(R.id.tvGamePoints);
        chipsText = (TextView) findViewById(R.id.tvUserChips);
        // Above 100000 chips the short format is used, otherwise the full number format. A zero or
        // negative balance shows only blanks.
        if (PreferenceManager.getChips() > 100000L) {
            chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? appSettings.formatCompactNumber(PreferenceManager.getChips()) : " ") + " ");
        } else
            chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? appSettings.numberFormat.format(PreferenceManager.getChips()) : " ") + " ");

        centerFrame = (FrameLayout) findViewById(R.id.pot_text);
        statusText = (TextView) findViewById(R.id.magic_time);
        opponentWheel = (WheelView) findViewById(R.id.whopponentWheel);
        opponentWheel.setEnabled(false);
        leftFrame = (FrameLayout) findViewById(R.id.frmMagicContainer);
        potText = (TextView) findViewById(R.id.tvUsername1);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so text sizes are raw pixels scaled by screen
        // width. On a 1080 px wide screen this gives 1080*26/720 = 39 px.
        potText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 26 / 720);
        String username = PreferenceManager.getUserName();

        // Show only the first name
        try {
            // A single-word name is kept whole. A null name makes split throw; that is caught
            // here, and the unchanged value is still passed to setText.
            String[] username1 = username.split(" ");
            if (username1.length > 1) {
                username = username1[0];
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        potText.setText(username);

        betText = (TextView) findViewById(R.id.tvUsername2);
        betText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 26 / 720);

        magicCounterText = (TextView) findViewById(R.id.tvMagicCounter);
        magicCounterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 24 / 720);
        if (this.autoPlayEnabled || isGlobal) {
            badgeImage = (ImageView)findViewById(R.id.ivFourDiceGlow);
            boardMarkerTwo =(ImageView)findViewById(R.id.ivThreeDiceGlow);
            diceFaceTwo = (ImageView)findViewById(R.id.ivOneDiceGlow);
            boardMarkerOne = (ImageView)findViewById(R.id.ivTwoDiceGlow);
        }
        else {
            badgeImage = (ImageView)findViewById(R.id.ivFourDiceGlow);
            boardMarkerTwo =(ImageView)findViewById(R.id.ivThreeDiceGlow);
            diceFaceTwo = (ImageView)findViewById(R.id.ivOneDiceGlow);
            boardMarkerOne = (ImageView)findViewById(R.id.ivTwoDiceGlow);
        }
        tagImage = (ImageView)findViewById(R.id.ivTimeout);
        ivGiftBox = (ImageView)findViewById(R.id.ivStartRound);

        TextView tvVsText = (TextView)findViewById(R.id.tvVsText);
        tvVsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 60 / 720);

        TextView tvTextMessage = (TextView) findViewById(R.id.tvTextMessage);
        tvTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 48 / 720);


        TextView tvSupport2PlayerText = (TextView) findViewById(R.id.tvSupport2PlayerText);
        tvSupport2PlayerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 28 / 720);
        tvSupport2PlayerText.setPadding(0,screenHeight * 10 / 1280, 0,0);
        dealerImage2 = (ImageView)findViewById(R.id.ivSelfUser);
        diceFaceImage = (ImageView)findViewById(R.id.ivOpponentSearch);
        activeTokenImage = (ImageView)findViewById(R.id.ivDiceArrow);




        scoreFrame = (FrameLayout) findViewById(R.id.frmSearchingFrame);
        scoreFrame.setOnClickListener(this);
        // Stops any scroll still in progress. The wheel was disabled above so the user cannot spin
        // it.
        opponentWheel.wheelScroller.scroller.forceFinished(true);
        scoreFrame.setVisibility(View.GONE);
        dealerImage2 = (ImageView)findViewById(R.id.ivSelfUser);
        threePlayer1Button = (Button) findViewById(R.id.threePlayer1Button);
        threePlayer2Button = (Button) findViewById(R.id.threePlayer2Button);
        threePlayer3Button = (Button) findViewById(R.id.threePlayer3Button);
        threePlayer4Button = (Button) findViewById(R.id.threePlayer4Button);
        twoPlayer1Button = (Button) findViewById(R.id.twoPlayer1Button);
        twoPlayer2Button = (Button) findViewById(R.id.twoPlayer2Button);
        twoPlayer3Button = (Button) findViewById(R.id.twoPlayer3Button);
        twoPlayer4Button = (Button) findViewById(R.id.twoPlayer4Button);
        fourPlayer1Button = (Button) findViewById(R.id.fourPlayer1Button);
        fourPlayer2Button = (Button) findViewById(R.id.fourPlayer2Button);
        fourPlayer3Button = (Button) findViewById(R.id.fourPlayer3Button);
        fourPlayer4Button = (Button) findViewById(R.id.fourPlayer4Button);
        onePlayer1Button = (Button) findViewById(R.id.onePlayer1Button);
        onePlayer2Button = (Button) findViewById(R.id.onePlayer2Button);
        onePlayer3Button = (Button) findViewById(R.id.onePlayer3Button);
        onePlayer4Button = (Button) findViewById(R.id.onePlayer4Button);

        boardFrame = (FrameLayout) findViewById(R.id.frmTable);

        (btnClose = (Button) findViewById(R.id.btnChat)).setOnClickListener(this);
        betButton = (Button) findViewById(R.id.btnMagic);
        betButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 28 / 720);
        // The bet button starts disabled, so it takes no clicks until something enables it.
        betButton.setEnabled(false);
        betButton.setOnClickListener(this);

        leftFrame.setVisibility(View.INVISIBLE);
        cardImage = (ImageView)findViewById(R.id.ivMagicUseRing);

        if (!autoPlayPending) {
            leftFrame.setVisibility(View.INVISIBLE);
            btnClose.setVisibility(View.INVISIBLE);
        }

        avatarPlayer0 = (RoundedImageView) findViewById(R.id.ivPrfilePicUserBottomLeft);
        avatarPlayer0.setOnClickListener(this);
        avatarPlayer1 = (RoundedImageView) findViewById(R.id.ivPrfilePicUserTopLeft);
        avatarPlayer1.setOnClickListener(this);
        avatarPlayer2 = (RoundedImageView) findViewById(R.id.ivPrfilePicUserTopRight);
        avatarPlayer2.setOnClickListener(this);
        avatarPlayer3 = (RoundedImageView) findViewById(R.id.ivPrfilePicUserBottomRight);
        avatarPlayer3.setOnClickListener(this);

        // Slot 0 stays empty so the sixteen buttons sit at 1..16. They come in groups of four: the
        // threePlayer, fourPlayer, onePlayer and then twoPlayer buttons.
        BTN[0] = null;
        BTN[1] = threePlayer1Button;
        BTN[2] = threePlayer2Button;
        BTN[3] = threePlayer3Button;
        BTN[4] = threePlayer4Button;
        BTN[5] = fourPlayer1Button;
        BTN[6] = fourPlayer2Button;
        BTN[7] = fourPlayer3Button;
        BTN[8] = fourPlayer4Button;
        BTN[9] = onePlayer1Button;
        BTN[10] = onePlayer2Button;
        BTN[11] = onePlayer3Button;
        BTN[12] = onePlayer4Button;
        BTN[13] = twoPlayer1Button;
        BTN[14] = twoPlayer2Button;
        BTN[15] = twoPlayer3Button;
        BTN[16] = twoPlayer4Button;
        // The other methods know the same 16 token buttons under these names.
        bottomSlot1Button = threePlayer1Button;
        bottomSlot2Button = threePlayer2Button;
        bottomSlot3Button = threePlayer3Button;
        bottomSlot4Button = threePlayer4Button;
        btnSeat9 = fourPlayer1Button;
        btnSeat10 = fourPlayer2Button;
        backButton = fourPlayer3Button;
        btnSeat11 = fourPlayer4Button;
        btnSeat12 = onePlayer1Button;
        btnSeat1 = onePlayer2Button;
        btnSeat13 = onePlayer3Button;
        actionButton = onePlayer4Button;
        btnSeat2 = twoPlayer1Button;
        btnSeat7 = twoPlayer2Button;
        btnSeat6 = twoPlayer3Button;
        btnSeat8 = twoPlayer4Button;

        messageText = (TextView) findViewById(R.id.notificationText);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 28 / 720);
        messageText.setVisibility(View.GONE);

        headerLayout = (ConstraintLayout) findViewById(R.id.frmUserTopLeft);

        if (autoPlayEnabled || isGlobal) {
            layoutLeftPlayer = (ConstraintLayout) findViewById(R.id.frmUserTopRight);
            bottomRightUserLayout = (ConstraintLayout) findViewById(R.id.frmUserBottomRight);
        } else {
            layoutLeftPlayer = (ConstraintLayout) findViewById(R.id.frmUserTopRight);
            bottomRightUserLayout = (ConstraintLayout) findViewById(R.id.frmUserBottomRight);
        }
        bottomLeftUserLayout = (ConstraintLayout) findViewById(R.id.frmUserBottomLeft);

        nameText1 = (TextView) findViewById(R.id.tvUserNameTopLeft);
        nameText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 20 / 720);

        if (autoPlayEnabled || isGlobal){
            nameText2 = (TextView) findViewById(R.id.tvUserNameTopRight);
            nameText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 20 / 720);

            bottomRightNameText = (TextView) findViewById(R.id.tvUserNameBottomRight);
            bottomRightNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 20 / 720);
        }
        else {
            nameText2 = (TextView) findViewById(R.id.tvUserNameTopRight);
            nameText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 20 / 720);

            bottomRightNameText = (TextView) findViewById(R.id.tvUserNameBottomRight);
            bottomRightNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 20 / 720);
        }

        bottomLeftNameText = (TextView) findViewById(R.id.tvUserNameBottomLeft);
        bottomLeftNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 20 / 720);

        topLeftDiceBackground = (FrameLayout) findViewById(R.id.frmDiceBackgroundTopLeft);
        if (autoPlayEnabled || isGlobal) {
            topRightDiceBackground = (FrameLayout) findViewById(R.id.frmDiceBackgroundTopRight);
            bottomRightDiceBackground = (FrameLayout) findViewById(R.id.frmDiceBackgroundBottomRight);
            bottomLeftDiceBackground = (FrameLayout) findViewById(R.id.frmDiceBackgroundBottomLeft);
        } else {
            topRightDiceBackground = (FrameLayout) findViewById(R.id.frmDiceBackgroundTopRight);
            bottomRightDiceBackground = (FrameLayout) findViewById(R.id.frmDiceBackgroundBottomRight);
            bottomLeftDiceBackground = (FrameLayout) findViewById(R.id.frmDiceBackgroundBottomLeft);
        }



        topLeftDiceBackground.setVisibility(View.INVISIBLE);
        headerLayout.setVisibility(View.INVISIBLE);
        bottomLeftDiceBackground.setVisibility(View.INVISIBLE);
        bottomLeftUserLayout.setVisibility(View.INVISIBLE);
        topRightDiceBackground.setVisibility(View.INVISIBLE);
        layoutLeftPlayer.setVisibility(View.INVISIBLE);
        bottomRightDiceBackground.setVisibility(View.INVISIBLE);
        bottomRightUserLayout.setVisibility(View.INVISIBLE);

        dotImage = (ImageView)findViewById(R.id.ivGlowOnMove);
        bottomImage = (ImageView)findViewById(R.id.ivDiceBottomLeft);
        bottomImage.setOnClickListener(this);

        if (autoPlayEnabled || isGlobal){
            avatarImageB = (ImageView)findViewById(R.id.ivDiceTopRight);
            avatarImageB.setOnClickListener(this);
            avatarImageD = (ImageView)findViewById(R.id.ivDiceBottomRight);
            avatarImageD.setOnClickListener(this);
        }
        else {
            avatarImageB = (ImageView)findViewById(R.id.ivDiceTopRight);
            avatarImageB.setOnClickListener(this);
            avatarImageD = (ImageView)findViewById(R.id.ivDiceBottomRight);
            avatarImageD.setOnClickListener(this);
        }

        avatarImageA = (ImageView)findViewById(R.id.ivDiceTopLeft);
        avatarImageA.setOnClickListener(this);

        bottomLeftTurnHighlight = (ImageView)findViewById(R.id.ivBottomLeftUserTurnHL);
        bottomLeftTurnHighlight.setVisibility(View.INVISIBLE);

        diceOverlayOne = (ImageView)findViewById(R.id.ivTopRightUserTurnHL);
        diceOverlayOne.setVisibility(View.INVISIBLE);
        bottomRightTurnHighlight = (ImageView)findViewById(R.id.ivBottomRightUserTurnHL);
        bottomRightTurnHighlight.setVisibility(View.INVISIBLE);
        diceOverlayThree= (ImageView)findViewById(R.id.ivTopLeftUserTurnHL);
        diceOverlayThree.setVisibility(View.INVISIBLE);

        coinImage = (ImageView)findViewById(R.id.ivTLDot1);
        tlDot2Image = (ImageView)findViewById(R.id.ivTLDot2);
        crownImage = (ImageView)findViewById(R.id.ivTLDot3);

        blDot1Image = (ImageView)findViewById(R.id.ivBLDot1);
        blDot2Image = (ImageView)findViewById(R.id.ivBLDot2);
        blDot3Image = (ImageView)findViewById(R.id.ivBLDot3);

        if (autoPlayEnabled || isGlobal) {
            brDot1Image = (ImageView)findViewById(R.id.ivBRDot1);
            brDot2Image = (ImageView)findViewById(R.id.ivBRDot2);
            brDot3Image = (ImageView)findViewById(R.id.ivBRDot3);

            arrowImage = (ImageView)findViewById(R.id.ivTRDot1);
            borderImage = (ImageView)findViewById(R.id.ivTRDot2);
            glowImage = (ImageView)findViewById(R.id.ivTRDot3);
            betLayout = (LinearLayout) findViewById(R.id.llTopRightDotContainer);

        } else {
            brDot1Image = (ImageView)findViewById(R.id.ivBRDot1);
            brDot2Image = (ImageView)findViewById(R.id.ivBRDot2);
            brDot3Image = (ImageView)findViewById(R.id.ivBRDot3);

            arrowImage = (ImageView)findViewById(R.id.ivTRDot1);
            borderImage = (ImageView)findViewById(R.id.ivTRDot2);
            glowImage = (ImageView)findViewById(R.id.ivTRDot3);
            betLayout = (LinearLayout) findViewById(R.id.llTopRightDotContainer);
        }

        bottomLeftDotContainer = (LinearLayout) findViewById(R.id.llBottomLeftDotContainer);
        actionLayout = (LinearLayout) findViewById(R.id.llBottomRightDotContainer);
        infoLayout = (LinearLayout) findViewById(R.id.llTopLeftDotContainer);


        betLayout.bringToFront();

        exitGameButton = (Button)findViewById(R.id.btnExitGame);
        exitGameButton.setOnClickListener(this);
        if (autoPlayEnabled || isGlobal) {

            bottomRightChatText = (TextView)findViewById(R.id.tvChatBottomRight);
            bubbleText2 = (TextView)findViewById(R.id.tvChatTopRight);
        } else {
            bottomRightChatText= (TextView)findViewById(R.id.tvChatBottomRight);
            bubbleText2= (TextView)findViewById(R.id.tvChatTopRight);
        }

        bubbleText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        bubbleText2.setMaxWidth((screenWidth * 220) / 720);
        bubbleText2.setVisibility(View.GONE);
        bottomRightChatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        bottomRightChatText.setMaxWidth((screenWidth * 220) / 720);
        bottomRightChatText.setVisibility(View.GONE);


        bottomLeftChatText = (TextView)findViewById(R.id.tvChatBottomLeft);
        bottomLeftChatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        bottomLeftChatText.setMaxWidth((screenWidth * 220) / 720);
        bottomLeftChatText.setVisibility(View.GONE);

        bubbleText1 = (TextView)findViewById(R.id.tvChatTopLeft);
        bubbleText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        bubbleText1.setMaxWidth((screenWidth * 220) / 720);
        bubbleText1.setVisibility(View.GONE);
        bottomLeftDiceBackground.setVisibility(View.INVISIBLE);
        bottomRightDiceBackground.setVisibility(View.INVISIBLE);
        topLeftDiceBackground.setVisibility(	View.INVISIBLE);
        topRightDiceBackground.setVisibility(View.INVISIBLE);

        topRightDiceBackground.post(new DelayedSlotTask(this, DelayedSlotTask.CACHE_BOARD_LOCATION));
        bottomRightDiceBackground.post(new DelayedSlotTask(this, DelayedSlotTask.CACHE_BOTTOM_RIGHT_SLOTS));
        bottomLeftDiceBackground.post(new DelayedSlotTask(this, DelayedSlotTask.CACHE_BOTTOM_LEFT_SLOTS));
        topLeftDiceBackground.post(new DelayedSlotTask(this, DelayedSlotTask.CACHE_END_CELLS));
        // chatMessages is static and outlives this activity. A fresh list keeps messages from an
        // earlier game from showing.
        chatMessages = new ArrayList<>();
        // Views that other methods read under other names.
        tagTimeout = tagImage;
        boardLayout2 = topRightDiceBackground;
        chatFrame = topLeftDiceBackground;
        bottomImage2 = bottomImage;
        playerAvatar0 = avatarPlayer0;
        playerAvatar1 = avatarPlayer1;
        playerAvatar2 = avatarPlayer2;
        playerAvatar3 = avatarPlayer3;
        badgeImage0 = topRightBadgeImage;
        badgeImage1 = topLeftBadgeImage;
        badgeImage2 = bottomRightBadgeImage;
        avatarImage = bottomLeftBootImage;
        boardImage = topRightBootImage;
        dealerImage = topLeftBootImage;
        infoLayoutD = infoLayout;
        infoLayoutC = betLayout;
        infoLayoutB = actionLayout;
        diceBackgroundD = topLeftDiceBackground;
        matchingFrame = scoreFrame;
        applyScaledLayout();



        buildBoardPaths();
        // autoPlayPending comes from the "isOnline" extra. This branch restores a saved game or
        // sets up a new one. The else branch forwards the launch event instead.
        if (!autoPlayPending) {

            SharedPreferences preferences = PreferenceManager.preferences;
            // PreferenceManager.preferences can be null, and the flag is cleared only when it is
            // set.
            if(preferences!=null)
                preferences.edit().putBoolean("userisinplaying", false).apply();


            initHandler();

            // Outside computer mode animations are forced on. This also keeps initKGenTimer from
            // running at the end of onCreate.
            if (!autoPlayEnabled) {
                isAnimationEnabled = true;
            }
            playingPrefs = PlayingGamePreferences.getInstance(this, autoPlayEnabled);

            // A new game resets the stored data and marks it as not resumed before the seats are
            // filled.
            if (!playingPrefs.isGameResume()) {
                playingPrefs.setDefaultData();
                playingPrefs.set_isGameResume(false);
                // The boot paid for this game, kept with it for a resume.
                playingPrefs.setBootValue(bidAmount);


                // Seats are cleared first so that only those marked by populateBotSeats or
                // showDefaultBotSeats count as active.
                Arrays.fill(playerActive, false);


                // Seat indices for the three other corners in a new game. B is bottom right, C is
                // top right and D is top left. The user's own seat is 0, bottom left.
                bonusSquareB = 3;
                bonusSquareC = 2;
                bonusSquareD = 1;

                try{
                    // A missing or malformed "data" extra is caught below, and the game goes on
                    // with no active seats.
                    botsJson = new JSONArray(getIntent().getStringExtra("data"));
                    if (autoPlayEnabled) {
                        populateBotSeats();
                    }else
                        showDefaultBotSeats();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Pick the dice of the first active seat
                if (playerActive[bonusSquareC]) {
                    lastDiscardIndex = 100;
                } else if (playerActive[0]) {
                    lastDiscardIndex = 300;
                } else if (playerActive[bonusSquareD]) {
                    lastDiscardIndex = 400;
                } else if (playerActive[bonusSquareB]) {
                    lastDiscardIndex = 200;
                }

                initHandler();
                // initHandler ran again just above; the start message is sent only if uiHandler is
                // set.
                if (uiHandler != null) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(1089));
                }
            } else {
                // The saved game comes back with its own boot, players and count, whichever screen
                // starts it (the lobby's intent carries those of a new table).
                JSONArray savedPlayers = playingPrefs.getPlayers();
                getIntent().putExtra("data", savedPlayers.toString());
                bidAmount = playingPrefs.getBootValue();
                bidMultiplier = savedPlayers.length();
                showMessageOnUi(getResources().getString(R.string.please_wait));
                playingPrefs.printData();
                // uiHandler is used here without a null check, so the initHandler call above must
                // have assigned it. The saved game is restored after three seconds while the wait
                // message shows.
                LudoBotPlaying.uiHandler.postDelayed(new DelayedSlotTask(this, DelayedSlotTask.INIT_GAME_AND_ROLL), 3000L);
            }
        } else {
            uiHandler2 = new Handler(new LudoBotMessageHandler(this, 0));
            try {
                String json = getIntent().getStringExtra("data");
                String msgType = getIntent().getStringExtra("en");
                // With data, the "en" event is sent with that JSON, and a "CPT" event shows the
                // wait message first. With no data but an event name, the event is sent with an
                // empty object. With neither, the activity closes.
                if (json != null) {
                    if (msgType.contentEquals("CPT")) {
                        showMessageOnUi(getResources().getString(R.string.please_wait));
                    }
                    EventLogger.sendEvent(msgType, new JSONObject(json));
                } else {
                    if (msgType != null)
                        EventLogger.sendEvent(msgType, new JSONObject());
                    else {
                        releaseResources();
                        finish();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                releaseResources();
                finish();
                overridePendingTransition(0, android.R.anim.slide_out_right);
            }
        }

        titleText = new TextView(this);
        android.widget.FrameLayout.LayoutParams titleParams = new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT
        );
        titleParams.gravity =Gravity.CENTER_HORIZONTAL;
        titleParams.topMargin = screenHeight * 200 / 1280;
        titleText.setTextColor(Color.WHITE);
        titleText.setBackgroundResource(R.drawable.toast_bg);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setVisibility(View.GONE);

        int paddingHorizontal = screenWidth * 8 / 720;
        int paddingVertical = screenHeight * 4 / 1280;
        titleText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        ViewGroup titleContainer = dimFrame;
        // The label is attached only if the main frame was found. Otherwise it stays detached and
        // never shows.
        if (titleContainer != null) {
            titleContainer.addView(titleText, titleParams);
        }

        showMagicBoxDialog();
        ClaimClickHandler clickHandler = new ClaimClickHandler(this);
        BoardListener listener = new BoardListener(clickHandler);
        gameState.magicBoxTimerStream.subscribeActual(listener);
        boardListener = listener;

        showSettingsDialog();

        if (autoPlayEnabled) {
            // The ludo game count and stats go up only in computer mode.
            PreferenceManager.setGamePlayedLudo(PreferenceManager.getGamePlayedLudo() + 1L);
            StatsTracker.onGamePlayed();
        }

        Random random = new Random();
        // Example: with 4 entries, retryCount is 1..4 and the loop below stores
        // botsLeaveValues[retryCount - 1], index 0..3. An empty array makes nextInt(0) throw
        // IllegalArgumentException.
        retryCount = random.nextInt((botController.botsLeaveValues.length)) + 1;

        // The loop only stops at i == retryCount - 1, so it works as a direct index lookup.
        for (int i = 0; i <= botController.botsLeaveValues.length; i++) {
            if (i == retryCount - 1) {
                PreferenceManager.setBotChangeCount(botController.botsLeaveValues[i]);
                break;
            }
        }

        // The dialog is not cancelable, so back presses and outside touches will not dismiss it;
        // it must be closed in code.
        adDialog = new Dialog(this, R.style.Theme_Transparentall);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.setContentView(R.layout.alert_pop_up_ads_new);
        adDialog.setCancelable(false);

        // In the offline path this runs only in computer mode with "isLocal" unset. In the online
        // path it follows the "isLocal" extra as given.
        if (!isAnimationEnabled)
            initKGenTimer();
    }


    @Override
    public final void onDestroy() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
        // Clearing the field after disposal means the later check skips a second dispose.
        if (boardListener != null) {
            Disposables.dispose(boardListener);
            boardListener = null;
        }
        // Failures in releaseResources are logged and swallowed, so the timer cleanup and
        // super.onDestroy still run.
        try {
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // kgenProvider is set only by initKGenTimer when KGen is shown and already joined live;
        // otherwise it stays null and timer calls are skipped.
        if (kgenProvider != null) {
            kgenProvider.removeTimerInstance();
        }
        super.onDestroy();

        if (boardListener != null) {
            Disposables.dispose(boardListener);
            boardListener = null;
        }
        try {
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onLeaderboardCalled(Message msg, OuterResponseListener response) {
        // The TypeToken keeps the generic element type so Gson builds LeaderboardData items;
        // msg.obj must be a JSON array string.
        Type listType = (new TypeToken<List<Object>>() {
        }).getType();
        Gson gson = new Gson();
        List<Object> list = gson.fromJson((String) msg.obj, listType);
        Preconditions.showLeaderboard(this, response, kGenHelper.getKGenUserId(), list);

    }


    @Override
    public final void onPause() {
        super.onPause();

        if (kgenProvider != null) {
            kgenProvider.pauseTask();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The timer resumes only while isSoundOn is false.
        if (kgenProvider != null && !isSoundOn) {
            kgenProvider.resumeTask();
        }

        // The badge URL is the stored base URL followed by the badge path, and it loads only when
        // a path is stored.
        if (!PreferenceManager.getVipStoreBadge().isEmpty()) {
            Glide.with(this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreBadge()).listener(new ImageLoadCallback(this, 4)).into(bottomBadgeImage);
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            DialogHelper.showDialog(this, confirmDialog, R.style.PauseDialogAnimation);
            if (closeIcon != null) {
                // The close icon appears 100 ms after the dialog is shown again, and only when ads
                // should show.
                if (PreferenceManager.shouldShowAd()) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        closeIcon.setVisibility(View.VISIBLE);
                        closeIcon.startAnimation(animation);
                    }, 100L);

                } else {
                    closeIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void initKGenTimer() {
        kGenHelper = KGenHelper.getInstance(this);
        try {
            if (kGenHelper.getkGenConfig() != null && kGenHelper.getkGenConfig().isToShowKgen() && kGenHelper.alreadyJoinedInLive()) {
                kgenProvider = KGenProvider.getInstance();
                // The "ludo" flow is used, or the default when the map has no such key.
                kgenProvider.setXPFlow((KGenConfig.XPFlow) kGenHelper.getkGenConfig().getXpFlow().getOrDefault("ludo", KGenConfig.XPFlow.getDefault()));
                kgenProvider.initUI(this, findViewById(R.id.kgen_timer_holder));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
