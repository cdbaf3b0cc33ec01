/*
 * Runs an offline Call Break table on the device in numbered phases: 1 dealing, 2 bidding, 3
 * playing tricks, 4 the pause after a full trick and 5 a scored deal. Cards are ints 0 to 51: the
 * suit is card / 13, with 0 the spade trump, and the rank is card % 13, with 12 the ace. Static
 * rule methods decide legality, trick winners, scores and bot moves from these ints alone. Timed
 * steps go through tableHandler on the main looper and the background handler runs other steps;
 * both read the shared phase, currentSeat, hands and trick lists. Bot turns and trick settlement
 * check phase and seat first, so late posts are dropped.
 */
package com.welritia.callbreak;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.AnimateViewRunnable;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.BoardListener;
import com.welritia.indianrummyoffline.CallbreakRoundTask;
import com.welritia.indianrummyoffline.CallbreakToggleListener;
import com.welritia.indianrummyoffline.CallbreakTouchListener;
import com.welritia.indianrummyoffline.CardAnimationListener;
import com.welritia.indianrummyoffline.BidClickListener;
import com.welritia.indianrummyoffline.CallbreakCountdownTimer;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.GameState;
import com.welritia.indianrummyoffline.CallbreakMessageCallback;
import com.welritia.indianrummyoffline.CallbreakXpCallback;
import com.welritia.indianrummyoffline.CollectActivity;
import com.welritia.indianrummyoffline.MagicBoxTickListener;
import com.welritia.indianrummyoffline.PlayingScoreRunnable;
import com.welritia.indianrummyoffline.PlayingUiTask;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.RemoteConfigManager2;
import com.welritia.indianrummyoffline.StringBuildUtils;
import com.welritia.indianrummyoffline.TableAnimationListener;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.utilities.Tooltip;
import com.welritia.kgen.xpTimer.KGenProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import utils.PreferenceManager;

/**
 * The Call Break table: the player (seat 2) against three bots (seats 1, 3 and 4). Each game is
 * totalRounds deals of 13 cards; every seat bids, then 13 tricks are played (follow the led suit,
 * or trump with a spade when void). A seat that makes its bid scores the bid plus 0.1 for each
 * extra trick, one that misses loses the bid. The bet is taken when a game starts and the winner
 * of the game gets CHIPSWIN (4 x bet). The static handler runs CallbreakMessageCallback case 4 on a
 * background thread, which posts the UI steps (PlayingUiTask, PlayingScoreRunnable) back here.
 */
public class PlayingActivityCallbreak extends BaseActivity implements View.OnClickListener {

    /** The seat of the player; the bots sit in the other three. */
    public static final int PLAYER_SEAT = 2;
    /**
     * Indexed by suitOf: 0 spade, 1 heart, 2 club, 3 diamond. Suits 1 and 3 are drawn in red
     * wherever a card label is coloured.
     */
    public static final String[] SUITS = new String[]{"\u2660", "\u2665", "\u2663", "\u2666"};
    /**
     * Indexed by rankOf, so rank 0 is the two and rank 12 the ace; card 25 is suit 1, rank 12,
     * labelled A♥.
     */
    public static final String[] RANKS = new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"};

    // One handler, read under the names its callers use.
    public static Handler handler;
    public static Handler gameHandler;
    public static Handler uiHandler;
    public static Handler playingHandler;
    public static Handler callbackHandler;
    /**
     * Kept apart from the static fields, which a table opened later may overwrite.
     */
    private Handler ownHandler;
    /**
     * Started in onCreate before its looper is read, and quit in onDestroy.
     */
    public final HandlerThread handlerThread = new HandlerThread("PlayingActivityCallbreak");
    /**
     * Main-looper handler for the timed table steps (deal cards, bot turns, the trick pause); its
     * posts run on the UI thread and onDestroy removes any still pending.
     */
    private final Handler tableHandler = new Handler(Looper.getMainLooper());

    public DialogUtils dialogUtils;
    public DialogUtils gameData;
    public DialogUtils gameUtils;
    public DialogUtils formatter;
    public GameState gameState;
    public GameState roundInfo;
    public GameState rewardedAd;
    public GameState coinFormatter;
    public RemoteConfigManager2 botConfig;
    public RemoteConfigManager2 rewardConfig;
    public AdManager adManager;
    public KGenProvider kGenProvider;
    public boolean adsEnabled = true;
    public boolean adManagerEnabled = true;
    public boolean adAvailable = true;
    public boolean adRequestActive;
    public int adCounter;
    public String rewardedAdPlacement = "callbreak_reward";
    public String responseExtra = "";

    // table views
    public FrameLayout tableLayout;
    public View boardView;
    public View cardLayout;
    public View leftPanel;
    public View rightPanel;
    public View overlayView;
    public View pendingView;
    public View waitingView;
    public View playerMarker;
    public View slotA;
    public View slotB;
    public View slotC;
    public View slotD;
    public View slotE;
    public View slideView;
    public View slideOutView;
    public Animation slideInAnimation;
    public View animatedView;
    public ImageView arrow;
    public TextView roundText;
    public TextView bidText;
    public TextView statusText;
    public TextView pointsText;
    public TextView potText;
    public TextView amountText;
    public TextView dealingLabel;
    public View dealingDeck;
    public ImageView dealerIcon1;
    public ImageView dealerIcon2;
    public ImageView dealerIcon3;
    public ImageView dealerIcon4;
    public final TextView[] seatNames = new TextView[4];
    public final TextView[] seatScores = new TextView[4];
    public TextView tableCardSeat1;
    public TextView tableCardSeat2;
    public TextView tableCardSeat3;
    public TextView tableCardSeat4;
    public ImageView flyingCardSeat1;
    public ImageView flyingCardSeat2;
    public ImageView flyingCardSeat3;
    public ImageView flyingCardSeat4;
    public ViewGroup playerHandView;
    public final TextView[] handViews = new TextView[13];
    public ImageView[] cardViews = new ImageView[7];
    public ImageView[] animationViews;
    public ImageView[] dealingCardViews = new ImageView[4];
    public float roundStartX;
    public float roundStartY;

    // bid popup
    public ConstraintLayout bidPopup;
    public final TextView[] betTextViews = new TextView[13];
    public ConstraintLayout increaseBetView;
    public ImageView bigHandView;
    public ImageView submitBidView;
    public View primaryTouchTarget;
    public View secondaryTouchTarget;
    public boolean bidChangeAllowed;

    // dialogs
    public Dialog dialog;
    public Dialog activeDialog;
    public Dialog pendingDialog;
    public Dialog menuDialog;
    public Dialog messageDialog;
    public Dialog settingsDialog;
    public Dialog redistributeDialog;
    public CheckBox redistributionCheckBox;
    public boolean dialogCancelled;
    public boolean skipCancelAction;

    // magic box of the table (driven by PlayingScoreRunnable mode 1 and MagicBoxTickListener)
    public View collectView;
    public View claimButton;
    public TextView timerText;
    public final TextView[] timerTexts = new TextView[4];
    public final TextView[] chipTexts = new TextView[4];
    public final TextView[] rewardTexts = new TextView[4];
    public final ImageView[] rewardBackgrounds = new ImageView[4];
    public Dialog magicBoxDialog;
    public BoardListener timerSubscription;

