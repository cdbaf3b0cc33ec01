/*
 * Runs one Andar Bahar table screen. The player picks a side in the inner popup, raises or lowers
 * a stake in doubling steps, and commits it with the chaal button; a card then flies to a side,
 * and the round is settled and handed to WinActivity. onCreate sets things up in a fixed order:
 * bind views, size them from the screen dimensions, fill the texts, start a background
 * HandlerThread, wire the listeners, then build the magic box dialog and the KGen timer. Stakes
 * live in currentBet, totalBet and bootValue, while the chip balance is read from and written to
 * PreferenceManager. Round progress is tracked by roundStarted, canRestart, roundState and
 * resultAnimSet, which onPause, onResume, onRoundResult and finishRound all consult.
 */
package com.welritia.andarbhar;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welritia.indianrummyoffline.AdDisplayTask;
import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.AnimationCallback;
import com.welritia.indianrummyoffline.AnimationStartTask;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.BoardListener;
import com.welritia.indianrummyoffline.CardDrawables;
import com.welritia.indianrummyoffline.ClaimButtonHandler;
import com.welritia.indianrummyoffline.AndarBaharTouchListener;
import com.welritia.indianrummyoffline.DialogBuilder;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.Disposables;
import com.welritia.indianrummyoffline.EventLog;
import com.welritia.indianrummyoffline.FontLoader;
import com.welritia.indianrummyoffline.ImageLoadListener;
import com.welritia.indianrummyoffline.MessageDialog;
import com.welritia.indianrummyoffline.AndarBaharMessageCallback;
import com.welritia.indianrummyoffline.PlayingClickListener;
import com.welritia.indianrummyoffline.PostRunnable;
import com.welritia.indianrummyoffline.Preconditions;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.RemoteConfigManager2;
import com.welritia.indianrummyoffline.RequestListener;
import com.welritia.indianrummyoffline.DistributionStartTask;
import com.welritia.indianrummyoffline.TableButtonListener;
import com.welritia.indianrummyoffline.ViewScaleAnimator;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.xpTimer.KGenProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

import utils.PreferenceManager;

/**
 * Handles clicks for the popup OK button, the two side labels, plus, minus and chaal; the other
 * tappable views go to a TableButtonListener instead.
 */
