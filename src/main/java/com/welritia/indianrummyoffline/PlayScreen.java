package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.utilities.Tooltip;
import com.welritia.kgen.xpTimer.KGenProvider;

import DataStore.Item_Card;
import modelclass.PlayerView;
import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The Indian Rummy table for points (game_mode 0), deals (1) and pools (2) against bots. Seat 0 is
 * the user; seats 1.. are bots. Two decks and two printed jokers are dealt 13 cards a player; a cut
 * card names the wild rank. A turn is a draw from the closed deck or the open pile and a discard;
 * a player may drop before or during the hand, or declare with the 14th card as the finish card.
 * The card codes are suit + "-" + value (c, d, h, s, j; 1 = ace ... 13 = king, a printed joker 0).
 */
public class PlayScreen extends BaseActivity {
    public static Handler mainHandler;
    public static Handler handler;
    public static Handler sharedHandler;
    public static Handler gameHandler;
    public static Handler uiHandler;
    public static Handler playHandler;
    private Handler ownHandler;
    public static boolean isBusy;
    public static boolean isPending;
    public static boolean isWinner;
    public static boolean luckyMeldRewardEarned;
    public static boolean redistributeRewardEarned;
    public static boolean rewardButtonClicked;

    /** Points lost by a drop before the first draw, and by a drop later in the hand. */
    public static final int FIRST_DROP_POINTS = 20;
    public static final int MIDDLE_DROP_POINTS = 40;
    /** Deals of a deals game, and the points that eliminate a pools player. */
    public static final int DEALS_PER_GAME = 2;
    public static final int POOL_LIMIT = 101;
    /** The deal's end (the user's cards turned, then the open card); the first turn starts after it. */
    public static final int DEAL_MILLIS = 2200;

    public final Handler animationHandler = new Handler(Looper.getMainLooper());
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final Handler hintHandler = new Handler(Looper.getMainLooper());

    public AdManager adManager;
    /** The KGen XP timer of the table; null unless KGen's XP flow runs (PlayScreenTask, PlayScreenHandler). */
    public KGenProvider kGenProvider;
    public GameState analytics;
    public GameState gameState;
    public DialogUtils dialogUtils;
    public GameData gameData = new GameData();
    public TableSettings tableSettings = new TableSettings();
    public RewardConfig rewardConfig = new RewardConfig();
    public ChipsHolder chipsHolder = new ChipsHolder();

    // Table settings from the intent.
    public int playerCount;
    public int gameMode;
    public int gameType;
    public int entryFee;
    public int tableSize;
    public long chipLimit;
    public boolean multiRound;
    public boolean lastRound;

    // Seats and hands.
    public final ArrayList<Integer> seatIndexes = new ArrayList<>();
    public final HashMap<Integer, PlayerView> playerViews = new HashMap<>();
    public final HashMap<Integer, PlayerView> players = playerViews;
    public final ArrayList<PlayerView> playerList = new ArrayList<>();
    public PlayerView myPlayer;
    public PlayerView userPlayer;
    public PlayerView player;
    public PlayerView playerData;
    public PlayerView hand;
    public PlayerView playerHand;
    public PlayerView heroView;
    public PlayerView cardGroup;
    public ArrayList<Item_Card> cards = new ArrayList<>();
    public ArrayList<Item_Card> handCards = cards;
    public final String[] botNames = {"Aarav", "Vihaan", "Ishaan", "Kabir"};

    // Deck, open pile and wild joker.
    public final ArrayList<Item_Card> closedCards = new ArrayList<>();
    public final ArrayList<Item_Card> deckCards = closedCards;
    public final ArrayList<Item_Card> openCards = new ArrayList<>();
    public final ArrayList<Item_Card> discardPile = openCards;
    public final ArrayList<Item_Card> discardedCards = openCards;
    public final ArrayList<Item_Card> pickedCards = new ArrayList<>();
    public final ArrayList<Item_Card> selectedCards = new ArrayList<>();
    public final ArrayList<String> cardIds = new ArrayList<>();
    public Item_Card wildCard;
    public String wildRank = "";
    public String wildCardRank = "";
    public String jokerRank = "";
    public String[] cardNames;
    public int[] cardImages;
    public int[] jokerCardImages;
    public int deckCount;
    public int closedCardCount;
    public int cardCount;

    // Turn state.
    public int currentTurn;
    public int currentSeat;
    public int dealer;
    public int roundCount;
    public int dealState;
    public int pendingValue;
    public int lastSelectedIndex = -1;
    public int missedTurns;
    public boolean myTurn;
    public boolean canDraw;
    public boolean canPlay;
    public boolean canPlayCards;
    public boolean hasDrawn;
    public boolean hasDiscarded;
    public boolean discardAllowed;
    public boolean discardLocked;
    public boolean cardTouchEnabled = true;
    public boolean cardDragged;
    public boolean controlsEnabled = true;
    public boolean dealt;
    public boolean isAnimating;
    public boolean isDropping;
    public boolean isGameOver;
    public boolean isOverlayVisible;
    public boolean isReady;
    public boolean isWaiting;
    public boolean needsRefresh;
    public boolean promptShown;
    public boolean rematchPending;
    public boolean reorderMode;
    public boolean redistributionEnabled = true;
    public boolean canRedistribute = true;
    public boolean luckyMeldActive;
    public boolean luckyMeldPending;
    public boolean wishCardRewardEarned;
    /** The wish card offer of this hand is open (the lucky meld's is luckyMeldActive). */
    public boolean wishCardActive;
    public boolean roundFinished;
    public boolean roundOver;
    public boolean roundStarted;
    public boolean showingResult;
    public boolean timerRunning;
    public long lastClickTime;
    public long lastSelectTime;
    public long firstTouchTime;
    /** Result of the last hand: per seat its status and points, and the user's chip change. */
    public final HashMap<Integer, ResultStatus> results = new HashMap<>();
    public final HashMap<Integer, Integer> roundPoints = new HashMap<>();
    public long lastChipChange;
    /** The name of the last deals or pools game's winner, for its final result. */
    public String gameWinnerName;
    public int lastDeclareCheck = -1;

    // Screen metrics.
    public int screenWidth;
    public int screenHeight;
    public int[] cardPositionsX = new int[14];
    public float dealTargetY;
    public int step;
    public int stepCount;

    // Views.
    public FrameLayout rootLayout;
    public FrameLayout cardContainer;
    public LinearLayout seatLayout;
    public ImageView[] cardViews = new ImageView[14];
    public ImageView[] slotViews = cardViews;
    public final ArrayList<ImageView> selectedCardViews = new ArrayList<>();
    public final ArrayList<ImageView> selectedViews = selectedCardViews;
    public ImageView selectedCardView;
    public ImageView tappedCardView;
    public String selectedCardTag;
    public View deckLayout;
    public ImageView openDeckView;
    public ImageView openCardView;
    public ImageView wildCardView;
    public ImageView tableImage;
    public ImageView tableView;
    public ImageView centerImage;
    public ImageView dealerBadge;
    public ImageView badgeView;
    public ImageView actionImage;
    public ImageView animationView;
    public ImageView overlayAnimationView;
    public ImageView movingCardView;
    public ImageView dealView1;
    public ImageView dealView2;
    public ImageView dealView3;
    public ImageView revealView;
    public ImageView sourceView;
    public ImageView targetView;
    public ImageView slideInView;
    public ImageView replacedView;
    public ImageView leftView;
    public ImageView endView;
    public ImageView primaryThemeView;
    public ImageView secondaryThemeView;
    public ImageView magicTimeView;
    public ImageView bannerView;
    public ImageView selectionView;
    public ImageView moveView;
    public ImageView[] bgViews = new ImageView[0];
    public View animationLayer;
    public View overlayView;
    public View turnIndicator;
    public View cardActionView;
    public View turnActionView;
    public View handActionView;
    public View chipBar;
    public View panelView;
    public View optionsView;
    public View extraView;
    public View messageLayout;
    public View countdownLayout;
    public View discardView;
    public View dropView;
    public View finishView;
    public View groupView;
    public View sortView;
    public View timerView;
    public TextView deckCountText;
    public TextView closedCardCountText;
    public TextView countText;
    public TextView counterText;
    public TextView countdownText;
    public TextView chipsText;
    public TextView prizeText;
    public TextView statusText;
    public TextView hintText;
    public TextView hintTextView;
    public TextView toastView;
    public TextView waitMessageText;
    public TextView waitTextStart;
    public TextView waitTextEnd;
    public TextView messageText;
    public TextView centerText;
    public TextView declareText;
    public TextView dropMessage;
    public TextView[] labelViews = new TextView[0];
    public TextView[] timerTexts = new TextView[0];
    public TextView[] collectTexts = new TextView[0];
    public Button groupButton;
    public Button discardButton;
    public Button dropButton;
    public Button declareButton;
    public Button finishButton;
    public Button sortButton;
    public Button menuButton;
    public Button settingsButton;
    public Button optionButton;
    public Button exitButton;
    public Button timerButton;
    public Button turnButton;
    public Button actionButton;
    public Button rewardButton;
    public Button dealButton;
    public Button leftButton;
    public Button rightButton;
    public Button sideButton;
    public Button midButton;
    public Button bottomButton;
    public Button redistributeButton;
    public Button redistributeAdButton;

    // Themes.
    public String currentTheme = "green";
    public String[] themeNames = {"green"};
    public int[] primaryThemeImages = {R.drawable.ir_table};
    public int[] secondaryThemeImages = {R.drawable.ir_table};