    // the game
    public long betAmount;
    public long bootValue;
    public boolean betsCollected;
    public int roundNumber;
    public int currentRound;
    public int currentBid;
    public int score;
    public int turnIndex;
    public int turnCount;
    public int lastPlayer;
    public int currentSeat;
    public int phase;
    public boolean roundEnded;
    public boolean ready;
    public boolean waiting;
    public boolean showingCard;
    public boolean cardSeen;
    public boolean cardShown;
    public boolean showSeeCard;
    public boolean isWatchingReward;
    public boolean rewardReceived;
    public boolean rewardHandled;
    public long pendingReward;
    public boolean isAnimationPending;
    public boolean isCardAnimating;
    public boolean dealing;
    public boolean cardsClickable;
    public boolean tableLocked;
    public boolean smartMode;
    public int smartStreak;
    public int botIndex;
    public boolean luckyCardEnabled;
    public boolean luckyCardShown;
    public boolean redistEnabled;
    public int redistCount;
    public boolean redistributionAllowed;
    public boolean paused;
    /**
     * Four hands, index seat - 1, so the player's is hands.get(1). They are refilled in place each
     * deal, so a reference to a hand stays valid.
     */
    public final ArrayList<ArrayList<Integer>> hands = new ArrayList<>();
    /**
     * Bids and tricks won in the current deal, index seat - 1; both are reset to 0 at each deal.
     */
    public final int[] bids = new int[4];
    public final int[] tricks = new int[4];
    /**
     * One int[4] per scored deal, in tenths of a point. Its size is the number of deals played in
     * the current game, and reaching totalRounds ends the game.
     */
    public final ArrayList<int[]> roundScores = new ArrayList<>();
    /**
     * The current trick: tableCards[i] was played by tableSeats[i] in play order, so
     * tableCards.get(0) sets the led suit.
     */
    public final ArrayList<Integer> tableCards = new ArrayList<>();
    public final ArrayList<Integer> tableSeats = new ArrayList<>();
    /**
     * A copy of the player's dealt hand, taken at each deal.
     */
    public final ArrayList<Integer> pendingCards = new ArrayList<>();
    public final ArrayList<Integer> dealtCards = new ArrayList<>();
    public ArrayList<Integer> cardList = new ArrayList<>();
    public final Random random = new Random();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_callbreak);
        // The four names share one DialogUtils instance, as the next two lines do for GameState
        // and RemoteConfigManager2; a write through one name is seen through all of them.
        dialogUtils = gameData = gameUtils = formatter = DialogUtils.getInstance();
        gameState = roundInfo = rewardedAd = coinFormatter = GameState.getInstance();
        botConfig = rewardConfig = RemoteConfigManager2.getInstance();
        adManager = AdManager.getInstance(getApplicationContext());
        // The first table to open fills the size fields with the display's pixel size; later
        // tables keep what is already set.
        if (gameState.cardWidth == 0) {
            gameState.cardWidth = getResources().getDisplayMetrics().widthPixels;
            gameState.cardHeight = getResources().getDisplayMetrics().heightPixels;
        }
        if (gameState.screenWidth == 0) {
            gameState.screenWidth = gameState.cardWidth;
            gameState.screenHeight = gameState.cardHeight;
        }

        tableLayout = findViewById(R.id.cb_table);
        boardView = tableLayout;
        cardLayout = findViewById(R.id.cb_pot_frame);
        leftPanel = findViewById(R.id.cb_left_panel);
        rightPanel = findViewById(R.id.cb_right_panel);
        overlayView = findViewById(R.id.cb_overlay);
        pendingView = findViewById(R.id.cb_pending);
        waitingView = findViewById(R.id.cb_waiting);
        playerMarker = findViewById(R.id.cb_player_marker);
        slotA = findViewById(R.id.cb_slot_a);
        slotB = findViewById(R.id.cb_slot_b);
        slotC = findViewById(R.id.cb_slot_c);
        slotD = findViewById(R.id.cb_slot_d);
        slotE = findViewById(R.id.cb_slot_e);
        slideOutView = findViewById(R.id.cb_see_card);
        animatedView = findViewById(R.id.cb_trick_winner);
        arrow = findViewById(R.id.cb_arrow);
        roundText = findViewById(R.id.cb_round_text);
        bidText = findViewById(R.id.cb_bid_text);
        statusText = findViewById(R.id.cb_status_text);
        pointsText = findViewById(R.id.cb_points_text);
        potText = findViewById(R.id.cb_pot_text);
        amountText = findViewById(R.id.cb_amount_text);
        dealingLabel = findViewById(R.id.cb_dealing_label);
        dealingDeck = findViewById(R.id.cb_dealing_deck);
        dealerIcon1 = findViewById(R.id.cb_dealer_1);
        dealerIcon2 = findViewById(R.id.cb_dealer_2);
        dealerIcon3 = findViewById(R.id.cb_dealer_3);
        dealerIcon4 = findViewById(R.id.cb_dealer_4);
        // Seat n uses index n - 1, so index 1 is the player's seat and gets the saved user name.
        int[] nameIds = new int[]{R.id.cb_seat_name_1, R.id.cb_seat_name_2, R.id.cb_seat_name_3, R.id.cb_seat_name_4};
        int[] scoreIds = new int[]{R.id.cb_seat_score_1, R.id.cb_seat_score_2, R.id.cb_seat_score_3, R.id.cb_seat_score_4};
        for (int i = 0; i < 4; i++) {
            seatNames[i] = findViewById(nameIds[i]);
            seatScores[i] = findViewById(scoreIds[i]);
        }
        seatNames[PLAYER_SEAT - 1].setText(PreferenceManager.getUserName());
        tableCardSeat1 = findViewById(R.id.cb_table_card_1);
        tableCardSeat2 = findViewById(R.id.cb_table_card_2);
        tableCardSeat3 = findViewById(R.id.cb_table_card_3);
        tableCardSeat4 = findViewById(R.id.cb_table_card_4);
        flyingCardSeat1 = findViewById(R.id.cb_flying_card_1);
        flyingCardSeat2 = findViewById(R.id.cb_flying_card_2);
        flyingCardSeat3 = findViewById(R.id.cb_flying_card_3);
        flyingCardSeat4 = findViewById(R.id.cb_flying_card_4);
        playerHandView = findViewById(R.id.cb_hand);
        slideView = playerHandView;
        int[] handIds = new int[]{R.id.cb_hand_0, R.id.cb_hand_1, R.id.cb_hand_2, R.id.cb_hand_3, R.id.cb_hand_4,
                R.id.cb_hand_5, R.id.cb_hand_6, R.id.cb_hand_7, R.id.cb_hand_8, R.id.cb_hand_9, R.id.cb_hand_10,
                R.id.cb_hand_11, R.id.cb_hand_12};
        // The views stay in hand order. onClick maps a tapped view back to its index, which is the
        // card's position in the sorted hand.
        for (int i = 0; i < 13; i++) {
            handViews[i] = findViewById(handIds[i]);
            handViews[i].setOnClickListener(this);
        }
        int[] chipIds = new int[]{R.id.cb_chip_0, R.id.cb_chip_1, R.id.cb_chip_2, R.id.cb_chip_3, R.id.cb_chip_4,
                R.id.cb_chip_5, R.id.cb_chip_6};
        for (int i = 0; i < 7; i++) {
            cardViews[i] = findViewById(chipIds[i]);
        }
        // Same array object, not a copy, so a change through either name shows in both.
        animationViews = cardViews;
        int[] dealIds = new int[]{R.id.cb_deal_card_0, R.id.cb_deal_card_1, R.id.cb_deal_card_2, R.id.cb_deal_card_3};
        for (int i = 0; i < 4; i++) {
            dealingCardViews[i] = findViewById(dealIds[i]);
        }

        bidPopup = findViewById(R.id.cb_bid_popup);
        increaseBetView = findViewById(R.id.cb_increase_bet);
        bigHandView = findViewById(R.id.cb_big_hand);
        submitBidView = findViewById(R.id.cb_submit_bid);
        int[] betIds = new int[]{R.id.cb_bid_1, R.id.cb_bid_2, R.id.cb_bid_3, R.id.cb_bid_4, R.id.cb_bid_5,
                R.id.cb_bid_6, R.id.cb_bid_7, R.id.cb_bid_8, R.id.cb_bid_9, R.id.cb_bid_10, R.id.cb_bid_11,
                R.id.cb_bid_12, R.id.cb_bid_13};
        for (int i = 0; i < 13; i++) {
            betTextViews[i] = findViewById(betIds[i]);
            // The tag carries the bid number as text, "1" to "13", which is the view's position
            // plus one.
            betTextViews[i].setTag(String.valueOf(i + 1));
            betTextViews[i].setOnClickListener(new BidClickListener(this, increaseBetView, bigHandView, submitBidView));
        }
        // These two views each get both a touch listener (modes 0 and 1) and this activity as
        // their click listener.
        primaryTouchTarget = submitBidView;
        secondaryTouchTarget = slideOutView;
        submitBidView.setOnTouchListener(new CallbreakTouchListener(this, 0));
        submitBidView.setOnClickListener(this);
        slideOutView.setOnTouchListener(new CallbreakTouchListener(this, 1));
        slideOutView.setOnClickListener(this);
        findViewById(R.id.cb_exit).setOnClickListener(this);
        findViewById(R.id.cb_settings).setOnClickListener(this);
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.from_righttoleft);

        collectView = findViewById(R.id.cb_collect);
        claimButton = collectView;
        timerText = findViewById(R.id.cb_timer_text);
        // The magic box's dialog, as the lobby's: each slot's time and chips (Collected before the current slot); the countdown (MagicBoxTickListener) writes to the box.
        magicBoxDialog = new Dialog(this, R.style.Theme_Transparentall);
        magicBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        magicBoxDialog.setContentView(R.layout.magic_box_timer);
        magicBoxDialog.setCanceledOnTouchOutside(true);
        int[] timerIds = new int[]{R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
        int[] collectIds = new int[]{R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
        int[] frameIds = new int[]{R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};
        for (int i = 0; i < 4; i++) {
            timerTexts[i] = rewardTexts[i] = magicBoxDialog.findViewById(timerIds[i]);
            // Slot times are in seconds and shown as minutes and seconds, so 90 reads 01:30.
            timerTexts[i].setText(String.format("%02d:%02d", dialogUtils.magicBoxTimes[i] / 60, dialogUtils.magicBoxTimes[i] % 60));
            chipTexts[i] = magicBoxDialog.findViewById(collectIds[i]);
            // Slots below currentIndex read Collected; the rest show their chip reward from the
            // remote config.
            chipTexts[i].setText(i < dialogUtils.currentIndex ? getString(R.string.Collected) : String.format("%d Chips", rewardConfig.magicBoxChips[i]));
            rewardBackgrounds[i] = magicBoxDialog.findViewById(frameIds[i]);
        }
        collectView.setOnClickListener(this);
        // The subscription is kept so onDestroy can dispose it.
        dialogUtils.appSession.subscribeActual(timerSubscription = new BoardListener(new MagicBoxTickListener(this, 0)));

        // The bet: a private table hands it over in DialogUtils.betAmount (with isShowTutorial),
        // quick play in DialogUtils.selectedLevel. The countdown reads it from defaultBet.
        betAmount = getIntent().hasExtra("isShowTutorial") ? dialogUtils.betAmount : DialogUtils.selectedLevel;
        // A zero or negative bet falls back to 500.
        if (betAmount <= 0) betAmount = 500;
        bootValue = betAmount;
        DialogUtils.defaultBet = betAmount;
        // Every game is five deals; finishRound and resetRound compare roundScores.size() with
        // this value.
        gameState.totalRounds = 5;
        // With no preferences loaded, the lucky card and smart mode are off and the see-card offer
        // is on.
        luckyCardEnabled = PreferenceManager.preferences != null && PreferenceManager.preferences.getBoolean("call_lucky_card", false);
        showSeeCard = PreferenceManager.preferences == null || PreferenceManager.preferences.getBoolean("is_first_game_see", true);
        // Smart bots start once SmartCount exceeds 10, that is, from 11.
        smartMode = PreferenceManager.preferences != null && PreferenceManager.preferences.getInt("SmartCount", 0) > 10;
        // One list per seat; startNextGame reuses and refills them.
        for (int i = 0; i < 4; i++) hands.add(new ArrayList<Integer>());

        // The thread must be running before getLooper is called, because HandlerThread gives no
        // looper for a thread that has not started.
        handlerThread.start();
        // The five static names and ownHandler all get the same handler; a table opened later
        // overwrites the static ones.
        handler = gameHandler = uiHandler = playingHandler = callbackHandler = ownHandler =
                new Handler(handlerThread.getLooper(), new CallbreakMessageCallback(this, 4));

        // The first dealer is random; message 1000 passes the deal on, 1001 draws again.
        turnIndex = random.nextInt(4) + 1;
        pointsText.setText(gameState.formatChips(PreferenceManager.getChips()));
        refreshScores();
        statusText.setVisibility(View.VISIBLE);
        // The XP timer, as Andar Bahar's: only when KGen shows and the user has joined live.
        KGenHelper kGenHelper = KGenHelper.getInstance(this);
        if (kGenHelper.getkGenConfig() != null && kGenHelper.getkGenConfig().isToShowKgen() && kGenHelper.alreadyJoinedInLive()) {
            kGenProvider = KGenProvider.getInstance();
            // The callbreak entry of the XP flows is used, or the default flow when there is none.
            kGenProvider.setXPFlow((KGenConfig.XPFlow) kGenHelper.getkGenConfig().getXpFlow().getOrDefault("callbreak", KGenConfig.XPFlow.getDefault()));
            kGenProvider.initUI(this, findViewById(R.id.kgen_timer_holder));
            kGenProvider.resetXp();
        }
        // The table's settings (playing_setting_new, as the Ludo game's), kept for the table's life:
        // toggles 0 to 4 run CallbreakToggleListener's cases (controls, vibration, redistribution, lucky card, refresh).
        settingsDialog = new Dialog(this, R.style.Theme_Transparentall);
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.setContentView(R.layout.playing_setting_new);
        settingsDialog.setCanceledOnTouchOutside(true);
        settingsDialog.findViewById(R.id.exit_text).setVisibility(View.GONE);
        settingsDialog.findViewById(R.id.close_menu).setOnClickListener(this);
        int[] toggleIds = new int[]{R.id.tvController, R.id.cbvibrate, R.id.cbredist, R.id.cblucky_cards, R.id.cbSound};
        // Initial box states in toggleIds order; without preferences, controls and redistribution
        // start checked.
        boolean[] toggled = new boolean[]{PreferenceManager.preferences == null || PreferenceManager.preferences.getBoolean("Controlls", true),
                PreferenceManager.isVibrate(), PreferenceManager.preferences == null || PreferenceManager.preferences.getBoolean("CallRedistribution", true),
                luckyCardEnabled, PreferenceManager.isMute()};
        for (int i = 0; i < 5; i++) {
            CheckBox toggle = settingsDialog.findViewById(toggleIds[i]);
            toggle.setVisibility(View.VISIBLE);
            toggle.setChecked(toggled[i]);
            // The index passed in selects which setting the listener changes.
            toggle.setOnCheckedChangeListener(new CallbreakToggleListener(this, i));
        }
        redistributionCheckBox = settingsDialog.findViewById(R.id.cbredist);
        // Started last, once the views, dialogs, bet and handler all exist.
        new CallbreakCountdownTimer(this, 3000L, 2).start();
    }

    @Override
    public final void onDestroy() {
        // The XP round is closed and the magic box subscription dropped before the handlers are
        // torn down.
        if (kGenProvider != null) kGenProvider.roundEnd();
        if (timerSubscription != null) timerSubscription.dispose();
        try {
            // The handlers are static: only this table's own handler is cleared, and the fields
            // are nulled only while they still point to it, not to a newer table's.
            if (ownHandler != null) {
                ownHandler.removeCallbacksAndMessages(null);
            }
            if (handler == ownHandler) {
                handler = gameHandler = uiHandler = playingHandler = callbackHandler = null;
            }
            // quitSafely ends the looper after the messages already due; the call above has
            // already emptied this handler's queue.
            if (handlerThread.isAlive()) {
                handlerThread.quitSafely();
            }
            // Drops pending deal animations, bot turns and trick pauses so that none of them runs
            // on the closed table.
            tableHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back asks for confirmation instead of closing the table.
        showExitDialog();
    }

    @Override
    public void onClick(View view) {
        // The bid and see-card views are compared by reference. The exit, settings and close
        // buttons are compared by id, and close_menu lives inside the settings dialog.
        if (view == submitBidView) {
            submitBid();
        } else if (view == slideOutView) {
            // See card: a rewarded video reveals the hand before the bid.
            if (!isWatchingReward) {
                // The flag is set before the task is posted, so a second tap does nothing while it
                // stays set.
                isWatchingReward = true;
                runOnUiThread(new PlayingUiTask(this, 15));
            }
        } else if (view.getId() == R.id.cb_exit) {
            showExitDialog();
        } else if (view.getId() == R.id.cb_settings) {
            DialogUtils.showDialog(this, settingsDialog, R.style.PauseDialogAnimation);
        } else if (view.getId() == R.id.close_menu) {
            DialogUtils.dismissDialog(this, settingsDialog);
        } else if (view == collectView) {
            // A box that reads "Claim" is collected (CollectActivity refreshes this table with 3333).
            if (timerText.getText().equals("Claim")) {
                dialogUtils.fromCallbreakPlaying = true;
                startActivity(new Intent(this, CollectActivity.class).putExtra("claimChip", rewardConfig.magicBoxChips[dialogUtils.currentIndex]));
                return;
            }
            DialogUtils.showDialog(this, magicBoxDialog, R.style.PauseDialogAnimation);
        } else {
            // Any other view is looked up among the 13 hand views; a view not found there is
            // ignored.
            for (int i = 0; i < handViews.length; i++) {
                if (view == handViews[i]) {
                    onHandCardClicked(i);
                    return;
                }
            }
        }
    }

    // ---------------------------------------------------------------- rules

    public static int suitOf(int card) {
        // Cards 0 to 12 are spades, 13 to 25 hearts, 26 to 38 clubs and 39 to 51 diamonds.
        return card / 13;
    }

    public static int rankOf(int card) {
        // 0 is the two and 12 the ace, so within a suit a higher rank is always the stronger card.
        return card % 13;
    }

    public static String cardLabel(int card) {
        return RANKS[rankOf(card)] + SUITS[suitOf(card)];
    }

    /**
     * A card is legal when the table is empty, when it follows the led suit, when the hand has no
     * card of the led suit and it is a spade, or when the hand has neither the led suit nor a spade.
     */
    public static boolean isLegal(List<Integer> hand, List<Integer> table, int card) {
        // The leader may play any card.
        if (table.isEmpty()) return true;
        // The first card on the table sets the led suit; a later trump does not change it.
        int led = suitOf(table.get(0));
        if (suitOf(card) == led) return true;
        // Only reached for an off-suit card; the whole hand is scanned, including the card itself.
        boolean hasLed = false, hasSpade = false;
        for (int c : hand) {
            if (suitOf(c) == led) hasLed = true;
            if (suitOf(c) == 0) hasSpade = true;
        }
        if (hasLed) return false;
        // Example: hearts are led and the hand has no heart but holds the 7♠, so only spades pass.
        // With neither a heart nor a spade, every card passes.
        return !hasSpade || suitOf(card) == 0;
    }

    /** Index in cards of the winner: the highest spade if any was played, else the highest card of the led suit. */
    public static int trickWinner(List<Integer> cards) {
        // Starts with the led card. The best is replaced only by a higher card of the best card's
        // suit, or by a spade over a non-spade, so an off-suit non-spade never wins.
        int best = 0;
        for (int i = 1; i < cards.size(); i++) {
            int c = cards.get(i), b = cards.get(best);
            // Example: K♥, 7♠, A♥, A♠ (24, 5, 25, 12). The 7♠ trumps the king, the A♥ cannot beat
            // a spade, and the A♠ outranks the 7♠, so index 3 wins.
            if (suitOf(c) == suitOf(b) ? rankOf(c) > rankOf(b) : suitOf(c) == 0) best = i;
        }
        return best;
    }

    /** Score of a deal in tenths: a made bid scores the bid plus 0.1 per extra trick, a missed bid loses the bid. */
    public static int roundScore(int bid, int tricksWon) {
        // Tenths keep the sum in ints. Bid 4 with 6 tricks gives 40 + 2 = 42 (4.2), and bid 4 with
        // 3 tricks gives -40 (-4.0). Overtricks keep adding one tenth each, so bid 1 with 13
        // tricks gives 22.
        return tricksWon >= bid ? bid * 10 + (tricksWon - bid) : -bid * 10;
    }

    public static String formatScore(int tenths) {
        // Locale.US keeps a point as the decimal mark, so the text never contains a comma, which
        // scoreRows uses to separate seats.
        return String.format(java.util.Locale.US, "%.1f", tenths / 10.0);
    }

    /** A bot's bid: aces, kings with a guard, high spades and long spades; 1 to 8. */
    public static int botBid(List<Integer> hand) {
        // count holds the number of cards in each suit, used for the king's guard and for spade
        // length.
        int[] count = new int[4];
        for (int c : hand) count[suitOf(c)]++;
        int bid = 0;
        for (int c : hand) {
            int r = rankOf(c), s = suitOf(c);
            // An ace counts one trick, a king counts only when its suit has 2 to 5 cards, and the
            // queen of spades counts one.
            if (r == 12) bid++;
            else if (r == 11 && count[s] >= 2 && count[s] <= 5) bid++;
            else if (s == 0 && r == 10) bid++;
        }
        // Each spade beyond three adds one, so five spades add two. Example: two aces, the K♥ with
        // three hearts, and five spades including the Q♠ bid 2 + 1 + 1 + 2 = 6.
        if (count[0] > 3) bid += count[0] - 3;
        // Clamped so a bot always bids at least 1 and at most 8, whether it has no high cards or
        // many.
        return Math.max(1, Math.min(8, bid));
    }

    /**
     * A bot's card. In smart mode a bot that still needs tricks plays the lowest card that wins
     * the trick so far and otherwise sheds its lowest card; without smart mode it plays any legal card.
     */
    public static int botCard(List<Integer> hand, List<Integer> table, boolean smart, boolean needTricks, Random random) {
        // Never empty for a non-empty hand, because isLegal always lets through the led suit, the
        // spades or, failing both, every card. An empty hand would make random.nextInt(0) throw.
        ArrayList<Integer> legal = new ArrayList<>();
        for (int c : hand) if (isLegal(hand, table, c)) legal.add(c);
        if (!smart) return legal.get(random.nextInt(legal.size()));
        // Sorted by ascending rank; on equal ranks diamonds come first and spades last, so trumps
        // are spent only when nothing as low is left.
        Collections.sort(legal, (a, b) -> rankOf(a) != rankOf(b) ? rankOf(a) - rankOf(b) : suitOf(b) - suitOf(a));
        // The first trial that wins is the cheapest winning card, because legal is sorted low to
        // high. When none wins, the lowest card is shed below.
        if (needTricks) {
            for (int c : legal) {
                ArrayList<Integer> trial = new ArrayList<>(table);
                trial.add(c);
                if (trickWinner(trial) == trial.size() - 1) return c;
            }
        }
        return legal.get(0);
    }

    // ---------------------------------------------------------------- the game

    /** Takes the bet: the chips fly to the pot (PlayingUiTask 20), then the deal starts. */
    public final void collectBets() {
        // Clearing the rows and the deal counter makes this the start of a fresh game of
        // totalRounds deals.
        roundScores.clear();
        roundNumber = 0;
        refreshScores();
        runOnUiThread(new PlayingUiTask(this, 20));
    }

    public final void continueAfterAnimation(View view, boolean fromLuckyCard) {
        startNextGame(view, fromLuckyCard);
    }

    /** Deals the next round: the dealer marker moves, 52 cards are shuffled and 13 go to each seat. */
    public final void startNextGame(View view, boolean fromLuckyCard) {
        statusText.setVisibility(View.GONE);
        for (ImageView chip : cardViews) chip.setVisibility(View.GONE);
        // roundNumber counts the deals of this game; redealRound steps it back first so that a
        // redeal keeps the same number.
        roundNumber++;
        currentRound = roundNumber;
        roundText.setText(String.format(java.util.Locale.getDefault(), "%d/%d", currentRound, gameState.totalRounds));
        roundEnded = false;
        // Phase 1 is the deal; bidding sets phase 2 and play sets phase 3.
        phase = 1;
        turnCount = 0;
        tableCards.clear();
        tableSeats.clear();
        cardList.clear();
        for (int i = 0; i < 4; i++) {
            bids[i] = 0;
            tricks[i] = 0;
        }
        // A fresh deck of 0 to 51 each deal. Seat i + 1 gets the shuffled slice from i * 13 to i *
        // 13 + 12, so no card is in two hands.
        ArrayList<Integer> deck = new ArrayList<>();
        for (int c = 0; c < 52; c++) deck.add(c);
        Collections.shuffle(deck, random);
        for (int i = 0; i < 4; i++) {
            ArrayList<Integer> hand = hands.get(i);
            hand.clear();
            hand.addAll(deck.subList(i * 13, i * 13 + 13));
            // Sorted by suit with spades first, and from the ace down inside each suit.
            sortHand(hand);
        }
        runOnUiThread(new PlayingScoreRunnable(this, turnIndex, 0));
        refreshScores();
        pendingCards.clear();
        // pendingCards keeps the player's dealt hand. dealtCards starts empty, and refreshHand
        // shows it instead of the hand while dealing is set.
        pendingCards.addAll(hands.get(PLAYER_SEAT - 1));
        dealtCards.clear();
        // Blocks card taps until the deal is over.
        setDealing(true);
        playerHandView.setVisibility(View.INVISIBLE);
        for (TextView v : handViews) v.setVisibility(View.GONE);
        dealingDeck.setVisibility(View.VISIBLE);
        dealingLabel.setVisibility(View.VISIBLE);
        // Offsets are relative to tableLayout, so dy moves a deal card from the deck down to the
        // hand row.
        float dy = getTopOffset(playerHandView) - getTopOffset(dealingDeck);
        for (int i = 0; i < 13; i++) {
            // Only four deal views exist, so card i reuses view i % 4. The 13 moves start 150 ms
            // apart, the last after 1800 ms.
            ImageView card = dealingCardViews[i % dealingCardViews.length];
            // Each card lands 20 px further right than the one before, starting at the first hand
            // slot.
            float dx = getLeftOffset(handViews[0]) - getLeftOffset(dealingDeck) + i * 20;
            final AnimateViewRunnable deal = new AnimateViewRunnable(this, 1.0F, 1.0F, 0.0F, dx, dy, 120.0F, card, true);
            card.setVisibility(View.VISIBLE);
            tableHandler.postDelayed(deal, 150L * i);
        }
    }

    /** The same deal again with fresh cards (the redistribution video was watched). */
    public final void redealRound() {
        // Clears the pause that was set while the redistribution offer was open.
        paused = false;
        // startNextGame adds one back, so round 3 of 5 is dealt again as round 3.
        roundNumber--;
        startNextGame(null, false);
    }

    public static void sortHand(ArrayList<Integer> hand) {
        // Example: A♠, 9♠, K♥, 2♥ stay in that order, sorted by suit index first and then by
        // higher rank first.
        Collections.sort(hand, (a, b) -> suitOf(a) != suitOf(b) ? suitOf(a) - suitOf(b) : rankOf(b) - rankOf(a));
    }

    public final void setDealing(boolean dealing) {
        this.dealing = dealing;
        // The player's cards become tappable only once the deal is over and the turn is theirs.
        setCardsClickable(!dealing && currentSeat == PLAYER_SEAT);
    }

    /** After the deal: the bots bid, the player picks a bid in the popup. */
    public final void startBidding() {
        phase = 2;
        // Bots bid in order from the seat after the dealer. The loop runs four times and skips the
        // player, so with dealer 4 seats 1, 3 and 4 bid.
        int seat = turnIndex;
        for (int i = 0; i < 4; i++) {
            seat = seat % 4 + 1;
            if (seat != PLAYER_SEAT) bids[seat - 1] = botBid(hands.get(seat - 1));
        }
        refreshScores();
        for (TextView v : betTextViews) v.setSelected(false);
        // Reset so that submitBid refuses until a bid view sets a new value.
        roundInfo.bidValue = 0;
        submitBidView.setEnabled(false);
        // Offered only when the see-card setting is on and the hand has not been revealed yet.
        if (showSeeCard && !cardSeen) {
            // The hand stays face down until a bid is given or the see-card video is watched.
            playerHandView.setVisibility(View.INVISIBLE);
            slideOutView.setVisibility(View.VISIBLE);
        } else {
            slideOutView.setVisibility(View.GONE);
        }
        setBidPopupVisible(true);
    }

    public final void setBidPopupVisible(boolean visible) {
        bidPopup.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Brought to the front so the hand and table views cannot cover it.
        if (visible) bidPopup.bringToFront();
    }

    /** The bid picked with BidClickListener is taken and play starts left of the dealer. */
    public final void submitBid() {
        // Accepted only during bidding and only once a bid of at least 1 is picked; a tap after
        // play starts does nothing because phase is then 3.
        if (phase != 2 || roundInfo.bidValue < 1) return;
        currentBid = roundInfo.bidValue;
        bids[PLAYER_SEAT - 1] = currentBid;
        setBidPopupVisible(false);
        slideOutView.setVisibility(View.GONE);
        playerHandView.setVisibility(View.VISIBLE);
        refreshHand();
        refreshScores();
        if (handler != null) handler.sendEmptyMessage(6002);
        // Phase 3 must be set before startTurn, because the turn marker and the bot turn both
        // check it.
        phase = 3;
        if (kGenProvider != null) kGenProvider.resumeTask();
        // Play opens with the seat after the dealer; dealer 4 wraps to seat 1.
        startTurn(turnIndex % 4 + 1);
    }

    public final void startTurn(int seat) {
        // Wraps seat 5 round to seat 1.
        if (seat > 4) seat = 1;
        currentSeat = seat;
        refreshTurnIndicator();
        if (seat == PLAYER_SEAT) {
            setCardsClickable(true);
            refreshHand();
        } else {
            setCardsClickable(false);
            // The bot moves 500 ms later on the main looper, through CallbreakRoundTask mode 2.
            tableHandler.postDelayed(new CallbreakRoundTask(this, seat, 2), 500L);
        }
    }

    public final void startNextTurn() {
        startTurn(currentSeat % 4 + 1);
    }

    /** A bot's turn: it picks its card and plays it. */
    public static void onPlayerTurn(PlayingActivityCallbreak activity, int seat) {
        // A bot move may arrive late; it is dropped when the table is closing, play has stopped or
        // the turn has moved on.
        if (activity.isFinishing() || activity.phase != 3 || activity.currentSeat != seat) return;
        ArrayList<Integer> hand = activity.hands.get(seat - 1);
        // A bot below its bid tries to win the trick; in smart mode one that has made its bid
        // sheds low cards.
        boolean needTricks = activity.tricks[seat - 1] < activity.bids[seat - 1];
        int card = botCard(hand, activity.tableCards, activity.smartMode, needTricks, activity.random);
        activity.playCard(seat, card);
    }

    public final void onHandCardClicked(int index) {
        // Taps count only during play, on the player's turn, with cards enabled and no card of
        // theirs still flying.
        if (!cardsClickable || phase != 3 || currentSeat != PLAYER_SEAT || isCardAnimating) return;
        ArrayList<Integer> hand = hands.get(PLAYER_SEAT - 1);
        // The hand shrinks by one each trick while 13 views exist, so taps past its end are
        // ignored.
        if (index >= hand.size()) return;
        int card = hand.get(index);
        if (!isLegal(hand, tableCards, card)) {
            // Follow suit, or trump with a spade when the led suit is missing.
            Toast.makeText(this, getString(R.string.cb_follow_suit), Toast.LENGTH_SHORT).show();
            return;
        }
        playCard(PLAYER_SEAT, card);
    }

    /** Puts the card on the table; its flying card ends in TableAnimationListener or CardAnimationListener. */
    public final void playCard(int seat, int card) {
        // Removes by value; remove with a plain int would remove by position instead.
        hands.get(seat - 1).remove(Integer.valueOf(card));
        tableCards.add(card);
        tableSeats.add(seat);
        cardList.add(card);
        // turnCount is the number of cards on the table, 1 to 4.
        turnCount = tableCards.size();
        lastPlayer = seat;
        tableCardFor(seat).setText(cardLabel(card));
        // Hearts and diamonds are red, the other suits black.
        tableCardFor(seat).setTextColor(suitOf(card) == 1 || suitOf(card) == 3 ? 0xFFD32F2F : 0xFF000000);
        ImageView flying = flyingCardFor(seat);
        View from = seat == PLAYER_SEAT ? playerHandView : seatNames[seat - 1];
        View to = tableCardFor(seat);
        // The animation starts at the source view's offset from the target and ends at the target,
        // so the card flies from the hand or bot name to its table slot.
        TranslateAnimation move = new TranslateAnimation(getLeftOffset(from) - getLeftOffset(to), 0,
                getTopOffset(from) - getTopOffset(to), 0);
        move.setDuration(250L);
        flying.setVisibility(View.VISIBLE);
        if (seat == PLAYER_SEAT) {
            // Cards stay locked and isCardAnimating stays set until updateAfterAnimation, so the
            // player cannot play a second card during the flight.
            setCardsClickable(false);
            isAnimationPending = true;
            isCardAnimating = true;
            refreshHand();
            move.setAnimationListener(new CardAnimationListener(this, card, flying));
        } else {
            // Bots are numbered 1, 2 and 3 for seats 1, 3 and 4.
            move.setAnimationListener(new TableAnimationListener(this, seat == 1 ? 1 : seat == 3 ? 2 : 3));
        }
        flying.startAnimation(move);
    }

    public final TextView tableCardFor(int seat) {
        // Any seat other than 1, 2 or 3 maps to seat 4; flyingCardFor below does the same.
        return seat == 1 ? tableCardSeat1 : seat == 2 ? tableCardSeat2 : seat == 3 ? tableCardSeat3 : tableCardSeat4;
    }

    public final ImageView flyingCardFor(int seat) {
        return seat == 1 ? flyingCardSeat1 : seat == 2 ? flyingCardSeat2 : seat == 3 ? flyingCardSeat3 : flyingCardSeat4;
    }

    /** The player's card has landed. */
    public final void handleCardPlayed(int card) {
        // Swaps the flying card for the static table card in the player's slot.
        flyingCardSeat2.setVisibility(View.GONE);
        tableCardSeat2.setVisibility(View.VISIBLE);
    }

    public final void updateAfterAnimation() {
        isCardAnimating = false;
    }

    public final void onCardPlaced() {
        refreshTurnIndicator();
    }

    /** The turn passes from seat to the next one (mode 0 after seat 1 hands it to the player). */
    public final void nextTurn(int seat) {
        tableHandler.postDelayed(new CallbreakRoundTask(this, seat, seat == 1 ? 0 : 1), 200L);
    }

    public static void finishRound(PlayingActivityCallbreak activity, int lastPlayer) {
        // Both this method and finishTrick lead to completeTrick, whose guard makes a second call
        // for the same trick do nothing.
        activity.completeTrick();
    }

    public final void finishTrick() {
        completeTrick();
    }

    /** Four cards are down: the winner takes the trick and leads the next; after 13 tricks the deal is scored. */
    public final void completeTrick() {
        // The guard skips an incomplete trick and a trick already being settled, since phase moves
        // to 4 at once.
        if (tableCards.size() < 4 || phase != 3) return;
        // Phase 4 holds off taps and late bot moves during the pause below.
        phase = 4;
        // trickWinner gives a position in play order, and tableSeats turns it into the seat.
        final int winner = tableSeats.get(trickWinner(tableCards));
        tricks[winner - 1]++;
        refreshScores();
        ScaleAnimation pulse = new ScaleAnimation(0.8F, 1.1F, 0.8F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        pulse.setDuration(300L);
        animatedView.clearAnimation();
        animatedView.setVisibility(View.VISIBLE);
        animatedView.startAnimation(pulse);
        // After 700 ms the table is cleared; this runs on the main looper.
        tableHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animatedView.clearAnimation();
                animatedView.setVisibility(View.GONE);
                clearTable();
                turnCount = 0;
                // All hands empty together, since each trick takes one card from each, so the
                // player's empty hand marks the 13th trick.
                if (hands.get(PLAYER_SEAT - 1).isEmpty()) {
                    // The end-of-deal step is posted to the background handler, not the UI thread,
                    // and is skipped when that handler has been cleared.
                    if (handler != null) handler.post(new PlayingUiTask(PlayingActivityCallbreak.this, 0));
                } else {
                    phase = 3;
                    // The trick's winner leads the next trick.
                    startTurn(winner);
                }
            }
        }, 700L);
    }

    public final void clearTable() {
        tableCards.clear();
        tableSeats.clear();
        for (int seat = 1; seat <= 4; seat++) {
            // Set invisible rather than gone, so the slots keep their place in the layout.
            tableCardFor(seat).setVisibility(View.INVISIBLE);
            flyingCardFor(seat).setVisibility(View.GONE);
        }
    }

    /** The deal is over: it is scored, and after the last deal the winner gets CHIPSWIN. The score screen follows. */
    public final void finishRound() {
        // Guards against scoring the same deal twice; startNextGame clears the flag.
        if (roundEnded) return;
        roundEnded = true;
        phase = 5;
        int[] scores = new int[4];
        // Each seat's deal score, in tenths, from its bid and tricks.
        for (int i = 0; i < 4; i++) scores[i] = roundScore(bids[i], tricks[i]);
        roundScores.add(scores);
        int[] totals = totalScores(roundScores);
        score = totals[PLAYER_SEAT - 1];
        gameState.score = score;
        // The game ends once the stored deals reach totalRounds.
        if (roundScores.size() >= gameState.totalRounds) {
            int winner = 0;
            // Strict > keeps the lower seat on a tie: totals of 42 for seat 1 and 42 for the
            // player give seat 1 the game.
            for (int i = 1; i < 4; i++) if (totals[i] > totals[winner]) winner = i;
            if (winner == PLAYER_SEAT - 1) {
                // CHIPSWIN from preferences, or else 4 x bet, so a 500 bet pays 2000.
                long win = PreferenceManager.preferences == null ? betAmount * 4 : PreferenceManager.preferences.getLong("CHIPSWIN", betAmount * 4);
                PreferenceManager.setChips(PreferenceManager.getChips() + win);
                // The profile's Call Break "Games won" (and the cloud save's callwin) reads it.
                if (PreferenceManager.preferences != null) StringBuildUtils.putLongPref(PreferenceManager.preferences, "GameWonCount", PreferenceManager.preferences.getLong("GameWonCount", 0L) + 1);
            }
            updateStats();
        }
        // Saved after every deal, not only at the end of the game.
        persistScores();
        if (kGenProvider != null) {
            // The deal's XP (won when the bid was made) flies to the player and is posted; onKGenResponse goes on.
            kGenProvider.levelFinished(scores[PLAYER_SEAT - 1] > 0);
            kGenProvider.animateXPAmount();
            new Tooltip(this, String.format(java.util.Locale.getDefault(), "%d XP added to leaderboard", kGenProvider.getXpPoints()), false);
            KGenHelper.getInstance(this).updateScore(this, kGenProvider.getXpPoints());
            kGenProvider.resetXp();
            kGenProvider.animateXP(seatNames[PLAYER_SEAT - 1], tableLayout, new CallbreakXpCallback(this, false));
            // When XP is posted, the score screen waits for onKGenResponse.
            return;
        }
        // Without XP, the next step runs at once on the UI thread.
        runOnUiThread(new PlayingUiTask(this, 3));
    }

    public static int[] totalScores(List<int[]> rounds) {
        int[] totals = new int[4];
        // Sums in tenths; with no deals yet, all four totals are 0.
        for (int[] r : rounds) for (int i = 0; i < 4; i++) totals[i] += r[i];
        return totals;
    }

    /** Rows for the score screen, one per deal: the four seats' scores. */
    public final ArrayList<String> scoreRows() {
        ArrayList<String> rows = new ArrayList<>();
        for (int[] r : roundScores) {
            // Example row: 4.2,-3.0,2.0,1.1 for seats 1 to 4.
            rows.add(formatScore(r[0]) + "," + formatScore(r[1]) + "," + formatScore(r[2]) + "," + formatScore(r[3]));
        }
        return rows;
    }

    /** Saves the deal rows and the shuffled score list for the score screen. */
    public final void persistScores() {
        // Nothing is saved without preferences; apply writes in the background.
        if (PreferenceManager.preferences == null) return;
        Gson gson = new Gson();
        PreferenceManager.preferences.edit()
                .putString("callbreak_scores", gson.toJson(scoreRows()))
                .putString("callbreak_score_list", gson.toJson(gameState.scoreList))
                .apply();
    }

    /** Opens the score screen with this game's rows (ScoreUiTask). */
    public final void openScoreScreen(int rounds) {
        Intent intent = new Intent(this, ScoreScreenSolo.class);
        intent.putExtra("rounds", rounds);
        intent.putExtra("totalRounds", gameState.totalRounds);
        // The same rows that persistScores saves, passed directly.
        intent.putExtra("scores", new Gson().toJson(scoreRows()));
        intent.putExtra("bet", betAmount);
        startActivity(intent);
        overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
    }

    /** Message 1000 or 1001 has passed: the next deal, or after the last deal a new game with a new bet. */
    public final void resetRound() {
        clearTable();
        setTableLocked(false);
        leftPanel.setVisibility(View.VISIBLE);
        rightPanel.setVisibility(View.VISIBLE);
        // After the last deal a new game needs the full bet in chips; otherwise a message shows
        // and the table waits.
        if (roundScores.size() >= gameState.totalRounds) {
            if (PreferenceManager.getChips() < betAmount) {
                GameState.showMessage(this, getString(R.string.cb_out_of_chips_msg), getString(R.string.cb_out_of_chips));
                return;
            }
            statusText.setText(getString(R.string.collecting_bet_amount));
            statusText.setVisibility(View.VISIBLE);
            collectBets();
        } else {
            // Between deals, the next deal is dealt at once.
            startNextGame(null, false);
        }
    }

    public final void updateStats() {
        pointsText.setText(gameState.formatChips(PreferenceManager.getChips()));
        GameState.chipDisplayValue = PreferenceManager.getChips();
    }

    // ---------------------------------------------------------------- views

    public final void refreshHand() {
        ArrayList<Integer> hand = hands.get(PLAYER_SEAT - 1);
        // While dealing, only dealtCards is shown; after the deal, the live hand is.
        int shown = dealing ? dealtCards.size() : hand.size();
        ArrayList<Integer> cards = dealing ? dealtCards : hand;
        for (int i = 0; i < 13; i++) {
            TextView v = handViews[i];
            if (i < shown) {
                int card = cards.get(i);
                v.setText(cardLabel(card));
                v.setTextColor(suitOf(card) == 1 || suitOf(card) == 3 ? 0xFFD32F2F : 0xFF000000);
                v.setVisibility(View.VISIBLE);
                boolean playable = !dealing && phase == 3 && currentSeat == PLAYER_SEAT && isLegal(hand, tableCards, card);
                // During play, every card the player may not play is dimmed, and on a bot's turn
                // all of them are; outside play no card is dimmed.
                v.setAlpha(playable || phase != 3 ? 1.0F : 0.5F);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    public final void arrangeHand() {
        playerHandView.requestLayout();
        refreshHand();
    }

    public final void refreshBoard() {
        refreshHand();
        refreshScores();
    }

    public final void refreshScores() {
        int[] totals = totalScores(roundScores);
        for (int i = 0; i < 4; i++) {
            // Each seat shows the tricks it has won, its bid and its game total in points.
            seatScores[i].setText(getString(R.string.cb_seat_score, tricks[i], bids[i], formatScore(totals[i])));
        }
    }

    public final void refreshTurnIndicator() {
        for (int i = 0; i < 4; i++) {
            // Highlights only the name of the seat whose turn it is.
            seatNames[i].setSelected(i == currentSeat - 1);
        }
        // The marker shows only on the player's turn during play.
        playerMarker.setVisibility(currentSeat == PLAYER_SEAT && phase == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setCardsClickable(boolean clickable) {
        cardsClickable = clickable;
    }

    public final void setTableLocked(boolean locked) {
        tableLocked = locked;
        // Unlocking enables cards only on the player's turn during play.
        setCardsClickable(!locked && currentSeat == PLAYER_SEAT && phase == 3);
    }

    public final void setTableActive(boolean active) {
        setTableLocked(!active);
    }

    public final void setViewVisible(View view, boolean visible) {
        // A null view means pendingView.
        if (view == null) view = pendingView;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setProgressVisible(boolean visible) {
        waitingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void postDelayed(Runnable runnable, int delay) {
        // Runs on the main looper, so the runnable may touch views, and onDestroy removes it if it
        // is still pending.
        tableHandler.postDelayed(runnable, delay);
    }

    /** The hand turns face up (PlayingUiTask 2, after the see-card video). */
    public final void animateCards(float x, float y) {
        // Once cardSeen is set, startBidding no longer hides the hand.
        cardSeen = true;
        refreshHand();
        for (TextView v : handViews) {
            if (v.getVisibility() == View.VISIBLE) {
                // The width grows from 0 to full around the centre, like a card turning over.
                ScaleAnimation flip = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                flip.setDuration(200L);
                v.startAnimation(flip);
            }
        }
    }

    public static void pulseView(TextView view) {
        ScaleAnimation pulse = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        pulse.setDuration(250L);
        pulse.setRepeatMode(Animation.REVERSE);
        // One reverse repeat: the view grows 20% in 250 ms and shrinks back, 500 ms in all.
        pulse.setRepeatCount(1);
        view.startAnimation(pulse);
    }

    public final float getLeftOffset(View view) {
        float x = 0;
        // Adds each view's x up the parent chain, stopping below tableLayout, so the result is
        // relative to the table: a card at 30 in a hand at 200 gives 230. The views must already
        // be laid out.
        for (View v = view; v != null && v != tableLayout; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            x += v.getX();
        }
        return x;
    }

    public final float getTopOffset(View view) {
        float y = 0;
        // The same walk for y.
        for (View v = view; v != null && v != tableLayout; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            y += v.getY();
        }
        return y;
    }

    public final void proceedAfterAnimation(boolean proceed) {
        // Bidding starts only when proceed is true; false leaves the table as it is.
        if (proceed) startBidding();
    }

    public final void pauseGame() {
        paused = true;
    }

    public final void continueGame() {
        paused = false;
        // Resuming goes straight back into bidding for the current deal.
        startBidding();
    }

    public final void handleDialogCancel() {
        redistCount++;
    }

    public final void continueAfterDialog() {
        skipCancelAction = false;
        continueGame();
    }

    public final void prepareDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void applySettings() {
        // The settings' Sound box (CallbreakToggleListener case 4) is stored; "Mute" holds true while sound is on.
        if (settingsDialog != null) PreferenceManager.setMute(((CheckBox) settingsDialog.findViewById(R.id.cbSound)).isChecked());
        adManagerEnabled = PreferenceManager.isMute();
    }

    public final void showLuckyCard() {
        luckyCardShown = true;
        continueAfterAnimation(null, true);
    }

    public final void updateAdState() {
        adsEnabled = !adRequestActive;
    }

    public final void grantReward(long reward, boolean doubled) {
        // A doubled reward pays twice, so 300 becomes 600 chips.
        PreferenceManager.setChips(PreferenceManager.getChips() + (doubled ? 2 * reward : reward));
        pendingReward = 0;
        updateStats();
    }

    public final void updateCollectButton() {
        updateStats();
        // Enabled once the magic box countdown has reached zero.
        collectView.setEnabled(dialogUtils.remainingTime <= 0);
    }

    public final void playCollectAnimation(int index, int duration) {
        ScaleAnimation pulse = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        pulse.setDuration(duration);
        collectView.startAnimation(pulse);
    }

    public final void onKGenResponse(boolean busy, boolean failed, String extra) {
        responseExtra = extra;
        // The same score-screen step as finishRound's path without XP.
        runOnUiThread(new PlayingUiTask(this, 3));
    }

    /** Leaving asks first; yes sends 1004, which tells the Dashboard and closes the table. */
    public final void showExitDialog() {
        // Only one exit dialog is shown at a time.
        if (messageDialog != null && messageDialog.isShowing()) return;
        messageDialog = new Dialog(this, R.style.Theme_Transparentall);
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(R.layout.dialog);
        ((TextView) messageDialog.findViewById(R.id.tvTitle)).setText(getString(R.string.cb_exit_title));
        ((TextView) messageDialog.findViewById(R.id.tvMessage)).setText(getString(R.string.cb_exit_msg));
        messageDialog.findViewById(R.id.close).setVisibility(View.GONE);
        TextView yes = messageDialog.findViewById(R.id.button1);
        TextView no = messageDialog.findViewById(R.id.button2);
        yes.setText(getString(R.string.cb_yes));
        no.setText(getString(R.string.cb_no));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog(PlayingActivityCallbreak.this, messageDialog);
                // With a handler, message 1004 carries the exit; without one, the table simply
                // closes.
                if (handler != null) {
                    Message message = handler.obtainMessage(1004);
                    handler.sendMessage(message);
                } else {
                    finish();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog(PlayingActivityCallbreak.this, messageDialog);
            }
        });
        DialogUtils.showDialog(this, messageDialog, R.style.PauseDialogAnimation);
    }
}