public class PlayingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Side code for andar. The only other value selectBetSide accepts is baharSide, which is 1.
     */
    private static final int ANDAR_SIDE = 0;
    /**
     * Number of magic box slots. It sizes the three per-slot view arrays and matches the
     * four-entry id tables in showTimerDialog.
     */
    private static final int MAGIC_BOX_COUNT = 4;

    public FrameLayout playMainFrame;
    public FrameLayout topIconFrame;
    public ImageView topChipDeck;
    public ImageView playBackButton;
    public FrameLayout myChipFrame;
    public TextView myChipText;
    public FrameLayout bootFrame;
    public TextView bootAmountText;
    public TextView centerMessageText;
    public FrameLayout bottomIconFrame;
    public ImageView minusButton;
    public ImageView plusButton;
    public FrameLayout chaalHolder;
    public TextView chaalValueText;
    public Button chaalButton;
    public Button speedButton;
    public ImageView deckImage;
    public ImageView animImage;
    public ImageView andarImage;
    public ImageView baharImage;
    public FrameLayout userImageHolder;
    public CircleImageView userImage;
    public FrameLayout innerPopup;
    public LinearLayout innerPopupLayout;
    public TextView popupLine1Text;
    public TextView popupLine2Text;
    public TextView popupLine3Text;
    public ImageView popupCard1;
    public ImageView popupCard2;
    public ImageView popupCard3;
    public ImageView popupCard4;
    public TextView andarLabel;
    public TextView baharLabel;
    public Button popupOkButton;
    public TextView totalCardsText;
    public FrameLayout myCardHolder;
    public ImageView myCard1;
    public ImageView myCard2;
    public ImageView myCard3;
    public ImageView myCard4;
    /**
     * drawNextCard replaces this with a freshly shuffled copy of CardDrawables.CARDS, and
     * resetRound empties it.
     */
    public ArrayList cardDeck = new ArrayList<>();
    public Animation buttonClickAnim;
    public Animation zoomOutAnim;
    public Animation zoomInAnim;
    public Animation slideInAnim;
    /**
     * Built by animateCardToSide. onRoundResult and finishRound only treat a round as won or lost
     * while this is non-null, and releaseHandlers clears it.
     */
    public AnimationSet resultAnimSet;
    public TranslateAnimation translateAnim;
    public ScaleAnimation scaleAnim;
    public RotateAnimation rotateAnim;

    public FrameLayout timerFrame;
    public TextView timerText;
    public AppCompatImageView andarIcon;
    public ImageView bottomUserBadge;
    public FrameLayout bottomUserBadgeFrame;

    public ImageView deckCardView;
    /**
     * Rank from 1 to 13 picked by the last drawNextCard call, or -1 before any draw.
     */
    public int lastCard = -1;
    /**
     * Ring buffer of the last five ranks picked. Its starting zeros never match, because ranks run
     * from 1 to 13.
     */
    public final int[] recentCards = new int[5];
    /**
     * Next slot of recentCards to overwrite. It cycles through 0 to 4.
     */
    public int recentCardIndex = 0;
    public long lastUpdateTime = 0L;
    /**
     * elapsedRealtime of the last tap onClick accepted, used for its two-second gate.
     */
    public long lastTapTime = 0L;

    /**
     * Stake shown in the chaal field. Plus doubles it, minus halves it, and it returns to
     * bootValue after every chaal.
     */
    public long currentBet = 0L;
    /**
     * Starts each round at bootValue and grows by each committed chaal. finishRound credits twice
     * this amount on a win.
     */
    public long totalBet = 0L;
    /**
     * The plus, minus and chaal taps in onClick only act while this is true; onRoundResult clears
     * it.
     */
    public boolean betEnabled = false;

    /**
     * Runs on handlerThread's looper and carries the delayed round tasks. It is null before
     * onCreate and after releaseHandlers, and the posting sites check for that.
     */
    public Handler handler;
    /**
     * Static main-looper handler that onCreate points at this instance's own handler, so code
     * without the activity reference can still post to the UI thread.
     */
    public static Handler mainHandler;
    /**
     * The main-looper handler this instance created. releaseHandlers compares the static field
     * against it before clearing.
     */
    private Handler ownMainHandler;
    /**
     * Started once in onCreate and stopped with quitSafely in releaseHandlers; a HandlerThread
     * cannot be started a second time.
     */
    public final HandlerThread handlerThread = new HandlerThread("PlayingActivity");
    public RemoteConfigManager2 gameData;
    /**
     * Either ANDAR_SIDE (0) or baharSide (1). It is compared with the winning side to decide the
     * result.
     */
    public int selectedSide = ANDAR_SIDE;
    public final int baharSide = 1;

    /**
     * Side that onResume passes to animateCardToSide when it replays an interrupted card
     * animation. finishRound sets it back to 0.
     */
    public int roundState = 0;

    public Dialog timerDialog;
    public Dialog infoDialog;
    public Dialog exitDialog;
    /**
     * Per-slot views filled by showTimerDialog, indexed 0 to 3 like the magic box times.
     */
    public final TextView[] timerTextViews    = new TextView[MAGIC_BOX_COUNT];
    public final TextView[] collectTextViews  = new TextView[MAGIC_BOX_COUNT];
    public final ImageView[] timerFrameViews  = new ImageView[MAGIC_BOX_COUNT];
    /**
     * Shared DialogUtils instance that supplies the screen size, number formatting, magic box
     * times and the card back bitmap.
     */
    public final DialogUtils gameUtils = DialogUtils.getInstance();
    public DialogUtils chipHelper;

    public AdManager analyticsHelper;

    /**
     * Set by animateCardToSide. Together with roundStarted being cleared in onPause, it makes
     * onResume replay the card animation.
     */
    public boolean canRestart = false;

    /**
     * winningCard -1 and choiceName "abc" are the reset values that resetRound restores; both go
     * to WinActivity as extras.
     */
    public int winningCard = -1;
    public String choiceName = "abc";

    /**
     * Root-relative pixel coordinates of the chip path's first and last points. The chaal branch
     * of onClick sets them just before animateChipsTo reads them.
     */
    public int chipStartY;
    public int chipStartX;
    public int chipEndY;
    public int chipEndX;

    /**
     * True from the start of animateCardToSide until finishRound. onPause clears it once
     * canRestart is set.
     */
    public boolean roundStarted = false;
    public boolean betsClosed = false;
    public boolean hasStarted = false;
    /**
     * Each chip animates for 1100 ms and starts 70 ms after the previous one. With 15 chips, the
     * last starts at 980 ms and ends at 2080 ms.
     */
    private static final int ANIM_DURATION      = 1100;
    private static final int CHIP_STAGGER_DELAY = 70;
    public final int chipViewCount = 15;
    /**
     * Pool of 15 hidden chip images that onCreate adds to playMainFrame. The same views are reused
     * for every chip animation.
     */
    public final ImageView[] chipViews = new ImageView[chipViewCount];

    public MessageDialog outOfChipsDialog;

    public Dialog statusDialog;

    /**
     * Minimum stake, with 500 as the default. If the intent has extras but no "bootvalue" key,
     * Bundle.getLong returns 0, which replaces this default.
     */
    public long bootValue = 500L;
    /**
     * Outputs of setScaleRatio. Each call overwrites both, so they must be read before the next
     * call.
     */
    public int scaledWidth;
    public int scaledHeight;
    /**
     * Longer screen side, so that setScaleRatio sizes views from the long edge whatever the
     * orientation.
     */
    public int maxDimension;
    /**
     * Listener subscribed to appSession in onCreate and kept so that onDestroy can dispose it.
     */
    public BoardListener pendingSubscription;

    public final TableButtonListener clickListener = new TableButtonListener(this);
    /**
     * Lets the first onResume, which follows onCreate, skip resuming the KGen task.
     */
    public boolean firstResume = true;
    public KGenHelper kGenHelper;
    public KGenProvider kGenProvider;
    /**
     * onResume resumes the KGen task only while this is true; finishRound clears it.
     */
    public boolean kgenActive = false;

    @Override
    public final void onCreate(Bundle bundle) {
        final PlayingActivity venit = this;
        // super.onCreate runs first, as the platform requires, before any view is set or looked
        // up.
        super.onCreate(bundle);
        try {
            setContentView(R.layout.playing_screen_andar);
            analyticsHelper = AdManager.getInstance(getApplicationContext());
            // bootValue keeps its 500 default when there is no intent or no extras.
            if (getIntent() != null && getIntent().getExtras() != null)
                venit.bootValue = Objects.requireNonNull(getIntent().getExtras()).getLong("bootvalue");
            venit.gameData = RemoteConfigManager2.getInstance();
            venit.buttonClickAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
            // Must be set before layoutViews, because every setScaleRatio call multiplies by it.
            venit.maxDimension = Math.max(venit.gameUtils.screenWidth, venit.gameUtils.screenHeight);
            // The static and instance fields get the same new handler; releaseHandlers relies on
            // that identity when deciding whether to null the static field.
            mainHandler = ownMainHandler = new Handler(Looper.getMainLooper(), new AndarBaharMessageCallback(this, 1));
            // Must run before any step below, because all of them dereference the bound views.
            venit.bindViews();
            // All chips share one square LayoutParams of _15sdp. The animation moves them later,
            // so where they start does not matter.
            final int chipDimen = (int) venit.getResources().getDimension(R.dimen._15sdp);
            final FrameLayout.LayoutParams chipLayoutParams =
                    new FrameLayout.LayoutParams(chipDimen, chipDimen);
            for (int chipIndex = 0; chipIndex < venit.chipViews.length; chipIndex++) {
                venit.chipViews[chipIndex] = new ImageView(venit.getApplicationContext());
                venit.chipViews[chipIndex].setImageResource(R.drawable.chip_blue);
                // Chips are added to playMainFrame, so they draw inside the main frame above the
                // views added earlier.
                venit.playMainFrame.addView(venit.chipViews[chipIndex], chipLayoutParams);
                venit.chipViews[chipIndex].setVisibility(View.INVISIBLE);
            }
            chipHelper = DialogUtils.getInstance();
            venit.totalCardsText.setVisibility(View.INVISIBLE);
            venit.andarImage.setVisibility(View.INVISIBLE);
            venit.baharImage.setVisibility(View.INVISIBLE);
            venit.minusButton.setVisibility(View.INVISIBLE);
            venit.animImage.setVisibility(View.INVISIBLE);
            venit.innerPopup.setVisibility(View.INVISIBLE);
            venit.myCardHolder.setVisibility(View.INVISIBLE);
            // layoutViews needs maxDimension and the bound views; refreshChipDisplay then fills
            // the texts that applyTextStyles styles.
            venit.layoutViews();
            venit.refreshChipDisplay();
            venit.applyTextStyles();
            // The thread must be started before getLooper, which returns null for a thread that is
            // not running.
            venit.handlerThread.start();
            venit.handler = new Handler(venit.handlerThread.getLooper());
            venit.setClickListeners();
            EventLog.logEvent(EventLog.createEvent("PlayNow"));
            // Only builds the magic box dialog and fills its slots; nothing here shows it.
            venit.showTimerDialog();
            final DialogUtils.TimerStream appSession = venit.gameUtils.appSession;
            final BoardListener listener =
                    new BoardListener(new ClaimButtonHandler(this));
            // The listener is also stored in pendingSubscription so that onDestroy can dispose it.
            appSession.subscribeActual(listener);
            venit.pendingSubscription = listener;
            // The exit dialog is built once here and refilled each time showExitDialog runs.
            venit.exitDialog = new Dialog(venit, R.style.Theme_Transparentall);
            venit.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            venit.exitDialog.setContentView(R.layout.alert_pop_up_ads);
            venit.exitDialog.setCancelable(false);
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
        // The KGen timer is only set up when the config exists, asks for it, and the user has
        // already joined live. It uses the "andar_bahar" XP flow or the default flow.
        kGenHelper = KGenHelper.getInstance(PlayingActivity.this);
        try {
            if (kGenHelper.getkGenConfig() != null){
                if (kGenHelper.getkGenConfig().isToShowKgen()){
                    if (kGenHelper.alreadyJoinedInLive()){
                        kGenProvider = KGenProvider.getInstance();
                        final KGenConfig.XPFlow xpFlow = (KGenConfig.XPFlow) kGenHelper.getkGenConfig().getXpFlow().getOrDefault("andar_bahar", KGenConfig.XPFlow.getDefault());
                        kGenProvider.setXPFlow(xpFlow);
                        // The timer UI is placed in the kgen_timer_holder view, and the XP count
                        // starts from zero.
                        kGenProvider.initUI(PlayingActivity.this, (ViewGroup) findViewById(R.id.kgen_timer_holder));
                        kGenProvider.resetXp();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void bindViews() {
        andarIcon   = findViewById(R.id.andarbahar_play_icon);
        timerFrame        = (FrameLayout) findViewById(R.id.frm_timer);
        timerText         = (TextView)    findViewById(R.id.txt_timer);
        deckCardView            =        findViewById(R.id.ivcardDeck);
        // With a stored card back URL, the deck first shows the cached bitmap as its background
        // while Glide fetches the URL; without one it uses the bundled card drawable.
        if (!PreferenceManager.getVipStoreCardsLoadUrl().isEmpty()){
            deckCardView.setBackground(new BitmapDrawable(getResources(), gameUtils.cardBackBitmap));
            final RequestBuilder<Drawable> deckRequest = Glide.with(PlayingActivity.this)
                    .load(PreferenceManager.getVipStoreCardsLoadUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions());
            // The integer given to ImageLoadListener differs per call site: 1 here, 2 for
            // animImage, 3 for andarImage, 4 for baharImage and 0 in onResume.
            deckRequest.into(new ImageLoadListener(this, 1));
        }else {
            deckCardView.setBackgroundResource(R.drawable.card);
        }
        bottomUserBadge = (ImageView) findViewById(R.id.bottomUserbadge);
        bottomUserBadgeFrame = (FrameLayout) findViewById(R.id.bottomUserbadgeframe);
        slideInAnim       = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.from_righttoleft);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.to_righttoleft);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.to_lefttoright);
        zoomInAnim  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        zoomOutAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);

        playMainFrame = (FrameLayout)    findViewById(R.id.frmplaymain);
        topIconFrame    = (FrameLayout)  findViewById(R.id.frmplaytopicon);
        topChipDeck     =  (ImageView)    findViewById(R.id.ivtopchipdeck);
        playBackButton   =    (ImageView)  findViewById(R.id.ivplayback);
        // Back stays disabled and dimmed until the player taps a side label in onClick.
        playBackButton.setEnabled(false);
        playBackButton.setAlpha(0.5f);
        myChipFrame =  (FrameLayout)  findViewById(R.id.frmmychip);
        myChipText =    (TextView)      findViewById(R.id.tvmychip);
        bootFrame =   (FrameLayout)   findViewById(R.id.frmboot);
        bootAmountText = (TextView)     findViewById(R.id.tvbootamt);
        centerMessageText = (TextView)    findViewById(R.id.tvcentermsg);

        bottomIconFrame = (FrameLayout) findViewById(R.id.frmplaybtmicon);
        minusButton   =  (ImageView)   findViewById(R.id.ivminus);
        plusButton    =  (ImageView)   findViewById(R.id.ivplus);
        chaalHolder    =  (FrameLayout)  findViewById(R.id.frmchaalholder);
        chaalValueText   = (TextView)      findViewById(R.id.tvchalvalue);
        chaalButton   =  (Button)      findViewById(R.id.btnchaal);
        speedButton  =     (Button)    findViewById(R.id.btnspeed);

        deckImage    = (ImageView)        findViewById(R.id.ivdeck);
        animImage   =    (ImageView)     findViewById(R.id.ivforanim);
        // animImage, andarImage and baharImage each get the same card back request when a URL is
        // stored, and keep their layout image otherwise.
        if (!PreferenceManager.getVipStoreCardsLoadUrl().isEmpty()){
            final RequestBuilder<Drawable> animRequest = Glide.with(PlayingActivity.this)
                    .load(PreferenceManager.getVipStoreCardsLoadUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions());
            animRequest.into(new ImageLoadListener(this, 2));
        }
        andarImage    =  (ImageView)   findViewById(R.id.ivandar);
        if (!PreferenceManager.getVipStoreCardsLoadUrl().isEmpty()){
            final RequestBuilder<Drawable> andarRequest = Glide.with(PlayingActivity.this)
                    .load(PreferenceManager.getVipStoreCardsLoadUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions());
            andarRequest.into(new ImageLoadListener(this, 3));
        }
        baharImage    =   (ImageView)   findViewById(R.id.ivbahar);
        if (!PreferenceManager.getVipStoreCardsLoadUrl().isEmpty()){
            final RequestBuilder<Drawable> baharRequest = Glide.with(PlayingActivity.this)
                    .load(PreferenceManager.getVipStoreCardsLoadUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions());
            baharRequest.into(new ImageLoadListener(this, 4));
        }
        userImageHolder = (FrameLayout) findViewById(R.id.frmplayuserimgholder);
        userImage        = (CircleImageView) findViewById(R.id.ivplayuserimg);
        innerPopup = (FrameLayout)    findViewById(R.id.frminnerpopup);
        innerPopupLayout    = (LinearLayout)  findViewById(R.id.llinnerpopup);
        popupLine1Text  = (TextView)      findViewById(R.id.tvll1);
        popupLine2Text  = (TextView)      findViewById(R.id.tvll2);
        popupLine3Text  = (TextView)      findViewById(R.id.tv3);
        popupCard1  = (ImageView)     findViewById(R.id.ivcard1);
        popupCard2  = (ImageView)     findViewById(R.id.ivcard2);
        popupCard3  = (ImageView)     findViewById(R.id.ivcard3);
        popupCard4  = (ImageView)     findViewById(R.id.ivcard4);
        andarLabel   = (TextView)      findViewById(R.id.tvandar);
        baharLabel  = (TextView)      findViewById(R.id.tvbahar);
        popupOkButton   = (Button)      findViewById(R.id.btnpopok);
        totalCardsText = (TextView)    findViewById(R.id.tvtotcards);
        myCardHolder  = (FrameLayout) findViewById(R.id.frmmycardholder);
        myCard1        = (ImageView)    findViewById(R.id.ivmycard1);
        myCard2         = (ImageView)   findViewById(R.id.ivmycard2);
        myCard3    = (ImageView)       findViewById(R.id.ivmycard3);
        myCard4     =  (ImageView)     findViewById(R.id.ivmycard4);
    }

    public final void applyTextStyles() {

        // Every text view gets the same font, a text size of 28/1280 of the screen width, and a
        // black shadow. With a width of 1080 the size is 23.625 px; the shadow offsets use integer
        // division, giving dx 1080/1280 = 0 and dy 3240/1280 = 2.
        myChipText.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        myChipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        myChipText.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));


        bootAmountText.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        bootAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        bootAmountText.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        chaalValueText.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        chaalValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        chaalValueText.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        chaalButton.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        chaalButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        chaalButton.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        speedButton.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        speedButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        speedButton.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        centerMessageText.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        centerMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        centerMessageText.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        popupLine1Text.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        popupLine1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        popupLine1Text.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        popupLine2Text.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        popupLine2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        popupLine2Text.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        popupLine3Text.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        popupLine3Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        popupLine3Text.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        andarLabel.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        andarLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        andarLabel.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        baharLabel.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        baharLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        baharLabel.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        popupOkButton.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        popupOkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        popupOkButton.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

        totalCardsText.setTypeface(FontLoader.load(this, R.font.poetsenone_regular));
        totalCardsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameUtils.screenWidth * (float) 28 / 1280);
        totalCardsText.setShadowLayer(1, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));
    }

    public final void layoutViews() {
        try {
            // scaleWidth works on a 720-wide base and scaleHeight on a 1280-high base, so the side
            // margins and the top margin scale independently.
            final int margin = scaleWidth(10);
            final int bottomMargin = scaleHeight(10);
            final FrameLayout.LayoutParams topIconLp =
                    new FrameLayout.LayoutParams(-1, -2, Gravity.TOP);
            topIconLp.setMargins(margin, bottomMargin, margin, 0);
            topIconFrame.setLayoutParams(topIconLp);

            // Each setScaleRatio call is followed at once by the LayoutParams that read its
            // result. With maxDimension 1920, the 300x110 chip deck becomes 450x165 px.
            setScaleRatio(300, 110);
            final FrameLayout.LayoutParams topChipLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            topChipDeck.setLayoutParams(topChipLp);
            setScaleRatio(65, 70);
            final FrameLayout.LayoutParams backLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            playBackButton.setLayoutParams(backLp);

            setScaleRatio(210, 70);
            final FrameLayout.LayoutParams myChipLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            // The chip counter sits 42 width units in from the left, past the back button; the
            // boot frame sits further right at 162.
            myChipLp.leftMargin = scaleWidth(42);
            myChipFrame.setLayoutParams(myChipLp);
            final FrameLayout.LayoutParams myChipTextLp =
                    new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
            myChipText.setLayoutParams(myChipTextLp);
            setScaleRatio(200, 20);
            final FrameLayout.LayoutParams bootAmtLp =
                    new FrameLayout.LayoutParams(scaledWidth, -2, Gravity.CENTER_VERTICAL | Gravity.START);
            bootAmountText.setLayoutParams(bootAmtLp);
            setScaleRatio(200, 70);
            final FrameLayout.LayoutParams bootLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            bootLp.leftMargin = scaleWidth(162);
            bootFrame.setLayoutParams(bootLp);

            setScaleRatio(70, 70);
            final FrameLayout.LayoutParams bottomIconLp =
                    new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            bottomIconLp.setMargins(margin, 0, margin, bottomMargin);
            bottomIconFrame.setLayoutParams(bottomIconLp);

            // The bottom row is chained from left to right. With a width of 720, minus starts at
            // 280, the chaal holder at 318, plus at 418 and the chaal button at 456.
            final int minusBtnLeft = scaleWidth(280);
            setScaleRatio(60, 60);
            final FrameLayout.LayoutParams minusLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            minusLp.leftMargin = minusBtnLeft;
            minusButton.setLayoutParams(minusLp);

            final int chaalRowLeft = minusBtnLeft + scaleWidth(38);
            setScaleRatio(170, 60);
            final FrameLayout.LayoutParams chaalRowLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            chaalRowLp.leftMargin = chaalRowLeft;
            chaalHolder.setLayoutParams(chaalRowLp);
            // This offset places the plus button. chaalValueText itself is centred inside
            // chaalHolder.
            final int chaalTextLeft = chaalRowLeft + scaleWidth(100);
            final FrameLayout.LayoutParams chaalTextLp =
                    new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
            chaalTextLp.topMargin = scaleHeight(2);
            chaalValueText.setLayoutParams(chaalTextLp);

            setScaleRatio(60, 60);
            final FrameLayout.LayoutParams plusLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            plusLp.leftMargin = chaalTextLeft;
            plusButton.setLayoutParams(plusLp);
            final int chaalBtnLeft = chaalTextLeft + scaleWidth(38);
            setScaleRatio(170, 60);
            final FrameLayout.LayoutParams chaalBtnLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            chaalBtnLp.leftMargin = chaalBtnLeft;
            chaalButton.setLayoutParams(chaalBtnLp);
            chaalButton.setPadding(0, scaleHeight(2), 0, 0);

            setScaleRatio(170, 60);
            final FrameLayout.LayoutParams speedBtnLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.END);
            speedButton.setLayoutParams(speedBtnLp);
            speedButton.setPadding(0, scaleHeight(5), 0, 0);

            setScaleRatio(600, 100);
            final FrameLayout.LayoutParams centerMsgLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER);
            centerMsgLp.bottomMargin = scaleHeight(50);
            centerMessageText.setLayoutParams(centerMsgLp);

            setScaleRatio(230, 130);
            final FrameLayout.LayoutParams myCardHolderLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
            myCardHolderLp.leftMargin = scaleWidth(180);
            // The player's card holder starts a third of the way down the screen.
            myCardHolderLp.topMargin = gameUtils.screenHeight / 3;
            myCardHolder.setLayoutParams(myCardHolderLp);

            final int cardsLeft = scaleWidth(8);
            setScaleRatio(80, 100);
            final FrameLayout.LayoutParams myCard1Lp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            myCard1Lp.leftMargin = cardsLeft;
            myCard1.setLayoutParams(myCard1Lp);

            // Each card starts half a card width after the previous one, so they overlap by half.
            // With a width of 720 and maxDimension 1280, the cards are 80 wide at lefts 8, 48, 88
            // and 128.
            final int card2Left = cardsLeft + (scaledWidth / 2);
            final FrameLayout.LayoutParams myCard2Lp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            myCard2Lp.leftMargin = card2Left;
            myCard2.setLayoutParams(myCard2Lp);

            final int card3Left = card2Left + (scaledWidth / 2);
            final FrameLayout.LayoutParams myCard3Lp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            myCard3Lp.leftMargin = card3Left;
            myCard3.setLayoutParams(myCard3Lp);

            final int card4Left = card3Left + (scaledWidth / 2);
            final FrameLayout.LayoutParams myCard4Lp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            myCard4Lp.leftMargin = card4Left;
            myCard4.setLayoutParams(myCard4Lp);

            setScaleRatio(90, 100);
            final FrameLayout.LayoutParams deckImgLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // Deck, deck card and animation image share nearly the same top-centre anchor, so the
            // flying card starts over the deck.
            deckImgLp.leftMargin = scaleWidth(110);
            deckImgLp.topMargin = scaleHeight(120);
            deckImage.setLayoutParams(deckImgLp);

            setScaleRatio(70, 100);
            final FrameLayout.LayoutParams deckCardLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            deckCardLp.leftMargin = scaleWidth(105);
            deckCardLp.topMargin = scaleHeight(120);
            deckCardView.setLayoutParams(deckCardLp);

            setScaleRatio(30, 40);
            final FrameLayout.LayoutParams animImgLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            animImgLp.leftMargin = scaleWidth(110);
            animImgLp.topMargin = scaleHeight(140);
            animImage.setLayoutParams(animImgLp);

            final FrameLayout.LayoutParams totalCardsLp =
                    new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            totalCardsLp.leftMargin = scaleWidth(180);
            totalCardsLp.topMargin = scaleHeight(130);
            totalCardsText.setLayoutParams(totalCardsLp);

            setScaleRatio(70, 90);
            final FrameLayout.LayoutParams andarImgLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The andar and bahar images are centred horizontally at 310 and 590 height units from
            // the top.
            andarImgLp.topMargin = scaleHeight(310);
            andarImage.setLayoutParams(andarImgLp);

            final FrameLayout.LayoutParams baharImgLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            baharImgLp.topMargin = scaleHeight(590);
            baharImage.setLayoutParams(baharImgLp);

            final FrameLayout.LayoutParams userHolderBottomLp =
                    new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            userHolderBottomLp.bottomMargin = scaleHeight(155);
            userImageHolder.setLayoutParams(userHolderBottomLp);
            // The badge frame is square, with both sides taken from scaleHeight.
            FrameLayout.LayoutParams lpbottomUserBadge = new FrameLayout.LayoutParams(scaleHeight(150),scaleHeight(150),Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            lpbottomUserBadge.bottomMargin = scaleHeight(210);
            lpbottomUserBadge.leftMargin = scaleWidth(45);
            bottomUserBadgeFrame.setLayoutParams(lpbottomUserBadge);
            setScaleRatio(160, 160);
            final FrameLayout.LayoutParams userImageLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            userImageLp.topMargin = scaleWidth(5);
            userImage.setLayoutParams(userImageLp);

            setScaleRatio(900, 380);
            final FrameLayout.LayoutParams innerPopupLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER);
            innerPopup.setLayoutParams(innerPopupLp);
            setScaleRatio(600, 400);
            final FrameLayout.LayoutParams innerLlLp =
                    new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            innerLlLp.topMargin = scaleHeight(20);
            innerPopupLayout.setLayoutParams(innerLlLp);

            setScaleRatio(70, 90);
            // One LinearLayout.LayoutParams object is shared by all four popup cards.
            final LinearLayout.LayoutParams popupCardLp =
                    new LinearLayout.LayoutParams(scaledWidth, scaledHeight);
            popupCardLp.leftMargin = scaleWidth(10);
            popupCard1.setLayoutParams(popupCardLp);
            popupCard2.setLayoutParams(popupCardLp);
            popupCard3.setLayoutParams(popupCardLp);
            popupCard4.setLayoutParams(popupCardLp);

            final FrameLayout.LayoutParams line3Lp =
                    new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // These popup offsets use scaleWidth even though they are vertical margins.
            line3Lp.topMargin = scaleWidth(115);
            popupLine3Text.setLayoutParams(line3Lp);
            setScaleRatio(140, 70);
            final FrameLayout.LayoutParams andarLabelLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            andarLabelLp.topMargin = scaleWidth(90);
            andarLabel.setLayoutParams(andarLabelLp);
            andarLabel.setPadding(0, 0, 0, 0);

            final FrameLayout.LayoutParams baharLabelLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            baharLabelLp.topMargin = scaleWidth(160);
            baharLabel.setLayoutParams(baharLabelLp);
            baharLabel.setPadding(0, 0, 0, 0);

            setScaleRatio(120, 60);
            final FrameLayout.LayoutParams popupOkLp =
                    new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            popupOkLp.bottomMargin = scaleHeight(20);
            popupOkButton.setLayoutParams(popupOkLp);
            popupOkButton.setPadding(0, scaleWidth(7), 0, 0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // Sizes are based on a 1280-wide design; height keeps the base aspect ratio.
    public final void setScaleRatio(int baseW, int baseH) {
        // Width scales the base width against a 1280 design on the long edge, and height keeps the
        // base ratio. With maxDimension 1920, (300, 110) gives 1920*300/1280 = 450 and 450*110/300
        // = 165. baseW must not be zero.
        scaledWidth = (maxDimension * baseW) / 1280;
        scaledHeight = (scaledWidth * baseH) / baseW;
    }

    public final int scaleWidth(int size) {
        // Scales against a 720-wide base: with a width of 1080, size 10 becomes 15.
        return (gameUtils.screenWidth * size) / 720;
    }

    public final int scaleHeight(int size) {
        // Scales against a 1280-high base: with a height of 1920, size 10 becomes 15.
        return (gameUtils.screenHeight * size) / 1280;
    }

    public final void refreshChipDisplay() {
        // Both stakes restart at the boot value and the boot amount text shows 0. The chip text
        // reads the stored balance.
        this.totalBet = currentBet = bootValue;
        bootAmountText.setText("0");
        chaalValueText.setText(DialogUtils.formatShortNumber(bootValue));
        myChipText.setText(gameUtils.formatAmount(PreferenceManager.getChips()));
        if (userImage != null) {
            // Avatar priority is a store avatar under the S3 base URL, then a picked image path,
            // then the default avatar image.
            if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
                if (PreferenceManager.getPickPath().length() > 0)
                    Glide.with(PlayingActivity.this)
                            .load(PreferenceManager.getPickPath())
                            .into(userImage);
                else
                    Glide.with(PlayingActivity.this)
                            .load(PreferenceManager.getAvatarImage())
                            .into(userImage);
            } else {
                Glide.with(PlayingActivity.this)
                        .load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar())
                        .into(userImage);
            }
        }
    }

    public final void resetRound() {
        totalCardsText.setVisibility(View.INVISIBLE);
        andarImage.setVisibility(View.INVISIBLE);
        baharImage.setVisibility(View.INVISIBLE);
        animImage.setVisibility(View.INVISIBLE);
        myCardHolder.setVisibility(View.INVISIBLE);
        // Hides the round views and clears the deck, then restores stakes and markers to the same
        // values used at start-up.
        cardDeck.clear();
        totalBet = currentBet = bootValue;
        refreshChipDisplay();
        winningCard = -1;
        choiceName  = "abc";
    }

    // Left position of the view summed up to the root view.
    public final int getLeftOffset(View view) {
        // Sums getLeft from the view up to the root's direct child. Example: left 20 inside a
        // parent at left 100 gives 120. The view must be attached, or getParent is null and the
        // recursion fails.
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        return view.getLeft() + getLeftOffset((View) view.getParent());
    }

    /**
     * Static form of the same root-relative sum, used by animateCardToSide. The values are only
     * meaningful after layout.
     */
    public static int getLeftOnRoot(View child) {
        if (child.getParent() == child.getRootView()) {
            return child.getLeft();
        }
        return child.getLeft() + getLeftOnRoot((View) child.getParent());
    }

    /**
     * Vertical counterpart of getLeftOnRoot, summing getTop up to the root's direct child.
     */
    public static int getTopOnRoot(View child) {
        if (child.getParent() == child.getRootView()) {
            return child.getTop();
        }
        return child.getTop() + getTopOnRoot((View) child.getParent());
    }

    public final int getTopOffset(View view) {
        // Same walk as getLeftOffset, summing getTop instead.
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getTopOffset((View) view.getParent());
    }

    public final void setClickListeners() {
        // These four views go to TableButtonListener. Only the six wired to this pass through
        // onClick's two-second tap gate.
        speedButton.setOnClickListener(clickListener);
        myChipFrame.setOnClickListener(clickListener);
        playBackButton.setOnClickListener(clickListener);
        userImageHolder.setOnClickListener(clickListener);
        popupOkButton.setOnClickListener(this);
        andarLabel.setOnClickListener(this);
        baharLabel.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        chaalButton.setOnClickListener(this);
    }

    public final void showExitDialog() {
        // Does nothing if onCreate failed before building the dialog. A dialog that is already
        // showing is dismissed first, then refilled and shown again.
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                DialogUtils.dismissDialog(this, exitDialog);
            }
            final TextView titleText   = exitDialog.findViewById(R.id.tvTitle);
            final TextView messageText = exitDialog.findViewById(R.id.tvMessage);
            final Button yesButton     = exitDialog.findViewById(R.id.button1);
            yesButton.setText("Yes");
            final Button noButton      = exitDialog.findViewById(R.id.button2);
            noButton.setText("No");
            titleText.setText("Exit");
            messageText.setText("Are you sure to exit the table?");
            // Both buttons get the same press animation: 50 ms down and 125 ms back.
            // PlayingClickListener codes 2 and 3 tell yes from no.
            final ViewScaleAnimator yesAnimator = ViewScaleAnimator.attach(yesButton);
            yesAnimator.applyDefaults();
            yesAnimator.pressDuration = 50L;
            yesAnimator.releaseDuration = 125L;
            yesAnimator.interpolator  = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            yesAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            yesAnimator.setClickListener(new PlayingClickListener(this, 2));
            final ViewScaleAnimator noAnimator = ViewScaleAnimator.attach(noButton);
            noAnimator.applyDefaults();
            noAnimator.pressDuration = 50L;
            noAnimator.releaseDuration = 125L;
            noAnimator.interpolator  = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            noAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            noAnimator.setClickListener(new PlayingClickListener(this, 3));
            DialogUtils.showDialog(this, exitDialog, R.style.PauseDialogAnimation);
        }
    }

    public final void showTimerDialog() {
        // A new dialog replaces timerDialog on each call. Setting FEATURE_NO_TITLE has to come
        // before setContentView.
        timerDialog = new Dialog(PlayingActivity.this, R.style.Theme_Transparentall);
        timerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timerDialog.setContentView(R.layout.magic_box_timer);
        timerDialog.setCancelable(true);

        final Window dialogWindow = timerDialog.getWindow();
        if (dialogWindow != null) {
            // 32 is FLAG_NOT_TOUCH_MODAL, so touches outside the dialog go to the windows behind
            // it instead of being held by the dialog.
            final int FLAG_NOT_TOUCH_MODAL = 32;
            dialogWindow.setFlags(FLAG_NOT_TOUCH_MODAL, FLAG_NOT_TOUCH_MODAL);
            dialogWindow.getDecorView().setOnTouchListener(new AndarBaharTouchListener(this, 1));
        }

        final ImageView backButton = timerDialog.findViewById(R.id.magic_back);
        // Posting defers the work on the back button until timerFrame's queue runs, after the
        // current layout pass.
        timerFrame.post(new PostRunnable(backButton,1));

        final int[] timerIds = {R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
        final int[] collectIds = {R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
        final int[] timeFrameIds = {R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};

        // magicBoxTimes may hold at most four entries, matching the view arrays and id tables, and
        // magicBoxChips must be at least as long. Example: 125 seconds shows as "02:05".
        for (int i = 0; i < gameUtils.magicBoxTimes.length; i++) {
            timerTextViews[i] = timerDialog.findViewById(timerIds[i]);
            final int mins = gameUtils.magicBoxTimes[i] / 60;
            final int secs = gameUtils.magicBoxTimes[i] % 60;
            // %02d pads to two digits, so 5 seconds shows as "00:05".
            timerTextViews[i].setText(String.format("%s", String.format("%02d:%02d", mins, secs)));

            collectTextViews[i] = timerDialog.findViewById(collectIds[i]);
            collectTextViews[i].setText(String.format("%d Chips", gameData.magicBoxChips[i]));

            timerFrameViews[i] = timerDialog.findViewById(timeFrameIds[i]);
        }

        // Tapping the timer frame is handled by PlayingClickListener with code 0.
        timerFrame.setOnClickListener(new PlayingClickListener(this, 0));
        // currentIndex must not exceed four. Boxes below that index show the collected text
        // instead of a chip amount.
        if (gameUtils.currentIndex != 0) {
            // Example: with currentIndex 2, slots 0 and 1 read as collected and slots 2 and 3 keep
            // their chip amounts.
            for (int e = 0; e < gameUtils.currentIndex; e++) {
                collectTextViews[e].setText(this.getApplicationContext().getResources().getString(R.string.collected));
            }
        }
    }


    public final void showInfoDialog(String title, String message) {
        // Builds a new single-button dialog on each call. The close icon and second button are
        // hidden, so OK, handled by code 1, is the only way out.
        infoDialog = new Dialog(PlayingActivity.this, R.style.Theme_Transparentall);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.dialog);

        final TextView titleText   = infoDialog.findViewById(R.id.tvTitle);
        final TextView messageText = infoDialog.findViewById(R.id.tvMessage);
        final ImageView closeBtn   = infoDialog.findViewById(R.id.close);
        final Button okButton      = infoDialog.findViewById(R.id.button1);
        okButton.setText("OK");
        okButton.setBackgroundResource(R.drawable.green_button);
        final Button cancelButton  = infoDialog.findViewById(R.id.button2);

        titleText.setText(title);
        messageText.setText(message);

        closeBtn.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        final ViewScaleAnimator okAnimator = ViewScaleAnimator.attach(okButton);
        okAnimator.applyDefaults();
        okAnimator.pressDuration = 50L;
        okAnimator.releaseDuration = 125L;
        okAnimator.interpolator  = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        okAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        okAnimator.setClickListener(new PlayingClickListener(this, 1));
        DialogUtils.showDialog(this, infoDialog, R.style.PauseDialogAnimation);
    }

    public final void showOutOfChipsDialog() {
        // The positive button goes to ClaimButtonHandler, and the dialog can be cancelled with
        // back or an outside tap.
        final DialogBuilder builder = new DialogBuilder();
        builder.title = "Out of Chips";
        builder.message = "You Don't Have Enough Chips!\nWould You Like To Buy?";
        final ClaimButtonHandler claimHandler = new ClaimButtonHandler(this);
        builder.positiveText = "Buy Chips";
        builder.positiveListener = claimHandler;
        builder.cancelable = true;
        this.outOfChipsDialog = builder.withActivity(this);
        DialogUtils.showDialog(this, outOfChipsDialog,R.style.PauseDialogAnimation);
    }

    public final void selectBetSide(int side) {
        // Values other than 0 and 1 are ignored and leave selectedSide and the background
        // unchanged.
        if (side == ANDAR_SIDE) {
            selectedSide = ANDAR_SIDE;
            playMainFrame.setBackgroundResource(R.drawable.selected_andar);
        } else if (side == baharSide) {
            selectedSide = baharSide;
            playMainFrame.setBackgroundResource(R.drawable.selected_bahar);
        }
    }

    public final void animateChipsTo(long target,boolean fromBet) {
        // Four-point path: from the chaal area, out to the left edge at the same height, across to
        // the right edge at mid height, and into the boot frame. chipStart and chipEnd must be set
        // first.
        final Point[] path = {
                new Point(chipStartX, chipStartY),
                new Point(0, chipStartY),
                new Point(gameUtils.screenWidth, (chipStartY + chipEndY) / 2),
                new Point(chipEndX, chipEndY)
        };
        for (int i = 0; i < chipViewCount; i++) {
            // Start delays run 0, 70, 140 and so on up to 980 ms for the fifteenth chip.
            final long delay = i * CHIP_STAGGER_DELAY;
            final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(ANIM_DURATION);
            animator.setStartDelay(delay);
            // Each animator is posted to its own chip view, so it starts on the UI thread.
            // AnimationStartTask gets the chip index, the path, the target amount and the fromBet
            // flag.
            chipViews[i].post(new AnimationStartTask(this,animator, i, path, target, fromBet));
        }
    }

    // Shuffles a fresh deck and picks a rank not among the last five picks.
    public final void drawNextCard() {
        // The ArrayList copies the array, so shuffling twice never reorders CardDrawables.CARDS
        // itself.
        cardDeck = new ArrayList<>(Arrays.asList(CardDrawables.CARDS));
        for (int s = 0; s < 2; s++) Collections.shuffle(cardDeck);

        final Random rng = new Random();
        while (true) {
            // Picks a rank from 1 to 13.
            final int card = rng.nextInt(13) + 1;
            boolean recentHit = false;
            // At most five of the thirteen ranks are excluded, so the loop always ends. Example:
            // with recent ranks {3, 7, 0, 0, 0}, a roll of 3 or 7 is rolled again.
            for (final int recent : recentCards) {
                if (recent == card) { recentHit = true; break; }
            }
            if (!recentHit) {
                recentCards[recentCardIndex] = card;
                recentCardIndex++;
                // Wraps after slot 4, so the oldest pick is overwritten next.
                if (recentCardIndex >= recentCards.length) recentCardIndex = 0;
                lastCard = card;
                return;
            }
        }
    }

    public final void animateCardToSide(int side) {

        // Any status dialog is dismissed and dropped so the flying card is not hidden behind it.
        if (statusDialog != null) {
            if (statusDialog.isShowing()) {
                DialogUtils.dismissDialog(this, statusDialog);
            }
            statusDialog = null;
        }

        // These flags let onPause and onResume replay this animation if the screen is left
        // mid-round.
        roundStarted = true;
        canRestart   = true;

        final int sourceX, sourceY;
        if (side == ANDAR_SIDE) {
            // Side 0 targets andarImage; every other value targets baharImage.
            sourceX = getLeftOnRoot(andarImage);
            sourceY = getTopOnRoot(andarImage);
        } else {
            sourceX = getLeftOnRoot(baharImage);
            sourceY = getTopOnRoot(baharImage);
        }

        // setScaleRatio(4, 26) gives a small offset added to the target. With maxDimension 1280 it
        // is 4 px across and 26 px down.
        setScaleRatio(4, 26);
        // The offsets are measured from deckImage's position, because TranslateAnimation moves
        // relative to the view's own place.
        final int travelX = (sourceX + scaledWidth) - getLeftOnRoot(deckImage);
        final int travelY = (sourceY + scaledHeight) - getTopOnRoot(deckImage);
        final int duration = 700;

        resultAnimSet = new AnimationSet(true);

        // For 700 ms the card grows 2.3 times about its centre, turns a full circle and travels to
        // the side.
        scaleAnim = new ScaleAnimation(1f, 2.3f, 1f, 2.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(duration);
        resultAnimSet.addAnimation(scaleAnim);

        rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(duration);
        rotateAnim.setInterpolator(new LinearInterpolator());
        resultAnimSet.addAnimation(rotateAnim);

        translateAnim = new TranslateAnimation(0f, travelX, 0f, travelY);
        translateAnim.setDuration(duration);
        resultAnimSet.addAnimation(translateAnim);

        // Without fill-after, animImage returns to its layout position when the set ends.
        resultAnimSet.setFillAfter(false);
        // AnimationCallback receives the side the card was sent to when the set finishes.
        resultAnimSet.setAnimationListener(new AnimationCallback(this, side, 0));
        if (resultAnimSet != null) {
            // bringToFront puts the card above the other views in its parent before the animation
            // starts.
            animImage.bringToFront();
            animImage.startAnimation(resultAnimSet);
        }
    }

    public final void onRoundResult(int winningSide) {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            element.getClassName();
            element.getMethodName();
            element.getLineNumber();
        }
        // Betting and timer frame taps stop as soon as a result arrives.
        betEnabled = false;
        if (timerFrame != null) timerFrame.setClickable(false);

        // The win and loss branches report different action codes. The loss report only goes out
        // when no ad is showing or loading and the activity is not finishing or destroyed.
        if (winningSide == selectedSide && resultAnimSet != null) {
            analyticsHelper.trackAction(23);
        } else if (winningSide != selectedSide && resultAnimSet != null
                && !AdManager.isAdShowing(this)
                && !AdManager.isAdLoading(this)
                && !isFinishing()
                && !isDestroyed()) {
            if (analyticsHelper != null) analyticsHelper.trackAction(22);
        }

        if (handler != null) {
            // After 1.5 s AdDisplayTask runs on the background handler with the winning side.
            // Nothing is posted once releaseHandlers has nulled the handler.
            handler.postDelayed(new AdDisplayTask(this, winningSide, 0), (long) 1500);
        }
    }



    public static void finishRound(final PlayingActivity venit, int winningSide) {
        // Static, so it can run from tasks that only hold the activity.
        venit.kgenActive = false;
        final Intent winIntent = new Intent(venit, WinActivity.class);

        // On a win, twice totalBet is credited. Example: boot 500 plus one chaal of 1000 gives a
        // totalBet of 1500, so 3000 is added to the stored balance.
        if (winningSide == venit.selectedSide && venit.resultAnimSet != null) {
            winIntent.putExtra("iswin",   true);
            winIntent.putExtra("choice",  venit.choiceName);
            winIntent.putExtra("chips",   venit.totalBet * 2L);
            winIntent.putExtra("card",    venit.winningCard);
            final long currentChips = PreferenceManager.getChips();
            PreferenceManager.setChips(venit.totalBet * 2L + currentChips);
            if (PreferenceManager.isNetworkAvailable(venit)) {
                Preconditions.refreshAdvertise();
            }
            // The counter is refreshed at once; resetRound then restores the stakes for the next
            // round.
            venit.myChipText.setText(venit.gameUtils.formatAmount(PreferenceManager.getChips()));
            venit.resetRound();

        } else if (winningSide != venit.selectedSide && venit.resultAnimSet != null) {
            // On a loss no chips change here, because the chaal amounts were already deducted when
            // committed.
            winIntent.putExtra("iswin",   false);
            winIntent.putExtra("choice",  venit.choiceName);
            winIntent.putExtra("chips",   venit.totalBet);
            winIntent.putExtra("card",    venit.winningCard);
            venit.resetRound();
        }

        // When resultAnimSet is null, neither branch ran: the flags stay as they were and
        // WinActivity is not started.
        if (venit.resultAnimSet != null) {
            venit.roundStarted  = false;
            venit.canRestart    = false;
            venit.betsClosed    = false;
            venit.roundState    = 0;
            venit.startActivity(winIntent);
        }
    }

    @Override
    public final void onBackPressed() {
        // While the side popup is visible, back does nothing; otherwise it acts as a tap on the
        // back button.
        if (innerPopup.getVisibility() == View.INVISIBLE) {
            playBackButton.performClick();
        }
    }

    @Override
    public void onClick(View clickedView) {
        final PlayingActivity venit = this;
        // Ignore taps that come within two seconds of the previous one.
        if (SystemClock.elapsedRealtime() - venit.lastTapTime < 2000L) {
            return;
        }
        // The timestamp is updated before dispatch, so a tap that ends up doing nothing, such as
        // plus while betting is off, still starts a new two-second window.
        venit.lastTapTime = SystemClock.elapsedRealtime();
        if (!AdManager.isAdShowing(venit)
                && !AdManager.isAdLoading(venit)
                && !isFinishing() && !isDestroyed()) {
            if (venit.analyticsHelper != null) {
                venit.analyticsHelper.trackAction(5);
            }
        }
        // OK keeps the current side. The andar and bahar labels choose a side and enable back.
        // Each branch then closes the popup and posts DistributionStartTask 2, 3 or 4 after 500
        // ms.
        if (clickedView == venit.popupOkButton) {
            venit.selectBetSide(venit.selectedSide);
            venit.innerPopup.startAnimation(venit.zoomOutAnim);
            venit.innerPopup.setVisibility(View.INVISIBLE);
            if (venit.handler != null) {
                venit.handler.postDelayed(new DistributionStartTask(2), 500L);
            }
        } else if (clickedView == venit.andarLabel) {
            venit.playBackButton.setEnabled(true);
            venit.playBackButton.setAlpha(1.0f);
            venit.selectBetSide(ANDAR_SIDE);
            venit.innerPopup.startAnimation(venit.zoomOutAnim);
            venit.innerPopup.setVisibility(View.INVISIBLE);
            if (venit.handler != null) {
                venit.handler.postDelayed(new DistributionStartTask(3), 500L);
            }
        } else if (clickedView == venit.baharLabel) {
            venit.playBackButton.setEnabled(true);
            venit.playBackButton.setAlpha(1.0f);
            venit.selectBetSide(venit.baharSide);
            venit.innerPopup.startAnimation(venit.zoomOutAnim);
            venit.innerPopup.setVisibility(View.INVISIBLE);
            if (venit.handler != null) {
                venit.handler.postDelayed(new DistributionStartTask(4), 500L);
            }
        } else if (clickedView == venit.plusButton && venit.betEnabled) {
            // Doubles only when the doubled stake is affordable. Example: boot 500 with 3000 chips
            // goes 500, 1000, 2000; the next doubling, to 4000, is refused.
            if (venit.currentBet * 2L <= PreferenceManager.getChips()) {
                if (venit.minusButton.getVisibility() == View.INVISIBLE) {
                    venit.minusButton.setVisibility(View.VISIBLE);
                }
                venit.currentBet *= 2L;
                venit.chaalValueText.setText(DialogUtils.formatShortNumber(venit.currentBet));
            }
        } else if (clickedView == venit.minusButton && venit.betEnabled) {
            // Halves but never below the boot value. Example: 2000, then 1000, then 500; at 500
            // the minus button hides because 250 is below the boot.
            final long halved = venit.currentBet / 2L;
            if (halved >= venit.bootValue) {
                venit.currentBet = halved;
                venit.chaalValueText.setText(DialogUtils.formatShortNumber(halved));
            }
            if (venit.currentBet / 2L < venit.bootValue) {
                venit.minusButton.setVisibility(View.INVISIBLE);
            }
        } else if (clickedView == venit.chaalButton && venit.betEnabled) {
            // Commits the stake only when the balance covers it; otherwise the out-of-chips dialog
            // opens.
            if (venit.currentBet <= PreferenceManager.getChips()) {
                if (!AdManager.isAdShowing(venit)
                        && !AdManager.isAdLoading(venit)
                        && !isFinishing() && !isDestroyed()) {
                    if (venit.analyticsHelper != null) {
                        venit.analyticsHelper.trackAction(10);
                    }
                }
                // The chips are deducted and saved before the animation, and the stake is added to
                // totalBet for settlement.
                PreferenceManager.setChips(PreferenceManager.getChips() - venit.currentBet);
                if (PreferenceManager.isNetworkAvailable(venit)) {
                    Preconditions.refreshAdvertise();
                }
                venit.myChipText.setText(venit.gameUtils.formatAmount(PreferenceManager.getChips()));
                venit.totalBet += venit.currentBet;
                // The chip path runs from chaalHolder plus _5sdp to bootFrame plus _8sdp, both
                // converted to root-relative coordinates.
                final float chaalLeft = venit.getLeftOffset(venit.chaalHolder);
                venit.chipStartX = (int) (venit.getResources().getDimension(R.dimen._5sdp) + chaalLeft);
                final float chaalTop = venit.getTopOffset(venit.chaalHolder);
                venit.chipStartY = (int) (venit.getResources().getDimension(R.dimen._5sdp) + chaalTop);
                final float bootLeft = venit.getLeftOffset(venit.bootFrame);
                venit.chipEndX = (int) (venit.getResources().getDimension(R.dimen._8sdp) + bootLeft);
                final float bootTop = venit.getTopOffset(venit.bootFrame);
                venit.chipEndY = (int) (venit.getResources().getDimension(R.dimen._8sdp) + bootTop);
                venit.animateChipsTo(venit.totalBet,true);
                venit.minusButton.setVisibility(View.INVISIBLE);
                // After each chaal the stake drops back to the boot value and minus hides. A zero
                // boot value shows "0".
                venit.currentBet = venit.bootValue;
                if (venit.currentBet > 0L) {
                    venit.chaalValueText.setText(DialogUtils.formatShortNumber(venit.currentBet));
                } else {
                    venit.chaalValueText.setText("0");
                }
            } else {
                venit.showOutOfChipsDialog();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The KGen XP count is reset before the subscription is disposed and the handlers are
        // released.
        if (kGenProvider != null) {
            kGenProvider.resetXp();
        }
        // Dispose and release run before super.onDestroy, so pending round tasks cannot reach the
        // activity while it is torn down.
        if (pendingSubscription != null) {
            Disposables.dispose(pendingSubscription);
            pendingSubscription = null;
        }
        releaseHandlers();
        super.onDestroy();
        if (pendingSubscription != null) {
            Disposables.dispose(pendingSubscription);
            pendingSubscription = null;
        }
        releaseHandlers();
    }

    public final void releaseHandlers() {
        // mainHandler is static. Only the handler this instance created is cleared, and the
        // static field is nulled only while it still points to that handler.
        if (ownMainHandler != null) {
            // removeCallbacksAndMessages(null) drops every pending task and message on each
            // handler.
            ownMainHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // quitSafely lets messages already due finish and discards the delayed ones.
        handlerThread.quitSafely();
        // Nulling resultAnimSet makes any later onRoundResult or finishRound skip the win and loss
        // branches.
        resultAnimSet = null;
        if (mainHandler == ownMainHandler) {
            mainHandler = null;
        }
        // With the handler null, onClick and onRoundResult no longer post delayed work.
        handler       = null;
    }

    public final void dismissStatusDialog() {
        // Unlike animateCardToSide, this keeps the reference after dismissing.
        if (statusDialog != null && statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (kGenProvider != null){
            // The KGen task is paused on every pause; onResume decides whether to resume it.
            kGenProvider.pauseTask();
        }
        // Once a card animation has begun, clearing roundStarted makes onResume replay it.
        if (canRestart) {
            roundStarted = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (kGenProvider != null){
            // The first resume comes straight after onCreate and is skipped. Later resumes restart
            // the task only while kgenActive is true.
            if (firstResume){
                firstResume = false;
            }else {
                if (kgenActive){
                    kGenProvider.resumeTask();
                }
            }
        }
        // The card back is reloaded on every resume, with listener code 0.
        if (!PreferenceManager.getVipStoreCardsLoadUrl().isEmpty()){
            final RequestBuilder<Drawable> deckRequest = Glide.with(PlayingActivity.this)
                    .load(PreferenceManager.getVipStoreCardsLoadUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions());
            deckRequest.into(new ImageLoadListener(PlayingActivity.this, 0));
        }else {
            deckCardView.setBackgroundResource(R.drawable.card);
        }
        // Same avatar priority as refreshChipDisplay: store avatar, then picked path, then default
        // avatar.
        if (userImage != null) {
            if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
                if (PreferenceManager.getPickPath().length() > 0)
                    Glide.with(PlayingActivity.this)
                            .load(PreferenceManager.getPickPath())
                            .into(userImage);
                else
                    Glide.with(PlayingActivity.this)
                            .load(PreferenceManager.getAvatarImage())
                            .into(userImage);
            } else {
                Glide.with(PlayingActivity.this)
                        .load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar())
                        .into(userImage);
            }

        }
        // The chip counter is re-read from preferences on every resume.
        if (myChipText != null) {
            myChipText.setText(gameUtils.formatAmount(PreferenceManager.getChips()));
        }
        // Replays the card flight toward roundState when a round was interrupted by onPause.
        if (!roundStarted && canRestart) {
            animateCardToSide(roundState);
        }
        // The badge frame is hidden when no store badge is saved. Otherwise Glide loads it with
        // RequestListener code 5.
        if (PreferenceManager.getVipStoreBadge().isEmpty()){
            bottomUserBadgeFrame.setVisibility(View.GONE);
        }else {
            Glide.with(PlayingActivity.this)
                    .load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreBadge())
                    .listener(new RequestListener(this, 5))
                    .into(bottomUserBadge);
        }
        // The banner image comes from the "andarbahar_play_banner" entry when shouldShowAd is
        // true; otherwise the icon is removed from the layout.
        if (PreferenceManager.shouldShowAd()) {
            String remoteConfig = gameUtils.getImageUrl("andarbahar_play_banner");
            DialogUtils.loadImage(this,andarIcon,remoteConfig,null,true);
        }else {
            andarIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
