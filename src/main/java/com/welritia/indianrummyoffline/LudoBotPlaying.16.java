package com.welritia.indianrummyoffline;
import DataStore.PlayingGamePreferences;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.xpTimer.KGenProvider;
import com.github.siyamed.shapeimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import utils.PreferenceManager;

import widget.WheelView;

@SuppressWarnings({"ConstantConditions", "deprecation", "Deprecation"})
public class LudoBotPlaying extends BaseActivity2 implements View.OnClickListener, KGenLeaderboardListener {
    public static Handler uiHandler;
    public static Handler uiHandler2;
    // Static, so it is shared across instances; onCreate replaces it with a new list.
    public static ArrayList chatMessages = new ArrayList<>();
    public TextView chipsText;
    public FrameLayout bottomFrame;
    public BotController botController;
    public FrameLayout boardLayout;
    public TextView gamePointsText;
    public int turnState;
    public PlayingGamePreferences playingPrefs;
    public Animation animation;
    public int screenWidth;
    public int screenHeight;
    public FrameLayout centerFrame;
    public TextView statusText;
    public ImageView topLeftBootImage;
    public ImageView bottomLeftBootImage;
    public ImageView topRightBootImage;
    public ImageView bottomRightBootImage;
    public ImageView blDot1Image;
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
    public int lastDiscardIndex;
    public Button fourPlayer3Button;
    public Button onePlayer4Button;
    public Button threePlayer1Button;
    public FrameLayout boardFrame;
    public Animation alphaTurnAnim;
    public Animation handPointerAnim;
    public Animation bounceAnimation;
    public Animation diceGlowAnim;
    public Animation magicRingAnim;
    public Animation diceScaleAnim;
    public RoundedImageView avatarPlayer0;
    public RoundedImageView avatarPlayer3;
    public RoundedImageView avatarPlayer1;
    public TextView messageText;
    public RoundedImageView avatarPlayer2;
    public Button betButton;
    public Button btnClose;
    public int moveState;
    public ImageView magicUseRing;
    public ImageView diceOverlayOne;
    public ImageView bottomLeftTurnHighlight;
    public ImageView diceOverlayThree;
    public ImageView coinImage;
    public ImageView bottomRightTurnHighlight;
    public ImageView tlDot2Image;
    public ImageView arrowImage;
    public ImageView crownImage;
    public ImageView borderImage;
    public ImageView glowImage;
    public TextView bottomLeftNameText;
    public boolean isAnimationEnabled;
    public ImageView brDot2Image;
    public ImageView blDot2Image;
    public ImageView brDot3Image;
    public boolean isGlobal;
    public ImageView ivGiftBox;
    public GifImageView gifAnimation;
    public Dialog settingsDialog;
    public ConstraintLayout headerLayout;
    public TextView titleText;
    public FrameLayout dimFrame;
    public ConstraintLayout layoutLeftPlayer;
    public ConstraintLayout bottomLeftUserLayout;
    public ConstraintLayout bottomRightUserLayout;
    public TextView nameText1;
    public FrameLayout scoreFrame;
    public TextView nameText2;
    public ImageView diceArrowImage;
    public FrameLayout bottomLeftDiceBackground;
    public TextView bottomRightNameText;
    public FrameLayout topLeftDiceBackground;
    public FrameLayout topRightDiceBackground;
    public Button exitGameButton;
    public FrameLayout bottomRightDiceBackground;
    public ImageView avatarImageD;
    public ImageView avatarImageB;
    public ImageView avatarImageA;
    public WheelView opponentWheel;
    public ImageView activeTokenImage;
    public LinearLayout betLayout;
    public TextView betText;
    public TextView potText;
    public LinearLayout actionLayout;
    public ImageView dotImage;
    public LinearLayout infoLayout;
    public TextView bubbleText2;
    public TextView bottomRightChatText;
    public TextView bubbleText1;
    public TextView magicCounterText;
    public FrameLayout leftFrame;
    public ImageView bottomImage;
    public ImageView diceFaceTwo;
    public BoardListener boardListener;
    public ImageView boardMarkerTwo;
    public ImageView twoDiceGlowImage;
    public AdManager adHelper;
    public KGenProvider kgenProvider;
    public ImageView boardMarkerOne;
    public FrameLayout bottomRightBadgeFrame;
    public FrameLayout bottomBadgeFrame;
    public ImageView brDot1Image;
    public FrameLayout topLeftBadgeFrame;
    public ImageView blDot3Image;
    public ImageView topRightBadgeImage;
    public int retryCount;
    public ImageView chipsIcon;
    public LinearLayout bottomLeftDotContainer;
    public ImageView topLeftBadgeImage;
    public ImageView bottomBadgeImage;
    public ImageView bottomRightBadgeImage;
    public ImageView tagImage;
    public TextView bottomLeftChatText;
    public FrameLayout topRightBadgeFrame;
    public ImageView opponentSearchImage;
    public Dialog adDialog;
    // Index 0 stays null; indices 1..16 are filled in onCreate.
    public final Button[] BTN = new Button[17];
    public final PathCursor[] player1Tokens = new PathCursor[4];
    public final DialogUtils appSettings = DialogUtils.getInstance();
    public final boolean[] playerActive = new boolean[4];
    public final TextView[] collectTexts;
    public final ImageView[] playerAvatarImages;
    // SystemClock.elapsedRealtime() of the last accepted click, used by onClick's one-second
    // debounce.
    public long lastClickTime;
    public final int[] seatValues;
    public final ImageView[] chipImages;
    public int tokenIndex;
    public JSONArray botsJson;
    public int botSeatIndex;
    public boolean autoPlayPending;
    public boolean autoPlayEnabled;
    // Seat index for the bottom-right corner; onCreate sets it to 3 for a new game.
    public int bonusSquareB;
    public int bonusSquareC;
    public int bonusSquareD;
    public long bidAmount;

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
            requestPlayerInfo(0);
        } else if (v == avatarPlayer3) {
            requestPlayerInfo(bonusSquareB);
        } else if (v == avatarPlayer1) {
            requestPlayerInfo(bonusSquareD);
        } else if (v == avatarPlayer2) {
            requestPlayerInfo(bonusSquareC);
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
        screenWidth = displaymetrics.widthPixels;
        PreferenceManager.setPlayGameCount(0);
        botController = BotController.getInstance();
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
        playerCount = getIntent().getIntExtra("player", 2);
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
            chipsText.setText(" " + (PreferenceManager.getChips() > 0L ? appSettings.formatShortAmount(PreferenceManager.getChips()) : " ") + " ");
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
        potText.setTextSize(0, screenWidth * 26 / 720);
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
        betText.setTextSize(0, screenWidth * 26 / 720);

        magicCounterText = (TextView) findViewById(R.id.tvMagicCounter);
        magicCounterText.setTextSize(0, screenWidth * 24 / 720);
        if (this.autoPlayEnabled || isGlobal) {
            boardMarkerOne = (ImageView)findViewById(R.id.ivFourDiceGlow);
            boardMarkerTwo =(ImageView)findViewById(R.id.ivThreeDiceGlow);
            diceFaceTwo = (ImageView)findViewById(R.id.ivOneDiceGlow);
            twoDiceGlowImage = (ImageView)findViewById(R.id.ivTwoDiceGlow);
        }
        else {
            boardMarkerOne = (ImageView)findViewById(R.id.ivFourDiceGlow);
            boardMarkerTwo =(ImageView)findViewById(R.id.ivThreeDiceGlow);
            diceFaceTwo = (ImageView)findViewById(R.id.ivOneDiceGlow);
            twoDiceGlowImage = (ImageView)findViewById(R.id.ivTwoDiceGlow);
        }
        tagImage = (ImageView)findViewById(R.id.ivTimeout);
        ivGiftBox = (ImageView)findViewById(R.id.ivStartRound);

        TextView tvVsText = (TextView)findViewById(R.id.tvVsText);
        tvVsText.setTextSize(0, screenWidth * 60 / 720);

        TextView tvTextMessage = (TextView) findViewById(R.id.tvTextMessage);
        tvTextMessage.setTextSize(0, screenWidth * 48 / 720);


        TextView tvSupport2PlayerText = (TextView) findViewById(R.id.tvSupport2PlayerText);
        tvSupport2PlayerText.setTextSize(0, screenWidth * 28 / 720);
        tvSupport2PlayerText.setPadding(0,screenHeight * 10 / 1280, 0,0);
        activeTokenImage = (ImageView)findViewById(R.id.ivSelfUser);
        opponentSearchImage = (ImageView)findViewById(R.id.ivOpponentSearch);
        diceArrowImage = (ImageView)findViewById(R.id.ivDiceArrow);




        scoreFrame = (FrameLayout) findViewById(R.id.frmSearchingFrame);
        scoreFrame.setOnClickListener(this);
        // Stops any scroll still in progress. The wheel was disabled above so the user cannot spin
        // it.
        opponentWheel.wheelScroller.scroller.forceFinished(true);
        scoreFrame.setVisibility(View.GONE);
        activeTokenImage = (ImageView)findViewById(R.id.ivSelfUser);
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
        betButton.setTextSize(0, screenWidth * 28 / 720);
        // The bet button starts disabled, so it takes no clicks until something enables it.
        betButton.setEnabled(false);
        betButton.setOnClickListener(this);

        leftFrame.setVisibility(View.INVISIBLE);
        magicUseRing = (ImageView)findViewById(R.id.ivMagicUseRing);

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

        messageText = (TextView) findViewById(R.id.notificationText);
        messageText.setTextSize(0, screenWidth * 28 / 720);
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
        nameText1.setTextSize(0, screenWidth * 20 / 720);

        if (autoPlayEnabled || isGlobal){
            nameText2 = (TextView) findViewById(R.id.tvUserNameTopRight);
            nameText2.setTextSize(0, screenWidth * 20 / 720);

            bottomRightNameText = (TextView) findViewById(R.id.tvUserNameBottomRight);
            bottomRightNameText.setTextSize(0, screenWidth * 20 / 720);
        }
        else {
            nameText2 = (TextView) findViewById(R.id.tvUserNameTopRight);
            nameText2.setTextSize(0, screenWidth * 20 / 720);

            bottomRightNameText = (TextView) findViewById(R.id.tvUserNameBottomRight);
            bottomRightNameText.setTextSize(0, screenWidth * 20 / 720);
        }

        bottomLeftNameText = (TextView) findViewById(R.id.tvUserNameBottomLeft);
        bottomLeftNameText.setTextSize(0, screenWidth * 20 / 720);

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

        bubbleText2.setTextSize(0, (screenWidth * 28) / 720);
        bubbleText2.setMaxWidth((screenWidth * 220) / 720);
        bubbleText2.setVisibility(View.GONE);
        bottomRightChatText.setTextSize(0, (screenWidth * 28) / 720);
        bottomRightChatText.setMaxWidth((screenWidth * 220) / 720);
        bottomRightChatText.setVisibility(View.GONE);


        bottomLeftChatText = (TextView)findViewById(R.id.tvChatBottomLeft);
        bottomLeftChatText.setTextSize(0, (screenWidth * 28) / 720);
        bottomLeftChatText.setMaxWidth((screenWidth * 220) / 720);
        bottomLeftChatText.setVisibility(View.GONE);

        bubbleText1 = (TextView)findViewById(R.id.tvChatTopLeft);
        bubbleText1.setTextSize(0, (screenWidth * 28) / 720);
        bubbleText1.setMaxWidth((screenWidth * 220) / 720);
        bubbleText1.setVisibility(View.GONE);
        bottomLeftDiceBackground.setVisibility(View.INVISIBLE);
        bottomRightDiceBackground.setVisibility(View.INVISIBLE);
        topLeftDiceBackground.setVisibility(	View.INVISIBLE);
        topRightDiceBackground.setVisibility(View.INVISIBLE);

        topRightDiceBackground.post(new BotPlayingRunnable(this, 0));
        bottomRightDiceBackground.post(new BotPlayingRunnable(this, 1));
        bottomLeftDiceBackground.post(new BotPlayingRunnable(this, 2));
        topLeftDiceBackground.post(new BotPlayingRunnable(this, 3));
        // chatMessages is static and outlives this activity. A fresh list keeps messages from an
        // earlier game from showing.
        chatMessages = new ArrayList<>();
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
                showMessageOnUi(getResources().getString(R.string.please_wait));
                playingPrefs.printData();
                // uiHandler is used here without a null check, so the initHandler call above must
                // have assigned it. The saved game is restored after three seconds while the wait
                // message shows.
                LudoBotPlaying.uiHandler.postDelayed(new BotPlayingRunnable(this, 18), 3000L);
            }
        } else {
            uiHandler2 = new Handler(new MessageHandlerBackUp(this));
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
        ListenerRegistry registry = appSettings.listenerRegistry;
        BoardListener listener = new BoardListener(clickHandler);
        registry.register(listener);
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
}