    // Dialogs and animations.
    public Dialog activeDialog;
    public Dialog adDialog;
    public Dialog chipsDialog;
    public Dialog coinsDialog;
    public Dialog currentDialog;
    public Dialog dialog;
    public Dialog dialogView;
    public Dialog dropDialog;
    public Dialog firstDialog;
    public Dialog secondDialog;
    public Dialog helpDialog;
    public Dialog infoDialog;
    public Dialog lossDialog;
    public Dialog luckyMeldDialog;
    public Dialog pendingDialog;
    public Dialog popupDialog;
    public Dialog redistributionDialog;
    public Dialog resultDialog;
    public Dialog rewardDialog;
    public Dialog settingsDialog;
    /** The settings' sound box; refreshLayout stores its state. */
    public CheckBox soundCheckBox;
    /** The magic box's subscription to the countdown, disposed in onDestroy. */
    public BoardListener magicBoxListener;
    public Animation clickAnimation;
    public Animation fadeAnimation;
    public Animation dropAnimation;

    // Timers.
    public CountDownTimer turnTimer;
    public Timer declareTimer;
    public Runnable timerRunnable;
    public int turnSeconds = 30;
    public final Random random = new Random();

    /** Screen-wide data the helpers set: the loaded table background and the lucky cards. */
    public static final class GameData {
        public Drawable backgroundDrawable;
        public ArrayList<Item_Card> luckyCardSet = new ArrayList<>();
    }

    /** Whether the table offers card redistribution. */
    public static final class TableSettings {
        public boolean active = true;
    }

    /** Chips of the magic box's claims, the slots' chips that every screen's box pays. */
    public static final class RewardConfig {
        public long[] claimChips = RemoteConfigManager2.getInstance().magicBoxChips;
    }

    /** Chips of the magic box's slots, as its dialog shows them. */
    public static final class ChipsHolder {
        public long[] chips = RemoteConfigManager2.getInstance().magicBoxChips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_screen);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        adManager = AdManager.getInstance(this);
        gameState = GameState.getInstance();
        analytics = gameState;
        dialogUtils = gameState;
        handler = ownHandler = new Handler(Looper.getMainLooper(), this::handleMessage);
        mainHandler = handler;
        sharedHandler = handler;
        gameHandler = handler;
        uiHandler = handler;
        playHandler = handler;
        clickAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        clickAnimation.setDuration(100);
        fadeAnimation = new AlphaAnimation(1f, 0f);
        fadeAnimation.setDuration(500);
        dropAnimation = clickAnimation;

        Intent intent = getIntent();
        playerCount = Math.max(2, Math.min(5, intent.getIntExtra("player", 2)));
        gameMode = intent.getIntExtra("game_mode", 0);
        gameType = gameMode;
        multiRound = gameMode != 0;
        tableSize = playerCount;
        if (gameMode == 0) {
            entryFee = (int) pointValue(playerCount);
            chipLimit = entryFee * 80L;
        } else {
            entryFee = (int) intent.getLongExtra("bet_amount", intent.getIntExtra("bet_amount", 100));
            chipLimit = entryFee;
        }
        GameState.bootAmount = entryFee;
        buildCardNames();
        bindViews();
        buildMagicBox();
        buildSettings();
        createSeats();
        refreshChips(this);
        // The XP timer, as Andar Bahar's: only when KGen shows and the user has joined live.
        KGenHelper kGenHelper = KGenHelper.getInstance(this);
        if (kGenHelper.getkGenConfig() != null && kGenHelper.getkGenConfig().isToShowKgen() && kGenHelper.alreadyJoinedInLive()) {
            kGenProvider = KGenProvider.getInstance();
            kGenProvider.setXPFlow((KGenConfig.XPFlow) kGenHelper.getkGenConfig().getXpFlow().getOrDefault("rummy", KGenConfig.XPFlow.getDefault()));
            kGenProvider.initUI(this, findViewById(R.id.kgen_timer_holder));
            kGenProvider.resetXp();
        }
        startGame();
    }

    /** The point value of a points table for this many players, as the lobby stored it. */
    public static long pointValue(int players) {
        long p;
        switch (players) {
            case 3:
                p = PreferenceManager.getThreePlayerPoint();
                break;
            case 4:
                p = PreferenceManager.getFourPlayerPoint();
                break;
            case 5:
                p = PreferenceManager.getFivePlayerPoint();
                break;
            default:
                p = PreferenceManager.getTwoPlayerPoint();
        }
        return p > 0 ? p : 1;
    }

    private void buildCardNames() {
        cardNames = new String[53];
        cardImages = new int[53];
        jokerCardImages = new int[53];
        int i = 0;
        for (int s = 0; s < 4; s++) {
            for (int v = 1; v <= 13; v++) {
                String suit = String.valueOf(Item_Card.SUITS.charAt(s));
                cardNames[i] = suit + "-" + v;
                cardImages[i] = getResources().getIdentifier("ir_card_" + suit + v, "drawable", getPackageName());
                jokerCardImages[i] = getResources().getIdentifier("ir_card_" + suit + v + "_wild", "drawable", getPackageName());
                i++;
            }
        }
        cardNames[i] = "j-0";
        cardImages[i] = R.drawable.ir_card_joker;
        jokerCardImages[i] = R.drawable.ir_card_joker;
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.ir_root);
        cardContainer = findViewById(R.id.ir_card_container);
        seatLayout = findViewById(R.id.ir_seats);
        deckLayout = findViewById(R.id.ir_deck);
        openDeckView = findViewById(R.id.ir_open_card);
        openCardView = openDeckView;
        wildCardView = findViewById(R.id.ir_wild_card);
        tableImage = findViewById(R.id.ir_table_image);
        tableView = tableImage;
        centerImage = findViewById(R.id.ir_center_image);
        dealerBadge = findViewById(R.id.ir_dealer_badge);
        badgeView = findViewById(R.id.ir_badge_view);
        actionImage = findViewById(R.id.ir_action_image);
        animationView = findViewById(R.id.ir_animation_view);
        overlayAnimationView = findViewById(R.id.ir_overlay_animation);
        movingCardView = findViewById(R.id.ir_moving_card);
        dealView1 = findViewById(R.id.ir_deal_view1);
        dealView2 = findViewById(R.id.ir_deal_view2);
        dealView3 = findViewById(R.id.ir_deal_view3);
        revealView = findViewById(R.id.ir_reveal_view);
        sourceView = deckLayout instanceof ImageView ? (ImageView) deckLayout : movingCardView;
        targetView = wildCardView;
        slideInView = movingCardView;
        replacedView = dealView1;
        leftView = dealView2;
        endView = dealView3;
        primaryThemeView = findViewById(R.id.ir_theme_primary);
        secondaryThemeView = findViewById(R.id.ir_theme_secondary);
        magicTimeView = actionImage;
        bannerView = revealView;
        selectionView = findViewById(R.id.ir_selection_view);
        moveView = selectionView;
        animationLayer = findViewById(R.id.ir_animation_layer);
        overlayView = findViewById(R.id.ir_overlay);
        turnIndicator = findViewById(R.id.ir_turn_indicator);
        chipBar = findViewById(R.id.ir_chip_bar);
        // The views that the controls setting shows only in deals and pools (PlayScreenToggleListener mode 0): the pot line.
        panelView = findViewById(R.id.ir_prize_text);
        optionsView = panelView;
        extraView = panelView;
        messageLayout = findViewById(R.id.ir_message_layout);
        countdownLayout = messageLayout;
        deckCountText = findViewById(R.id.ir_deck_count);
        closedCardCountText = deckCountText;
        countText = deckCountText;
        counterText = findViewById(R.id.ir_counter_text);
        countdownText = counterText;
        chipsText = findViewById(R.id.ir_chips_text);
        prizeText = findViewById(R.id.ir_prize_text);
        statusText = findViewById(R.id.ir_status_text);
        hintTextView = findViewById(R.id.ir_hint_text);
        hintText = hintTextView;
        toastView = findViewById(R.id.ir_toast_text);
        waitMessageText = findViewById(R.id.ir_wait_text);
        waitTextStart = findViewById(R.id.ir_wait_start);
        waitTextEnd = findViewById(R.id.ir_wait_end);
        messageText = findViewById(R.id.ir_message_text);
        centerText = findViewById(R.id.ir_center_text);
        declareText = findViewById(R.id.ir_declare_text);
        dropMessage = findViewById(R.id.ir_drop_message);
        groupButton = findViewById(R.id.ir_btn_group);
        discardButton = findViewById(R.id.ir_btn_discard);
        dropButton = findViewById(R.id.ir_btn_drop);
        declareButton = findViewById(R.id.ir_btn_declare);
        finishButton = declareButton;
        sortButton = findViewById(R.id.ir_btn_sort);
        menuButton = findViewById(R.id.ir_btn_menu);
        settingsButton = findViewById(R.id.ir_btn_settings);
        optionButton = settingsButton;
        exitButton = menuButton;
        timerButton = findViewById(R.id.ir_btn_timer);
        turnButton = timerButton;
        actionButton = findViewById(R.id.ir_btn_action);
        rewardButton = actionButton;
        dealButton = actionButton;
        leftButton = findViewById(R.id.ir_btn_redistribute);
        redistributeButton = leftButton;
        redistributeAdButton = leftButton;
        rightButton = findViewById(R.id.ir_btn_lucky_meld);
        midButton = findViewById(R.id.ir_btn_wish_card);
        sideButton = midButton;
        bottomButton = findViewById(R.id.ir_btn_continue);
        cardActionView = groupButton;
        turnActionView = discardButton;
        handActionView = declareButton;
        discardView = discardButton;
        dropView = dropButton;
        finishView = declareButton;
        groupView = groupButton;
        sortView = sortButton;
        timerView = findViewById(R.id.ir_timer_text);
        dealTargetY = 0;

        // The open card's flight (PlayScreenTask5 case 9) moves ir_moving_card by the deck-to-open-pile distance from its own place: it stands on the deck.
        ((View) deckLayout.getParent()).addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            movingCardView.setX(l + deckLayout.getLeft());
            movingCardView.setY(t + deckLayout.getTop());
        });
        deckLayout.setOnClickListener(v -> drawFromDeck());
        openDeckView.setOnClickListener(v -> drawFromOpen());
        discardButton.setOnClickListener(v -> discardSelected());
        groupButton.setOnClickListener(v -> groupSelected());
        sortButton.setOnClickListener(v -> sortHand());
        dropButton.setOnClickListener(v -> showDropDialog());
        declareButton.setOnClickListener(v -> declareHand());
        menuButton.setOnClickListener(v -> exitToDashboard());
        // Continue: needs chips of 80 x the boot, else the buy-chips dialog (PlayScreenClickListener 0).
        bottomButton.setOnClickListener(new PlayScreenClickListener(this, null, 0));
        rightButton.setOnClickListener(new PlayScreenClickListener2(this, 5));
        midButton.setOnClickListener(v -> watchWishCardVideo());
        // CardDragTouchListener: drag a card to another place in the hand, tap to select (raised by its bottom margin).
        CardDragTouchListener cardTouchListener = new CardDragTouchListener(this);
        for (int i = 0; i < cardViews.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setId(R.id.card);
            iv.setOnTouchListener(cardTouchListener);
            iv.setClickable(true);
            iv.setVisibility(View.GONE);
            cardContainer.addView(iv, new FrameLayout.LayoutParams(cardWidth(), cardWidth() * 218 / 161, Gravity.BOTTOM));
            cardViews[i] = iv;
        }
    }

    /**
     * The table's magic box: ir_btn_action shows the shared countdown (PlayScreenHandler) and its tap
     * shows the slots' dialog or, on "Claim", collects (PlayScreenClickListener2 case 1); message 3333
     * counts the next slot after a collect.
     */
    private void buildMagicBox() {
        rewardDialog = new Dialog(this, R.style.Theme_Transparentall);
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardDialog.setContentView(R.layout.magic_box_timer);
        // 32 is FLAG_NOT_TOUCH_MODAL, as the other boxes' dialogs: the table under it stays playable.
        rewardDialog.getWindow().setFlags(32, 32);
        // PlayScreenTask 18 closes it 5 s after a tap on the box.
        activeDialog = rewardDialog;
        int[] timerIds = {R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
        int[] collectIds = {R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
        int[] frameIds = {R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};
        int[] times = gameState.magicBoxTimes;
        labelViews = new TextView[times.length];
        collectTexts = new TextView[times.length];
        bgViews = new ImageView[times.length];
        for (int i = 0; i < times.length; i++) {
            labelViews[i] = rewardDialog.findViewById(timerIds[i]);
            labelViews[i].setText(String.format(Locale.US, "%02d:%02d", times[i] / 60, times[i] % 60));
            collectTexts[i] = rewardDialog.findViewById(collectIds[i]);
            collectTexts[i].setText(i < gameState.currentIndex ? getString(R.string.Collected) : String.format(Locale.US, "%d Chips", chipsHolder.chips[i]));
            bgViews[i] = rewardDialog.findViewById(frameIds[i]);
        }
        timerTexts = labelViews;
        rewardButton.setOnClickListener(new PlayScreenClickListener2(this, 1));
        magicBoxListener = new BoardListener(new PlayScreenHandler(this, 1));
        gameState.magicBoxTimerStream.subscribeActual(magicBoxListener);
    }

    /**
     * The table's settings (ir_settings_dialog), kept for the table's life: its boxes run
     * PlayScreenToggleListener modes 0 (controls), 1 (vibration) and 2 (sound, with the layout
     * refresh). Controls gets its listener first, so a stored "off" hides its views at a new table.
     */
    private void buildSettings() {
        settingsDialog = new Dialog(this, R.style.Theme_Transparentall);
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.setContentView(R.layout.ir_settings_dialog);
        settingsDialog.setCanceledOnTouchOutside(true);
        settingsDialog.findViewById(R.id.ir_settings_close).setOnClickListener(v -> DialogUtils.dismissDialog(this, settingsDialog));
        CheckBox controls = settingsDialog.findViewById(R.id.ir_cb_controls);
        controls.setOnCheckedChangeListener(new PlayScreenToggleListener(this, 0));
        controls.setChecked(PreferenceManager.preferences == null || PreferenceManager.preferences.getBoolean("Controlls", true));
        CheckBox vibrate = settingsDialog.findViewById(R.id.ir_cb_vibrate);
        vibrate.setChecked(PreferenceManager.isVibrate());
        vibrate.setOnCheckedChangeListener(new PlayScreenToggleListener(this, 1));
        soundCheckBox = settingsDialog.findViewById(R.id.ir_cb_sound);
        soundCheckBox.setChecked(PreferenceManager.isMute());
        soundCheckBox.setOnCheckedChangeListener(new PlayScreenToggleListener(this, 2));
        settingsButton.setOnClickListener(v -> DialogUtils.showDialog(this, settingsDialog));
    }

    private int cardWidth() {
        return Math.max(20, screenWidth * 80 / 1280);
    }

    private void createSeats() {
        seatIndexes.clear();
        playerViews.clear();
        playerList.clear();
        seatLayout.removeAllViews();
        for (int seat = 0; seat < playerCount; seat++) {
            PlayerView pv = new PlayerView(this);
            pv.nameText.setText(seat == 0 ? "You" : botNames[(seat - 1) % botNames.length]);
            pv.setModeAndUser(gameMode, seat == 0);
            seatIndexes.add(seat);
            playerViews.put(seat, pv);
            playerList.add(pv);
            seatLayout.addView(pv.mainFrame);
        }
        myPlayer = playerViews.get(0);
        // The user's VIP badge: its frame shows once the image is loaded (PlayerViewBinder).
        if (!PreferenceManager.getVipStoreBadge().isEmpty()) {
            com.bumptech.glide.Glide.with(this)
                    .load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreBadge())
                    .listener(new PlayerViewBinder(this, myPlayer))
                    .into(myPlayer.badgeImage);
        }
        userPlayer = myPlayer;
        player = myPlayer;
        playerData = myPlayer;
        hand = myPlayer;
        playerHand = myPlayer;
        heroView = myPlayer;
        cardGroup = myPlayer;
        cards = myPlayer.cards;
        handCards = cards;
    }

    // ---------------------------------------------------------------- card codes

    public String getCardCode(Item_Card card) {
        return card.getSuit() + "-" + card.getCardValue();
    }

    public String cardName(Item_Card card) {
        return getCardCode(card);
    }

    /** A tag unique to one card of the two decks. */
    public String cardTag(Item_Card card) {
        return getCardCode(card) + "#" + card.getDeck();
    }

    public ArrayList<String> getCardCodes(ArrayList list) {
        ArrayList<String> codes = new ArrayList<>();
        for (Object o : list) codes.add(getCardCode((Item_Card) o));
        return codes;
    }

    public static String getCardRank(String code) {
        return code.substring(code.indexOf('-') + 1);
    }

    public static String getCardSuit(String code) {
        int i = code.indexOf('-');
        return i < 0 ? code : code.substring(0, i);
    }

    public static String rankOf(String name) {
        return getCardRank(name);
    }

    public static String suitOf(String name) {
        return getCardSuit(name);
    }

    /** Orders codes by suit, then by value. */
    public static String sortKey(String code) {
        return getCardSuit(code) + String.format(Locale.US, "%02d", Integer.parseInt(getCardRank(code)));
    }

    /** The card of the user's hand with this tag (or code). */
    public Item_Card findCard(String tag) {
        for (Item_Card c : cards) {
            if (cardTag(c).equals(tag)) return c;
        }
        for (Item_Card c : cards) {
            if (getCardCode(c).equals(tag)) return c;
        }
        return null;
    }

    public Item_Card getCard(String tag) {
        return findCard(tag);
    }

    public int wildValue() {
        try {
            return Integer.parseInt(wildRank);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public boolean isCardMatching(Item_Card card) {
        return MeldChecker.isJoker(card, wildValue());
    }

    public int imageOf(Item_Card card) {
        int index = java.util.Arrays.asList(cardNames).indexOf(cardName(card));
        if (index < 0) return R.drawable.ir_card_back;
        if (rankOf(cardName(card)).contentEquals(wildRank) && !suitOf(cardName(card)).contentEquals("j")) {
            return jokerCardImages[index];
        }
        return cardImages[index];
    }

    /**
     * The melds among these codes: runs of one suit and sets of one value, each of at least three
     * cards; a code is used once.
     */
    public ArrayList<ArrayList<String>> findGroups(ArrayList codes) {
        ArrayList<Item_Card> list = new ArrayList<>();
        for (Object o : codes) {
            String code = (String) o;
            String suit = getCardSuit(code);
            list.add(new Item_Card(Item_Card.SUITS.indexOf(suit), Integer.parseInt(getCardRank(code)), list.size()));
        }
        ArrayList<ArrayList<String>> out = new ArrayList<>();
        for (List<Item_Card> g : arrange(list, -1)) {
            if (g.size() >= 3 && MeldChecker.isMeld(g, -1)) {
                ArrayList<String> names = new ArrayList<>();
                for (Item_Card c : g) names.add(getCardCode(c));
                out.add(names);
            }
        }
        return out;
    }

    /**
     * Arranges a hand into groups: pure runs first, then sets, then runs and sets completed with
     * jokers; the cards left over form the last group.
     */
    public static ArrayList<ArrayList<Item_Card>> arrange(List<Item_Card> hand, int wildValue) {
        ArrayList<Item_Card> rest = new ArrayList<>();
        ArrayList<Item_Card> jokers = new ArrayList<>();
        for (Item_Card c : hand) {
            if (MeldChecker.isJoker(c, wildValue)) jokers.add(c);
            else rest.add(c);
        }
        ArrayList<ArrayList<Item_Card>> groups = new ArrayList<>();
        // Pure runs, longest first, per suit.
        for (int s = 0; s < 4; s++) {
            ArrayList<Item_Card> suit = new ArrayList<>();
            for (Item_Card c : rest) if (c.getCardColor() == s) suit.add(c);
            suit.sort((a, b) -> a.getCardValue() - b.getCardValue());
            ArrayList<Item_Card> run = new ArrayList<>();
            for (Item_Card c : suit) {
                if (!run.isEmpty() && c.getCardValue() == run.get(run.size() - 1).getCardValue()) continue;
                if (!run.isEmpty() && c.getCardValue() != run.get(run.size() - 1).getCardValue() + 1) {
                    if (run.size() >= 3) groups.add(run);
                    run = new ArrayList<>();
                }
                run.add(c);
            }
            // Q-K-A: the ace may close a run at the top.
            if (run.size() >= 2 && run.get(run.size() - 1).getCardValue() == 13) {
                for (Item_Card c : suit) {
                    if (c.getCardValue() == 1 && !run.contains(c) && !containsCard(groups, c)) {
                        run.add(c);
                        break;
                    }
                }
            }
            if (run.size() >= 3) groups.add(run);
        }
        for (ArrayList<Item_Card> g : groups) rest.removeAll(g);
        // Sets of one value and different suits.
        for (int v = 1; v <= 13; v++) {
            ArrayList<Item_Card> set = new ArrayList<>();
            for (Item_Card c : rest) {
                if (c.getCardValue() != v) continue;
                boolean dup = false;
                for (Item_Card x : set) if (x.getCardColor() == c.getCardColor()) dup = true;
                if (!dup && set.size() < 4) set.add(c);
            }
            if (set.size() >= 3) {
                groups.add(set);
                rest.removeAll(set);
            }
        }
        // Pairs completed with a joker: near cards of one suit, or two cards of one value.
        boolean found = true;
        while (found && !jokers.isEmpty()) {
            found = false;
            outer:
            for (int i = 0; i < rest.size(); i++) {
                for (int j = i + 1; j < rest.size(); j++) {
                    Item_Card a = rest.get(i);
                    Item_Card b = rest.get(j);
                    boolean seq = a.getCardColor() == b.getCardColor() && Math.abs(a.getCardValue() - b.getCardValue()) >= 1 && Math.abs(a.getCardValue() - b.getCardValue()) <= 2;
                    boolean set = a.getCardValue() == b.getCardValue() && a.getCardColor() != b.getCardColor();
                    if (seq || set) {
                        ArrayList<Item_Card> g = new ArrayList<>();
                        g.add(a);
                        g.add(b);
                        g.add(jokers.remove(0));
                        groups.add(g);
                        rest.remove(b);
                        rest.remove(a);
                        found = true;
                        break outer;
                    }
                }
            }
        }
        // Jokers left over join the first meld; a lone run of jokers forms its own group.
        if (!jokers.isEmpty()) {
            if (!groups.isEmpty() && !rest.isEmpty()) {
                groups.get(0).addAll(jokers);
            } else if (jokers.size() >= 3 || groups.isEmpty()) {
                rest.addAll(jokers);
            } else {
                groups.get(0).addAll(jokers);
            }
        }
        if (!rest.isEmpty()) groups.add(rest);
        return groups;
    }

    private static boolean containsCard(List<ArrayList<Item_Card>> groups, Item_Card c) {
        for (ArrayList<Item_Card> g : groups) if (g.contains(c)) return true;
        return false;
    }

    /** The user's hand as its groups, in hand order. */
    public ArrayList<ArrayList<Item_Card>> userGroups(List<Item_Card> hand) {
        ArrayList<ArrayList<Item_Card>> groups = new ArrayList<>();
        ArrayList<Integer> numbers = new ArrayList<>();
        for (Item_Card c : hand) {
            int idx = numbers.indexOf(c.getGroupNumber());
            if (idx < 0) {
                numbers.add(c.getGroupNumber());
                groups.add(new ArrayList<>());
                idx = groups.size() - 1;
            }
            groups.get(idx).add(c);
        }
        return groups;
    }

    // ---------------------------------------------------------------- deal

    /** Shuffles two decks with two printed jokers, deals 13 cards a seat, cuts the wild joker and opens a card. */
    public void startGame() {
        stopTurnTimer();
        closedCards.clear();
        openCards.clear();
        selectedCards.clear();
        selectedCardViews.clear();
        results.clear();
        roundPoints.clear();
        isGameOver = false;
        roundOver = false;
        showingResult = false;
        hasDrawn = false;
        missedTurns = 0;
        for (int deck = 0; deck < 2; deck++) {
            for (int s = 0; s < 4; s++) {
                for (int v = 1; v <= 13; v++) closedCards.add(new Item_Card(s, v, deck));
            }
            closedCards.add(new Item_Card(4, 0, deck));
        }
        Collections.shuffle(closedCards, random);
        for (int seat : seatIndexes) {
            PlayerView pv = playerViews.get(seat);
            pv.cards.clear();
            pv.setDropped(false);
            pv.setDeclared(false);
            pv.winAmountText.setVisibility(View.INVISIBLE);
            pv.dealt = !pv.eliminated;
        }
        for (int n = 0; n < 13; n++) {
            for (int seat : seatIndexes) {
                PlayerView pv = playerViews.get(seat);
                if (!pv.eliminated) pv.cards.add(closedCards.remove(closedCards.size() - 1));
            }
        }
        // The cut card names the wild rank; a printed joker cut makes aces wild.
        wildCard = closedCards.remove(closedCards.size() - 1);
        int wild = wildCard.getCardColor() == 4 ? 1 : wildCard.getCardValue();
        wildRank = String.valueOf(wild);
        wildCardRank = wildRank;
        jokerRank = wildRank;
        closedCards.add(0, wildCard);
        openCards.add(closedCards.remove(closedCards.size() - 1));
        wildCardView.setBackgroundResource(imageOf(wildCard));
        dealt = true;
        // A hand counts as played when it is dealt; deals and pools take the entry at the first
        // deal of a game, and the winner of the game takes the pot (players x entry).
        if (gameMode == 0) {
            PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);
        } else if (roundCount == 0) {
            PreferenceManager.setChips(PreferenceManager.getChips() - entryFee);
            if (gameMode == 1) {
                PreferenceManager.editor.putInt("deal_play_count", PreferenceManager.preferences.getInt("deal_play_count", 0) + 1).apply();
            } else {
                PreferenceManager.setPoolPlayCount(PreferenceManager.getPoolPlayCount(tableSize) + 1, tableSize);
            }
        }
        prizeText.setText(gameMode == 0 ? "" : String.valueOf((long) tableSize * entryFee));
        refreshChips(this);
        roundCount++;
        ((TextView) findViewById(R.id.round_tv1)).setText(getString(R.string.ir_round, roundCount));
        sortHand();
        updateDiscardPile();
        refreshDeckCount();
        dropButton.setVisibility(View.VISIBLE);
        dropButton.setEnabled(true);
        // A drop hid Sort and the countdown (DropAdCallback); a new deal shows them again.
        sortButton.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.VISIBLE);
        bottomButton.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        endDeal();
        luckyMeldActive = true;
        wishCardActive = true;
        isReady = true;
        currentTurn = nextActiveSeat(dealer);
        handler.removeCallbacks(firstTurn);
        handler.postDelayed(firstTurn, DEAL_MILLIS);
    }

    private final Runnable firstTurn = () -> startTurn(currentTurn);

    /**
     * The end of the deal: the user's cards are turned face up one after another
     * (AnimationRunnable; each card dealt to the user also counts down the deck), and the turn of
     * the last one (its CardDealAnimationListener) lays the hand out, turns the open card from the
     * deck and opens the card redistribution popup while the remote switch
     * (rummy_cards_redistribution 1), the user's opt-in (CardRedistribution) and this table
     * (redistributionEnabled, until it was used once) allow it; its video button (ClickHandler3)
     * plays the rewarded video whose reward deals the new hand (message 2027).
     */
    public void endDeal() {
        // The user's cards and the open card are still on the deck until they are turned.
        deckCount = closedCards.size() + 1 + cards.size();
        deckCountText.setText(String.valueOf(deckCount));
        ArrayList<ImageView> dealtViews = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            handler.postDelayed(new AnimationRunnable(this, dealView1, true, i, dealtViews, 0), 50L * i);
        }
    }

    /** The wish card button: a rewarded video, whose reward gives the user the wished card (message 4001). */
    public void watchWishCardVideo() {
        if (!myTurn || hasDrawn || isGameOver) return;
        if (PreferenceManager.isNetworkAvailable(this)) {
            GoogleAdsManager.getInstance().showRewardedAd(this, new PlayScreenAdCallback(this, 3));
        } else {
            showAlert(getResources().getString(R.string.No_Internet_title), getResources().getString(R.string.No_Internet_Msg));
        }
    }

    /**
     * The lucky meld reward (message 2344): three loose cards of the user's hand (listed in cardIds)
     * go under the closed deck, and a pure sequence of three from the deck takes their place.
     */
    public void giveLuckyMeld() {
        luckyMeldActive = false;
        if (isGameOver || myPlayer.isDropped()) {
            updateButtons();
            return;
        }
        int wild = wildValue();
        ArrayList<Item_Card> run = deckRun(wild);
        ArrayList<ArrayList<Item_Card>> groups = arrange(cards, wild);
        ArrayList<Item_Card> loose = new ArrayList<>(groups.get(groups.size() - 1));
        loose.removeIf(c -> MeldChecker.isJoker(c, wild));
        if (run == null || loose.size() < 3 || MeldChecker.isMeld(groups.get(groups.size() - 1), wild)) {
            updateButtons();
            return;
        }
        loose.sort((a, b) -> MeldChecker.cardPoints(b, wild) - MeldChecker.cardPoints(a, wild));
        cardIds.clear();
        for (int i = 0; i < 3; i++) cardIds.add(cardTag(loose.get(i)));
        for (String id : cardIds) {
            Item_Card card = findCard(id);
            cards.remove(card);
            closedCards.add(0, card);
        }
        closedCards.removeAll(run);
        int next = 0;
        for (Item_Card c : cards) next = Math.max(next, c.getGroupNumber() + 1);
        for (Item_Card c : run) c.setGroupNumber(next);
        cards.addAll(run);
        needsRefresh = true;
        isBusy = false;
        isPending = false;
        selectedCards.clear();
        selectedCardViews.clear();
        arrangeCards(cards);
        refreshDeckCount();
    }

    /** Three cards of one suit in a row in the closed deck (no joker, not the cut card), or null. */
    private ArrayList<Item_Card> deckRun(int wild) {
        for (int s = 0; s < 4; s++) {
            for (int v = 1; v <= 11; v++) {
                ArrayList<Item_Card> run = new ArrayList<>();
                for (int k = v; k < v + 3; k++) {
                    for (Item_Card c : closedCards) {
                        if (c != wildCard && c.getCardColor() == s && c.getCardValue() == k && !MeldChecker.isJoker(c, wild)) {
                            run.add(c);
                            break;
                        }
                    }
                }
                if (run.size() == 3) return run;
            }
        }
        return null;
    }

    /**
     * The wish card reward (message 4001): the user's draw of this turn is the card of the closed
     * deck that leaves the fewest points in the hand; the helpers close and the user discards.
     */
    public void giveWishCard() {
        wishCardActive = false;
        rightButton.setVisibility(View.GONE);
        midButton.setVisibility(View.GONE);
        leftButton.setVisibility(View.GONE);
        bottomButton.setVisibility(View.GONE);
        rightButton.setClickable(false);
        if (!myTurn || hasDrawn || isGameOver || closedCards.isEmpty()) return;
        int wild = wildValue();
        Item_Card best = null;
        int bestPoints = Integer.MAX_VALUE;
        for (Item_Card c : closedCards) {
            if (c == wildCard) continue;
            ArrayList<Item_Card> hand = new ArrayList<>(cards);
            hand.add(c);
            int points = MeldChecker.handPoints(arrange(hand, wild), wild);
            if (points < bestPoints) {
                bestPoints = points;
                best = c;
            }
        }
        if (best == null) return;
        closedCards.remove(best);
        takeCard(best);
        handler.postDelayed(new PlayScreenTask(this, 0), 200L);
        handler.postDelayed(new PlayScreenTask(this, 1), 500L);
    }

    /** The card redistribution: the user's hand goes back under the closed deck and 13 new cards are dealt. */
    public void redistributeCards(List cards) {
        redistributeButton.setVisibility(View.GONE);
        if (isGameOver || cards.size() != 13) return;
        ArrayList<Item_Card> old = new ArrayList<>(myPlayer.cards);
        myPlayer.cards.clear();
        selectedCards.clear();
        selectedCardViews.clear();
        for (int n = 0; n < 13; n++) myPlayer.cards.add(closedCards.remove(closedCards.size() - 1));
        closedCards.addAll(0, old);
        redistributionEnabled = false;
        sortHand();
        refreshDeckCount();
        updateButtons();
    }

    public void prepareRedistribution() {
        canRedistribute = false;
    }

    public void applyLuckyCards(ArrayList<Item_Card> lucky) {
        startGame();
    }

    // ---------------------------------------------------------------- hand display

    /** Lays the user's cards out, group after group with a gap between groups. */
    public void arrangeCards(ArrayList<Item_Card> hand) {
        int w = cardWidth();
        int overlap = w * 2 / 3;
        int x = 0;
        int lastGroup = Integer.MIN_VALUE;
        for (int i = 0; i < cardViews.length; i++) {
            ImageView iv = cardViews[i];
            if (i < hand.size()) {
                Item_Card c = hand.get(i);
                if (lastGroup != Integer.MIN_VALUE && c.getGroupNumber() != lastGroup) x += w / 2;
                lastGroup = c.getGroupNumber();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
                lp.width = w;
                lp.height = w * 218 / 161;
                lp.leftMargin = x;
                lp.bottomMargin = selectedCardViews.contains(iv) ? screenHeight * 20 / 720 : 0;
                iv.setLayoutParams(lp);
                // CardDragTouchListener compares the dragged card's right edge (finger x + its drag width, 161/1280 of the screen) with these.
                cardPositionsX[i] = x + screenWidth * 161 / 1280;
                iv.setTag(cardTag(c));
                iv.setBackgroundResource(imageOf(c));
                iv.setVisibility(View.VISIBLE);
                iv.bringToFront();
                x += overlap;
            } else {
                iv.setTag(null);
                iv.setVisibility(View.GONE);
            }
        }
        cardCount = hand.size();
        updateButtons();
    }

    public void showCards(ArrayList<Item_Card> hand) {
        arrangeCards(hand);
    }

    public void displayCards(ArrayList<Item_Card> hand) {
        arrangeCards(hand);
    }

    public void updateCards(ArrayList hand) {
        arrangeCards(cards);
    }

    public void refreshCards() {
        arrangeCards(cards);
    }

    public void refreshHand() {
        arrangeCards(cards);
    }

    public void playUserCards(ArrayList<Item_Card> hand) {
        arrangeCards(hand);
    }

    public void resetCards() {
        selectedCards.clear();
        selectedCardViews.clear();
        arrangeCards(cards);
    }

    public static boolean isCardSelected(PlayScreen screen, int index) {
        return screen.selectedCardViews.contains(screen.cardViews[index]);
    }

    /** Taps a card of the hand: selects it, or takes it out of the selection. */
    public void selectCard(int index) {
        if (index >= cards.size() || myPlayer.isDropped() || isGameOver) return;
        Item_Card c = cards.get(index);
        if (selectedCards.contains(c)) {
            selectedCards.remove(c);
            selectedCardViews.remove(cardViews[index]);
        } else {
            selectedCards.add(c);
            selectedCardViews.add(cardViews[index]);
            lastSelectedIndex = index;
            lastSelectTime = android.os.SystemClock.elapsedRealtime();
        }
        selectedCardView = selectedCardViews.isEmpty() ? null : selectedCardViews.get(selectedCardViews.size() - 1);
        arrangeCards(cards);
    }

    /** Sorts the hand by suit: each suit becomes a group. */
    public void sortHand() {
        sortCards(cards);
    }

    public void sortCards(ArrayList<Item_Card> hand) {
        int wild = wildValue();
        hand.sort((a, b) -> {
            int ka = MeldChecker.isJoker(a, wild) ? 5 : a.getCardColor();
            int kb = MeldChecker.isJoker(b, wild) ? 5 : b.getCardColor();
            if (ka != kb) return ka - kb;
            return a.getCardValue() - b.getCardValue();
        });
        for (Item_Card c : hand) c.setGroupNumber(MeldChecker.isJoker(c, wild) ? 5 : c.getCardColor());
        selectedCards.clear();
        selectedCardViews.clear();
        arrangeCards(hand);
    }

    /** Puts the selected cards together as a new group at the end of the hand. */
    public void groupSelected() {
        if (selectedCards.size() < 2) return;
        int next = 0;
        for (Item_Card c : cards) next = Math.max(next, c.getGroupNumber() + 1);
        ArrayList<Item_Card> moved = new ArrayList<>(selectedCards);
        cards.removeAll(moved);
        for (Item_Card c : moved) c.setGroupNumber(next);
        cards.addAll(moved);
        selectedCards.clear();
        selectedCardViews.clear();
        arrangeCards(cards);
    }

    public void setSelectionMode(boolean on) {
        if (!on) {
            selectedCards.clear();
            selectedCardViews.clear();
        }
    }

    /** Shows the buttons the user's state allows: group, discard, declare and drop. */
    public void updateButtons() {
        if (groupButton == null) return;
        selectedCards.clear();
        for (int i = 0; i < cards.size(); i++) if (selectedCardViews.contains(cardViews[i])) selectedCards.add(cards.get(i));
        boolean active = myTurn && !isGameOver && !myPlayer.isDropped();
        // The open pile's click draws (drawFromOpen checks the turn), whatever the selection.
        openDeckView.setClickable(true);
        groupButton.setVisibility(selectedCards.size() > 1 ? View.VISIBLE : View.GONE);
        discardAllowed = active && hasDrawn;
        discardButton.setVisibility(discardAllowed && selectedCards.size() == 1 ? View.VISIBLE : View.GONE);
        declareButton.setVisibility(discardAllowed && selectedCards.size() == 1 ? View.VISIBLE : View.GONE);
        dropButton.setVisibility(active ? View.VISIBLE : View.GONE);
        // The rewarded helpers are offered on the user's turn before the draw, each once a hand.
        rightButton.setVisibility(active && !hasDrawn && luckyMeldActive ? View.VISIBLE : View.GONE);
        midButton.setVisibility(active && !hasDrawn && wishCardActive ? View.VISIBLE : View.GONE);
    }

    public void updateBottomButtons() {
        updateButtons();
    }

    public void showPrompt(boolean show) {
        promptShown = show;
        hintTextView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void onCardTouchStart() {
        promptShown = false;
    }

    public void onCardSelected() {
        selectedCardView = selectedCardViews.isEmpty() ? null : selectedCardViews.get(selectedCardViews.size() - 1);
        updateButtons();
    }

    public void onCardDiscarded() {
        updateButtons();
    }

    /** Discards the selected card, as a double tap on it does. */
    public void discardCard(ArrayList<Item_Card> hand) {
        onCardSelected();
        discardSelected();
    }

    public void updateDiscardPile() {
        if (openCards.isEmpty()) {
            openDeckView.setBackgroundResource(R.drawable.ir_card_slot);
        } else {
            openDeckView.setBackgroundResource(imageOf(openCards.get(openCards.size() - 1)));
        }
    }

    /** Shows the closed deck and its count (PlayScreenTask5 2: the deal views hidden, the count reset). */
    public void refreshDeckCount() {
        new PlayScreenTask5(this, 2).run();
        closedCardCount = deckCount;
    }

    // ---------------------------------------------------------------- turns

    public int nextActiveSeat(int seat) {
        for (int i = 1; i <= seatIndexes.size(); i++) {
            int s = seatIndexes.get((seatIndexes.indexOf(seat) + i) % seatIndexes.size());
            PlayerView pv = playerViews.get(s);
            if (pv != null && !pv.eliminated && !pv.isDropped()) return s;
        }
        return seat;
    }

    public int nextSeatIndex(int index) {
        return seatIndexes.indexOf(nextActiveSeat(seatIndexes.get(Math.max(0, index))));
    }

    public int nextTurnData(int seat, boolean skipDropped) {
        return nextActiveSeat(seat);
    }

    public int getNextTurn(int seat, boolean skipDropped) {
        return nextActiveSeat(seat);
    }

    /** Starts the turn of a seat: the user's turn waits for a draw, a bot plays at once. */
    public void startTurn(int seat) {
        if (isGameOver || isFinishing()) return;
        currentTurn = seat;
        currentSeat = seat;
        for (int s : seatIndexes) playerViews.get(s).ringImage.setVisibility(s == seat ? View.VISIBLE : View.INVISIBLE);
        if (activeCount() < 2) {
            finishRound();
            return;
        }
        if (closedCards.isEmpty()) reshuffleOpenPile();
        myTurn = seat == 0;
        canDraw = myTurn;
        hasDrawn = false;
        hasDiscarded = false;
        startTurnTimer(seat);
        if (myTurn) {
            hintTextView.setVisibility(View.VISIBLE);
            hintTextView.setText(R.string.ir_pick_a_card);
            updateButtons();
        } else {
            hintTextView.setVisibility(View.INVISIBLE);
            updateButtons();
            handler.postDelayed(() -> {
                animationView.setVisibility(View.GONE);
                playOpponentTurn(seat);
            }, 700);
        }
    }

    private int activeCount() {
        int n = 0;
        for (int s : seatIndexes) {
            PlayerView pv = playerViews.get(s);
            if (!pv.eliminated && !pv.isDropped()) n++;
        }
        return n;
    }

    /** When the deck runs out, the open pile but its top card is shuffled into a new deck. */
    public void reshuffleOpenPile() {
        if (openCards.size() < 2) return;
        Item_Card top = openCards.remove(openCards.size() - 1);
        closedCards.addAll(openCards);
        openCards.clear();
        openCards.add(top);
        Collections.shuffle(closedCards, random);
        refreshDeckCount();
    }

    public void startTurnTimer(int seat) {
        stopTurnTimer();
        timerRunning = true;
        turnTimer = new CountDownTimer(turnSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timerView instanceof TextView) ((TextView) timerView).setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                onTimeout(seat);
            }
        };
        turnTimer.start();
    }

    public void stopTurnTimer() {
        timerRunning = false;
        if (turnTimer != null) {
            turnTimer.cancel();
            turnTimer = null;
        }
    }

    public void clearTimers() {
        stopTurnTimer();
        if (declareTimer != null) {
            declareTimer.cancel();
            declareTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /** The turn timer ran out: the user's turn is played for them (draw and discard the drawn card). */
    public void onTimeout(int seat) {
        if (seat != currentTurn || isGameOver || seat != 0) return;
        missedTurns++;
        if (!hasDrawn) drawFromDeck();
        if (hasDrawn && !cards.isEmpty()) {
            selectedCards.clear();
            selectedCards.add(pickedCards.isEmpty() ? cards.get(cards.size() - 1) : pickedCards.get(0));
            discardSelected();
        }
    }

    /** The user draws the top card of the closed deck. */
    public void drawFromDeck() {
        if (!myTurn || hasDrawn || isGameOver || closedCards.isEmpty()) return;
        Item_Card c = closedCards.remove(closedCards.size() - 1);
        takeCard(c);
    }

    /** The user takes the top card of the open pile. */
    public void drawFromOpen() {
        if (!myTurn || hasDrawn || isGameOver || openCards.isEmpty()) return;
        Item_Card c = openCards.remove(openCards.size() - 1);
        takeCard(c);
        updateDiscardPile();
    }

    private void takeCard(Item_Card c) {
        int next = 0;
        for (Item_Card x : cards) next = Math.max(next, x.getGroupNumber() + 1);
        c.setGroupNumber(next);
        cards.add(c);
        pickedCards.clear();
        pickedCards.add(c);
        hasDrawn = true;
        canDraw = false;
        refreshDeckCount();
        new PlayScreenTask(this, 14).run();
        arrangeCards(cards);
    }

    /**
     * The user discards the one selected card and the turn passes on (PlayScreenTask 9: the card
     * goes on the open pile, leaves the hand, and the next turn starts 500 ms later).
     */
    public void discardSelected() {
        if (!myTurn || !hasDrawn || selectedCards.size() != 1 || isGameOver) return;
        Item_Card c = selectedCards.get(0);
        selectedCardView = cardViews[cards.indexOf(c)];
        selectedCardView.setTag(cardTag(c));
        selectedCardViews.clear();
        pickedCards.clear();
        myTurn = false;
        turnsPlayed.put(0, roundTurnsOf(0) + 1);
        stopTurnTimer();
        new PlayScreenTask(this, 9).run();
    }

    public void sendDiscard(String json) {
        try {
            String code = new JSONObject(json).getJSONObject("data").getString("c");
            for (Item_Card c : cards) {
                if (getCardCode(c).equals(code)) {
                    cards.remove(c);
                    openCards.add(c);
                    break;
                }
            }
            updateDiscardPile();
            endTurn(0);
        } catch (JSONException ignored) {
        }
    }

    public void endTurn(int seat) {
        stopTurnTimer();
        if (isGameOver) return;
        // PlayScreenTask 16 starts the XP timer and passes the turn on.
        handler.postDelayed(new PlayScreenTask(this, 16), 500);
    }

    public void onTurnEnd() {
        endTurn(currentTurn);
    }

    /** A turn change as {"data":{"nt":seat,"timer":30}}. */
    public void onTurnChanged(String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            turnSeconds = data.optInt("timer", turnSeconds);
            startTurn(data.getInt("nt"));
        } catch (JSONException ignored) {
        }
    }

    public void onMessageReceived(String json) {
        onTurnChanged(json);
    }

    /** A bot took the open card ({"data":{"si":seat,"c":code}}): it then discards. */
    public void onResponseReceived(String json) {
        updateDiscardPile();
        botDiscard(json);
    }

    /** A bot drew from the deck: it then discards. */
    public void onResultReceived(String json) {
        refreshDeckCount();
        botDiscard(json);
    }

    /** A bot's turn: it draws (CardDealTask decides between the open card and the deck). */
    public void playOpponentTurn(int seat) {
        if (isGameOver || seat == 0) return;
        PlayerView pv = playerViews.get(seat);
        if (pv == null || pv.isDropped() || pv.eliminated) {
            endTurn(seat);
            return;
        }
        // A bot with a weak opening hand may drop before its first draw.
        if (pv.cards.size() == 13 && roundTurnsOf(seat) == 0 && gameMode == 0
                && MeldChecker.handPoints(arrange(pv.cards, wildValue()), wildValue()) >= MeldChecker.MAX_POINTS
                && random.nextInt(4) == 0) {
            dropSeat(seat, FIRST_DROP_POINTS);
            return;
        }
        new CardDealTask(seat, this, pv.cards).run();
    }

    private final HashMap<Integer, Integer> turnsPlayed = new HashMap<>();

    private int roundTurnsOf(int seat) {
        Integer n = turnsPlayed.get(seat);
        return n == null ? 0 : n;
    }

    private void botDiscard(String json) {
        int seat;
        try {
            seat = new JSONObject(json).getJSONObject("data").getInt("si");
        } catch (JSONException e) {
            seat = currentTurn;
        }
        PlayerView pv = playerViews.get(seat);
        if (pv == null || isGameOver) return;
        turnsPlayed.put(seat, roundTurnsOf(seat) + 1);
        int wild = wildValue();
        // The bot throws the highest card outside its melds; jokers are kept.
        ArrayList<ArrayList<Item_Card>> groups = arrange(pv.cards, wild);
        ArrayList<Item_Card> loose = groups.get(groups.size() - 1);
        boolean looseIsMeld = MeldChecker.isMeld(loose, wild);
        Item_Card throwCard = null;
        for (Item_Card c : looseIsMeld ? pv.cards : loose) {
            if (MeldChecker.isJoker(c, wild)) continue;
            if (throwCard == null || MeldChecker.cardPoints(c, wild) > MeldChecker.cardPoints(throwCard, wild)) throwCard = c;
        }
        if (throwCard == null) throwCard = pv.cards.get(pv.cards.size() - 1);
        pv.cards.remove(throwCard);
        ArrayList<ArrayList<Item_Card>> finalGroups = arrange(pv.cards, wild);
        if (MeldChecker.checkDeclare(finalGroups, wild) == MeldChecker.VALID) {
            openCards.add(throwCard);
            updateDiscardPile();
            declareWin(seat);
            return;
        }
        openCards.add(throwCard);
        updateDiscardPile();
        endTurn(seat);
    }

    // ---------------------------------------------------------------- drop and declare

    /** The points a drop of the user costs: 20 before the first draw, 40 after. */
    public int dropPoints() {
        return roundTurnsOf(0) == 0 && !hasDrawn ? FIRST_DROP_POINTS : MIDDLE_DROP_POINTS;
    }

    /**
     * The drop button asks first; its Drop button (AdClickListener) takes the chips the drop's
     * points cost in points games (deals and pools settle at the game's end) and sends 996.
     */
    public void showDropDialog() {
        if (isGameOver || myPlayer.isDropped()) return;
        dropDialog = new Dialog(this, R.style.Theme_Transparentall);
        dropDialog.requestWindowFeature(1);
        dropDialog.setContentView(R.layout.dialog);
        ((TextView) dropDialog.findViewById(R.id.tvTitle)).setText(R.string.ir_drop);
        ((TextView) dropDialog.findViewById(R.id.tvMessage)).setText(String.format(Locale.ENGLISH, "Drop this hand for %d points?", dropPoints()));
        Button dropConfirm = dropDialog.findViewById(R.id.button1);
        dropConfirm.setText(R.string.ir_drop);
        dropConfirm.setOnClickListener(new AdClickListener(this, gameMode == 0 ? (long) dropPoints() * entryFee : 0));
        Button cancel = dropDialog.findViewById(R.id.button2);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> DialogUtils.dismiss(this, dropDialog));
        dropDialog.findViewById(R.id.close).setOnClickListener(v -> DialogUtils.dismiss(this, dropDialog));
        isDropping = true;
        GameState.showDialog(this, dropDialog, R.style.PauseDialogAnimation);
    }

    /** Message 996: the user's drop, confirmed through AdClickListener (its chips are taken). */
    public void dropHand(int seat, long chips) {
        if (isGameOver || myPlayer.isDropped()) return;
        int points = dropPoints();
        showDropChips(this, seat, chips);
        if (hasDrawn && !pickedCards.isEmpty()) {
            Item_Card back = pickedCards.get(0);
            cards.remove(back);
            openCards.add(back);
            updateDiscardPile();
        }
        myTurn = false;
        dropSeat(seat, points);
    }

    public void dropSeat(int seat, int points) {
        PlayerView pv = playerViews.get(seat);
        pv.setDropped(true);
        roundPoints.put(seat, points);
        results.put(seat, ResultStatus.DROPPED);
        if (seat == 0) {
            cardContainer.setVisibility(View.INVISIBLE);
            dropButton.setVisibility(View.GONE);
        }
        dropMessage.setVisibility(View.VISIBLE);
        dropMessage.setText(String.format("%s Drop Cards.", pv.nameText.getText().toString()));
        if (activeCount() < 2) {
            stopTurnTimer();
            int winner = nextActiveSeat(seat);
            declareWin(winner);
        } else if (seat == currentTurn) {
            endTurn(seat);
        }
    }

    /**
     * The user declares with the selected card as the finish card. The other 13 cards are checked
     * by their groups: a valid hand wins the round; a wrong declaration loses it with 80 points.
     */
    public void declareHand() {
        if (!myTurn || !hasDrawn || selectedCards.size() != 1 || isGameOver) return;
        Item_Card finishCard = selectedCards.get(0);
        cards.remove(finishCard);
        openCards.add(finishCard);
        selectedCards.clear();
        selectedCardViews.clear();
        updateDiscardPile();
        arrangeCards(cards);
        stopTurnTimer();
        lastDeclareCheck = MeldChecker.checkDeclare(userGroups(cards), wildValue());
        if (lastDeclareCheck == MeldChecker.VALID) {
            declareWin(0);
        } else {
            Toast.makeText(this, MeldChecker.message(lastDeclareCheck), Toast.LENGTH_LONG).show();
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(getString(R.string.ir_wrong_declare, MeldChecker.message(lastDeclareCheck)));
            myPlayer.setDeclared(true);
            roundPoints.put(0, MeldChecker.MAX_POINTS);
            results.put(0, ResultStatus.LOST);
            myTurn = false;
            int others = activeCount() - 1;
            myPlayer.setDropped(true);
            if (others < 2) {
                declareWin(nextActiveSeat(0));
            } else {
                endTurn(0);
            }
        }
    }

    /** A seat made a valid declaration: the round ends and every other seat counts its points. */
    public void declareWin(int seat) {
        if (isGameOver) return;
        isGameOver = true;
        roundOver = true;
        myTurn = false;
        stopTurnTimer();
        int wild = wildValue();
        playerViews.get(seat).setDeclared(true);
        results.put(seat, ResultStatus.WON);
        roundPoints.put(seat, 0);
        for (int s : seatIndexes) {
            PlayerView pv = playerViews.get(s);
            if (s == seat || pv.eliminated || results.containsKey(s)) continue;
            List<ArrayList<Item_Card>> groups = s == 0 ? userGroups(pv.cards) : arrange(pv.cards, wild);
            roundPoints.put(s, MeldChecker.handPoints(groups, wild));
            results.put(s, ResultStatus.LOST);
        }
        finishRound();
    }

    public static void onDeclareWin(PlayScreen screen, int seat, int chip, boolean allDeclared) {
        screen.declareWin(seat);
    }

    public static void onDeclared(PlayScreen screen, int status, int seat) {
        screen.playerViews.get(seat).setDeclared(true);
    }

    public void dispatchMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    // ---------------------------------------------------------------- settlement

    /**
     * Settles the round by game mode: points tables pay chips at once (points x point value);
     * deals add points per deal and settle after the last deal; pools eliminate at 101 points and
     * settle when one player is left. Then the stats are counted and the result shown.
     */
    public void finishRound() {
        isGameOver = true;
        roundOver = true;
        stopTurnTimer();
        int winner = -1;
        for (int s : seatIndexes) if (results.get(s) == ResultStatus.WON) winner = s;
        if (winner == -1) {
            winner = nextActiveSeat(0);
            results.put(winner, ResultStatus.WON);
            roundPoints.put(winner, 0);
        }
        for (int s : seatIndexes) {
            PlayerView pv = playerViews.get(s);
            if (pv.eliminated) continue;
            Integer p = roundPoints.get(s);
            pv.roundPoints.add(p == null ? 0 : p);
            pv.setTotalText(total(pv));
        }
        boolean gameOver;
        long change = 0;
        if (gameMode == 0) {
            gameOver = true;
            if (winner == 0) {
                int sum = 0;
                for (int s : seatIndexes) if (s != 0 && roundPoints.get(s) != null) sum += roundPoints.get(s);
                change = (long) sum * entryFee;
            } else {
                Integer p = roundPoints.get(0);
                change = -(long) (p == null ? 0 : p) * entryFee;
            }
            // A drop's chips were taken when it was confirmed (AdClickListener).
            if (results.get(0) != ResultStatus.DROPPED) PreferenceManager.setChips(Math.max(0, PreferenceManager.getChips() + change));
            if (winner == 0) PreferenceManager.incrementWonCount(0, playerCount);
        } else if (gameMode == 1) {
            gameOver = roundCount >= DEALS_PER_GAME;
            if (gameOver) change = settlePot(lowestTotalSeat());
        } else {
            for (int s : seatIndexes) {
                PlayerView pv = playerViews.get(s);
                if (!pv.eliminated && total(pv) >= POOL_LIMIT) {
                    pv.eliminated = true;
                    pv.eliminatePlayer();
                    results.put(s, ResultStatus.ELIMINATED);
                }
            }
            int left = 0;
            int last = winner;
            for (int s : seatIndexes) {
                if (!playerViews.get(s).eliminated) {
                    left++;
                    last = s;
                }
            }
            gameOver = left <= 1 || myPlayer.eliminated;
            if (gameOver) change = settlePot(left == 1 ? last : lowestTotalSeat());
        }
        lastChipChange = change;
        lastRound = gameOver;
        isWinner = results.get(0) == ResultStatus.WON;
        refreshChips(this);
        if (kGenProvider != null) {
            // The hand's XP flies to the player; it is posted and the result follows (as Ludo's).
            kGenProvider.levelFinished(isWinner);
            kGenProvider.animateXPAmount();
            new Tooltip(this, String.format(Locale.getDefault(), "%d XP added to leaderboard", kGenProvider.getXpPoints()), false);
            KGenHelper.getInstance(this).updateScore(this, kGenProvider.getXpPoints());
            kGenProvider.resetXp();
            kGenProvider.animateXP(myPlayer.profileImage, findViewById(R.id.ir_root), new KGenResponseListener() {
                @Override
                public void onSucceed() {
                    showResult(lastRound);
                }

                @Override
                public void onFailed() {
                    showResult(lastRound);
                }
            });
            return;
        }
        showResult(gameOver);
    }

    private int total(PlayerView pv) {
        int t = 0;
        for (int p : pv.roundPoints) t += p;
        return t;
    }

    private int lowestTotalSeat() {
        int best = 0;
        for (int s : seatIndexes) {
            PlayerView pv = playerViews.get(s);
            if (pv.eliminated) continue;
            if (total(pv) < total(playerViews.get(best)) || playerViews.get(best).eliminated) best = s;
        }
        return best;
    }

    /** Deals and pools: the entry was paid at the start; the game's winner takes the whole pot. */
    private long settlePot(int gameWinner) {
        long pot = (long) entryFee * playerCount;
        String prefix = gameMode == 1 ? "deal" : "pool";
        gameWinnerName = playerViews.get(gameWinner).nameText.getText().toString();
        if (gameWinner == 0) {
            PreferenceManager.setChips(PreferenceManager.getChips() + pot);
            PreferenceManager.incrementWonCount(gameMode, playerCount);
            if (analytics != null) analytics.logEvent(prefix + "_rummy_won", getClass().getSimpleName());
            return pot - entryFee;
        }
        return -entryFee;
    }

    /** Opens the result of the hand. */
    public void showResult(boolean gameOver) {
        showingResult = true;
        JSONArray array = new JSONArray();
        try {
            for (int s : seatIndexes) {
                PlayerView pv = playerViews.get(s);
                JSONObject o = new JSONObject();
                o.put("un", pv.nameText.getText().toString());
                ResultStatus st = results.get(s);
                o.put("status", (st == null ? ResultStatus.LOST : st).getStatus());
                Integer p = roundPoints.get(s);
                o.put("points", p == null ? 0 : p);
                o.put("total", total(pv));
                array.put(o);
            }
        } catch (JSONException ignored) {
        }
        Intent intent = new Intent(this, ResultScreen.class);
        intent.putExtra("data", array.toString());
        intent.putExtra("game_mode", gameMode);
        intent.putExtra("final_round", gameOver);
        intent.putExtra("chips", lastChipChange);
        intent.putExtra("bet_amount", (long) entryFee);
        if (gameOver && gameMode != 0) intent.putExtra("winner", gameWinnerName);
        startActivity(intent);
        bottomButton.setVisibility(View.VISIBLE);
    }

    /** The user goes on: a new hand, or the next deal/round of the same game. */
    public void continueGame() {
        if (!isGameOver) return;
        if (lastRound) {
            if (PreferenceManager.getChips() < chipLimit) {
                showAlert("Out Of Chips", "You Don't Have Enough Chips!\nWould You Like To Buy?");
                return;
            }
            for (int s : seatIndexes) {
                PlayerView pv = playerViews.get(s);
                pv.roundPoints.clear();
                pv.eliminated = false;
                pv.hideOverlay();
                pv.setTotalText(0);
            }
            roundCount = 0;
        }
        cardContainer.setVisibility(View.VISIBLE);
        dropMessage.setVisibility(View.GONE);
        turnsPlayed.clear();
        dealer = nextActiveSeat(dealer);
        startGame();
    }

    public void continueGame(int from) {
        continueGame();
    }

    public void continueTurn(int from) {
        if (!isGameOver) startTurn(currentTurn);
    }

    /** Play goes on after a popup closed: the user's turn, not yet drawn, starts again. */
    public void resumeGame() {
        if (currentTurn == 0 && !hasDrawn) continueTurn(0);
    }

    public static void startNextRound(PlayScreen screen) {
        screen.continueGame();
    }

    public static void refreshChips(PlayScreen screen) {
        screen.chipsText.setText(String.valueOf(PreferenceManager.getChips()));
        screen.myPlayer.chipsTxt.setText(String.valueOf(PreferenceManager.getChips()));
    }

    public static void updateChipsDisplay(PlayScreen screen) {
        refreshChips(screen);
    }

    public static void onCollectedChips(PlayScreen screen, long amount) {
        PreferenceManager.setChips(PreferenceManager.getChips() + amount);
        refreshChips(screen);
    }

    public static void showDropChips(PlayScreen screen, int seat, long chips) {
        PlayerView pv = screen.playerViews.get(seat);
        if (pv != null) {
            pv.winAmountText.setVisibility(View.VISIBLE);
            pv.winAmountText.setText(String.valueOf(-chips));
        }
    }

    public static void clearDroppedCards(PlayScreen screen) {
        screen.cards.clear();
        screen.arrangeCards(screen.cards);
    }

    public static void resetTableState(PlayScreen screen) {
        screen.clearTimers();
        screen.isGameOver = true;
    }

    public static void showFirstWinPrize(PlayScreen screen, JSONObject prize) {
        screen.showMessage(prize.optString("msg", prize.toString()));
    }

    public static void handleJsonArray(PlayScreen screen, JSONArray array, boolean last) {
        updateFromArray(screen, array, last);
    }

    /** Round points from a result array ([{"si":seat,"points":n}]). */
    public static void updateFromArray(PlayScreen screen, JSONArray array, boolean last) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            PlayerView pv = screen.playerViews.get(o.optInt("si", i));
            if (pv != null) pv.setTotalText(o.optInt("points", 0));
        }
    }

    // ---------------------------------------------------------------- messages and small helpers

    /** Leaves the table: the Dashboard follows a game left with its ad, spin wheel or rate-us (message 1001). */
    private void exitToDashboard() {
        if (Dashboard.uiHandler != null) {
            GameState.getInstance().inGame = true;
            Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(1001, 1, 0));
        }
        finish();
    }

    private boolean handleMessage(Message message) {
        switch (message.what) {
            case 60:
                continueGame();
                return true;
            case 2027:
                redistributeCards(cards);
                return true;
            case 3333:
                refreshChips(this);
                magicBoxCollected(message.arg1);
                return true;
            case 2344:
                giveLuckyMeld();
                return true;
            case 4001:
                giveWishCard();
                return true;
            case 40:
                if (analytics != null) analytics.logEvent(gameMode == 0 ? "IR_" + playerCount + "_player_result_exit" : gameMode == 1 ? "deal_rummy_result_exit" : "pool_rummy_" + playerCount + "_p_result_exit", getClass().getSimpleName());
                exitToDashboard();
                return true;
            case 996:
                try {
                    JSONObject data = ((JSONObject) message.obj).getJSONObject("data");
                    dropHand(data.getInt("si"), data.getLong("dchip"));
                } catch (JSONException ignored) {
                }
                return true;
            case 30108:
                try {
                    int seat = new JSONObject(message.obj.toString()).getJSONObject("data").getInt("si");
                    declareWin(seat);
                } catch (JSONException ignored) {
                }
                return true;
            case 1012:
            case 1084:
            case 1085:
            case 1086:
                if (message.obj != null) showMessage(message.obj.toString());
                return true;
            default:
                return false;
        }
    }

    public void updateStatus(int what) {
        dispatchMessage(what);
    }

    public void updateTurn(int seat, boolean active) {
        myTurn = seat == 0 && active;
        updateButtons();
    }

    public void setTurnActive(boolean active) {
        myTurn = active && currentTurn == 0;
        updateButtons();
    }

    public void setInteractive(boolean on) {
        cardTouchEnabled = on;
    }

    public void showMessage(String text) {
        toastView.setVisibility(View.VISIBLE);
        toastView.setText(text);
        handler.postDelayed(new PlayScreenTask(this, 28), 2000);
    }

    public void showMessage(String title, String text) {
        showAlert(title, text);
    }

    public void showError(String text) {
        showMessage(text);
    }

    public void showWarning(String text) {
        showMessage(text);
    }

    public void showInfo(String text) {
        showMessage(text);
    }

    public void showAlertDialog(String title, String text) {
        showAlert(title, text);
    }

    public void showAlert(String title, String text) {
        showMessage(title + "\n" + text);
    }

    public void clearPending(int what) {
        isPending = false;
    }

    public void applyPendingValue(int value) {
        pendingValue = 0;
    }

    public void animateValue(TextView view, int from, int to) {
        view.setText(String.valueOf(to));
    }

    public void moveView(View view, int from, int to) {
        view.setTranslationX(to);
    }

    /** A seat's frame moves to the target view (the round label) and back, then the callback runs. */
    public void animatePlayer(Integer seat, View frame, View target, boolean reverse, DealFinishedCallback callback) {
        int[] from = new int[2];
        int[] to = new int[2];
        frame.getLocationOnScreen(from);
        target.getLocationOnScreen(to);
        frame.animate().translationX((to[0] - from[0]) / 2f).translationY((to[1] - from[1]) / 2f).setDuration(400)
                .withEndAction(() -> frame.animate().translationX(0).translationY(0).setDuration(400)
                        .withEndAction(callback::onDealFinished).start())
                .start();
    }

    public void resetView(View view) {
        view.clearAnimation();
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    public void completeAnimation() {
        isAnimating = false;
    }

    public void onThemeApplied() {
        isAnimating = false;
    }

    public void clearRound() {
        selectedCards.clear();
        pickedCards.clear();
    }

    public void resetRoundView() {
        dropMessage.setVisibility(View.GONE);
        declareText.setVisibility(View.GONE);
    }

    public void resetBoard() {
        resetCards();
    }

    public void resetTurn() {
        timerRunning = false;
    }

    public void refreshTable() {
        arrangeCards(cards);
        updateDiscardPile();
        refreshDeckCount();
    }

    public void refreshDisplay() {
        refreshTable();
    }

    /** Lays the hand out again and stores the settings' sound box (the key "Mute" holds true while sound is on). */
    public void refreshLayout() {
        refreshTable();
        if (soundCheckBox != null) PreferenceManager.setMute(soundCheckBox.isChecked());
    }

    /**
     * After a collect (CollectAnimationListener, arg1 1) the slot reads Collected and the next slot
     * counts down; after the last, every slot starts again. The slot is the one that the countdown
     * and the claim read (currentIndex of the four magicBoxTimes).
     */
    private void magicBoxCollected(int arg1) {
        DialogUtils box = dialogUtils;
        if (arg1 == 0) box.currentIndex--;
        if (box.currentIndex >= 0) collectTexts[box.currentIndex].setText(R.string.Collected);
        // The pulse of "Claim" (PlayScreenHandler) is kept in the image's tag.
        if (magicTimeView.getTag() instanceof ObjectAnimator) {
            ((ObjectAnimator) magicTimeView.getTag()).end();
            magicTimeView.setTag(null);
        }
        if (box.currentIndex == -1) box.currentIndex = box.magicBoxTimes.length - 1;
        int[] times = box.magicBoxTimes;
        timerTexts[box.currentIndex].setText(String.format(Locale.US, "%02d:%02d", times[box.currentIndex] / 60, times[box.currentIndex] % 60));
        if (++box.currentIndex >= times.length) {
            box.currentIndex = 0;
            for (int i = 0; i < times.length; i++) {
                timerTexts[i].setText(String.format(Locale.US, "%02d:%02d", times[i] / 60, times[i] % 60));
                collectTexts[i].setText(String.format(Locale.US, "%d Chips", chipsHolder.chips[i]));
            }
        }
        box.startTimer(box.currentTimerValue = times[box.currentIndex]);
    }

    public void dismissRedistributePopup() {
        if (redistributionDialog != null && redistributionDialog.isShowing()) redistributionDialog.dismiss();
    }

    public void dismissRedistributionInfo() {
        dismissRedistributePopup();
    }

    public void onRedistributeCancelled() {
        canRedistribute = false;
    }

    @Override
    protected void onDestroy() {
        stopTurnTimer();
        if (kGenProvider != null) kGenProvider.roundEnd();
        dismissRedistributePopup();
        if (rewardDialog != null && rewardDialog.isShowing()) rewardDialog.dismiss();
        if (settingsDialog != null && settingsDialog.isShowing()) settingsDialog.dismiss();
        if (magicBoxListener != null) Disposables.dispose(magicBoxListener);
        // The handlers are static: only this table's own handler is cleared, and the fields are
        // nulled only while they still point to it, not to a newer table's.
        if (ownHandler != null) ownHandler.removeCallbacksAndMessages(null);
        if (handler == ownHandler) {
            handler = null;
            mainHandler = null;
            sharedHandler = null;
            gameHandler = null;
            uiHandler = null;
            playHandler = null;
        }
        super.onDestroy();
    }
}
