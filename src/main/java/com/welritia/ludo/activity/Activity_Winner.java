/*
 * Shows the end-of-game result screen for a board game played online, against bots, or locally,
 * and sends the player onward. onCreate scales every view from a 720x1280 pixel design to the real
 * screen. It then parses the "data" intent extra to find the winner, set the win or loss texts,
 * sound and celebration GIFs, and load the winner's picture. onResume points the shared
 * ConnectionManager and event listener at this screen and its background-thread handler, and
 * onDestroy stops that thread and any sound. The two buttons, with back routed to Continue, either
 * close the screen or go to the main dashboard, each after a chance to show an interstitial ad.
 */
package com.welritia.ludo.activity;

import DataStore.Table_Info;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.LudoBotPlaying;
import com.welritia.indianrummyoffline.LudoMainDashboard;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.EventLogger;
import com.welritia.indianrummyoffline.WinnerImageListener;
import com.welritia.indianrummyoffline.SoundPlayer;
import DataStore.PlayingGamePreferences;
import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.ConnectionManager;
import com.welritia.indianrummyoffline.ChatSession;
import com.welritia.indianrummyoffline.AppState;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.MessageCallback;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import utils.PreferenceManager;

/**
 * Acts as the click listener for both result buttons; back press is folded into the Continue path.
 */
@SuppressWarnings("ALL")
public class Activity_Winner extends BaseActivity implements View.OnClickListener {

    /**
     * Sent as arg2 of the message posted to Dashboard.uiHandler at the end of onCreate.
     */
    public static final int NO_VALUE = 0;
    /**
     * Shop Helper
     */
    public ChatSession shopHelper;
    /**
     * Ad Helper
     */
    public AdManager adHelper;
    /**
     * Created in onCreate on handlerThread's looper, so its messages run off the UI thread; handed
     * to ConnectionManager in onResume and emptied in onDestroy.
     */
    public Handler messageHandler;
    /**
     * App Instance
     */
    public final AppState appState = AppState.getInstance();
    public TextView titleText;
    /**
     * Shows the winner's picture: a remote image in online games, an Android drawable resource
     * otherwise.
     */
    public CircularImageView userProfilePic;
    public TextView congratsText;
    public TextView winnerText;
    public Button continueButton;
    public Button exitButton;
    /**
     * Never shown by this class: it is INVISIBLE online, so it keeps its space, and GONE
     * otherwise.
     */
    public TextView timerText;
    /**
     * Read from the "Timer" extra with a default of 5, then replaced by appState.roundDelay in
     * online games.
     */
    public int timerSeconds;
    /**
     * Twelve celebration GIFs, each sized as a square and offset by margins in onCreate; all
     * twelve are hidden when the local player lost.
     */
    public GifImageView tokenFinishGif1;
    public GifImageView tokenFinishGif2;
    public GifImageView tokenFinishGif3;
    public GifImageView tokenFinishGif4;
    public GifImageView tokenFinishGif5;
    public GifImageView tokenFinishGif6;
    public GifImageView tokenFinishGif7;
    public GifImageView tokenFinishGif8;
    public GifImageView tokenFinishGif9;
    public GifImageView tokenFinishGif10;
    public GifImageView tokenFinishGif11;
    public GifImageView tokenFinishGif12;
    /**
     * Display Options
     */
    public final DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .displayer(new RoundedBitmapDisplayer(100))
            .showImageOnLoading(R.drawable.photo_profile)
            .showImageOnFail(R.drawable.photo_profile)
            .cacheInMemory(true)
            .build();
    /**
     * Pixel size of the default display, read once in onCreate; every size set there is a fraction
     * of these.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Both flags come from intent extras; both false means a bot game, which the Exit path passes
     * to PlayingGamePreferences as !isLocal.
     */
    public boolean isOnline = false;
    public boolean isLocal = false;
    /**
     * Started in onCreate before its looper is used and ended with quitSafely in onDestroy.
     */
    public final HandlerThread handlerThread = new HandlerThread("Activity_Winner");
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; any click less than 1000 ms
     * after it is dropped.
     */
    public long lastClickTime = 0;

    /**
     * Back behaves as a Continue click, so it passes the same 1-second guard and network check; if
     * that check fails, back leaves the screen open.
     */
    @Override
    public final void onBackPressed() {
        continueButton.performClick();

    }

    /**
     * Continue finishes this screen and notifies the bot game's handler when not online. Exit goes
     * to the dashboard offline, or logs a leave-table event online before closing.
     */
    @Override
    public void onClick(View view) {

        // elapsedRealtime is monotonic, so changing the wall clock does not affect the guard; e.g.
        // with a last click at 5000 ms, a click at 5800 ms is ignored and one at 6000 ms passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // The time is stored before any branch runs, so a Continue click stopped by the network
        // check still starts a new 1-second window.
        lastClickTime = SystemClock.elapsedRealtime();

        if (view == continueButton) {

            // An interstitial is requested only when none is showing or pending and this activity
            // is neither finishing nor destroyed.
            if (!AdManager.isAdShowing
                    (this) && !AdManager.
                    isAdPending(this) &&
                    !isFinishing() && !isDestroyed()) {
                if (adHelper != null) {
                    adHelper.showInterstitial(5);
                }
            }

            // Stops any sound started through SoundPlayer, such as the win sound from onCreate,
            // before the screen closes.
            SoundPlayer.stopSound();

            // With network mode 1 and no connection, an alert appears and the screen stays open;
            // in other modes Continue goes ahead regardless of connectivity.
            if (!PreferenceManager.isNetworkAvailable(Activity_Winner.this) && PreferenceManager.getNetworkMode() == 1) {
                appState.showAlert(Activity_Winner.this, getString(R.string.No_Internet_Msg), getString(R.string.No_Internet_title));
                return;
            }

            // Only non-online games post message 1089 to LudoBotPlaying's handler; the null check
            // covers that handler not being set.
            if (!isOnline) {
                if (LudoBotPlaying.uiHandler != null) {
                    LudoBotPlaying.uiHandler.sendMessage(LudoBotPlaying.uiHandler.obtainMessage(1089));
                }
            }

            Activity_Winner.this.finish();
            // Enter animation 0 means none, so only this screen's slide-out to the right plays.
            Activity_Winner.this.overridePendingTransition(0, android.R.anim.slide_out_right);

        } else if (view == exitButton) {

            // Same ad condition as on the Continue path.
            if (!AdManager.isAdShowing(this) && !AdManager.isAdPending(this) && !isFinishing() && !isDestroyed()) {
                if (adHelper != null) {
                    adHelper.showInterstitial(5);
                }
            }

            SoundPlayer.stopSound();

            if (!isOnline) {

                // The second argument is true for bot games and false for local games.
                // "isGameResume" is cleared before the dashboard starts, so the finished game is
                // not offered for resume.
                PlayingGamePreferences preferenceEditor = PlayingGamePreferences.getInstance(Activity_Winner.this, !isLocal);
                preferenceEditor.set_isGameResume(false);
                Intent intent = new Intent(Activity_Winner.this, LudoMainDashboard.class);
                // If the dashboard is already in the task, CLEAR_TOP closes the activities above
                // it instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Activity_Winner.this.finish();
                Activity_Winner.this.overridePendingTransition(0, android.R.anim.slide_out_right);

            } else {

                // Online exit reports the player's seat state as event "LT". OnSeat is 1 when the
                // table says the user joined, and "si", the seat index for the saved user ID, is
                // added only in that case.
                JSONObject jsonObject = new JSONObject();
                try {

                    if ((Table_Info) appState.tableHolder.tableInfo != null) {

                        jsonObject.put("OnSeat", ((Table_Info) appState.tableHolder.tableInfo).hasJoinedTable() ? 1 : 0);
                        if (((Table_Info) appState.tableHolder.tableInfo).hasJoinedTable()) {
                            jsonObject.put("si", ((Table_Info) appState.tableHolder.tableInfo).UserSeatIndex(PreferenceManager.getSavedUserId()));
                        }
                        EventLogger.logEvent("LT", jsonObject);
                    } else {

                        // Without table info no event is logged, and the dashboard is started
                        // directly instead.
                        Intent intent = new Intent(Activity_Winner.this, LudoMainDashboard.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    // Runs after both branches, so the activity closes whether or not the event
                    // was logged.
                    Activity_Winner.this.finish();
                    Activity_Winner.this.overridePendingTransition(0, android.R.anim.slide_out_right);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building or logging the event still closes the screen, but
                    // without the slide animation.
                    finish();
                }
            }
        }
    }

    /**
     * Setup order matters: the layout must be inflated before any findViewById, and the handler
     * thread started before its looper is taken. If inflation fails, the activity finishes at once
     * with every field unset, which onDestroy's null and isAlive checks allow for.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_winnner);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        // Closed and cleared in onDestroy.
        shopHelper = new ChatSession(Activity_Winner.this);
        adHelper = AdManager.getInstance(getApplicationContext());

        //region Screen Utils
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the display's pixel size; on a 1080-wide screen every design
        // width below is scaled by 1080/720 = 1.5.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        //endregion

        String Message = getIntent().getStringExtra("data");
        // Both default to false, which selects the bot-game paths below.
        isOnline = getIntent().getBooleanExtra("isOnline", false);
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        // Defaults to 5 when the extra is absent. Online play overwrites it with
        // appState.roundDelay further down.
        timerSeconds = getIntent().getIntExtra("Timer", 5);

        // Must run before getLooper, which returns null for a HandlerThread that has not been
        // started.
        handlerThread.start();
        // Messages to this handler are processed on handlerThread, not on the UI thread. onResume
        // hands this handler to ConnectionManager.
        messageHandler = new Handler(handlerThread.getLooper(), new MessageCallback(Activity_Winner.this, 23));

        //region Initializing FrameLayout
        FrameLayout frameParent = findViewById(R.id.frmToppestFrame);
        // Design values are pixels of a 720x1280 layout. A 1080x1920 screen gets 1080*20/720 = 30
        // px side padding and 1920*20/1280 = 30 px top and bottom padding; integer division rounds
        // every size down.
        int paddingLeftRight = (screenWidth * 20) / 720;
        int paddingTopBottom = (screenHeight * 20) / 1280;
        frameParent.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        //endregion

        //region Initializing Title View
        titleText = findViewById(R.id.tvTitle);
        titleText.setTypeface(appState.typeface);
        // Text sizes are given in raw pixels, so they follow the screen width and ignore the
        // system font scale; 36/720 of 1080 gives 54 px.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 36) / 720);
        //endregion

        userProfilePic = findViewById(R.id.ivUserProfilePic);

        //region Initializing Congratulation Text
        congratsText = findViewById(R.id.tvCongratulationsText);
        congratsText.setTypeface(appState.typeface);
        congratsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        //endregion

        //region Initializing Winner Text
        winnerText = findViewById(R.id.tvWinner);
        winnerText.setTypeface(appState.typeface);
        winnerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        //endregion

        //region Initializing Buttons
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setTypeface(appState.typeface);
        continueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        continueButton.setOnClickListener(this);

        exitButton = findViewById(R.id.btnExit);
        exitButton.setTypeface(appState.typeface);
        exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);
        exitButton.setOnClickListener(this);
        //endregion

        timerText = findViewById(R.id.tvTimer);
        timerText.setTypeface(appState.typeface);
        timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 28) / 720);

        tokenFinishGif1 = findViewById(R.id.gifTokenFinish1);
        tokenFinishGif2 = findViewById(R.id.gifTokenFinish2);
        tokenFinishGif3 = findViewById(R.id.gifTokenFinish3);
        tokenFinishGif4 = findViewById(R.id.gifTokenFinish4);
        tokenFinishGif5 = findViewById(R.id.gifTokenFinish5);
        tokenFinishGif6 = findViewById(R.id.gifTokenFinish6);
        tokenFinishGif7 = findViewById(R.id.gifTokenFinish7);
        tokenFinishGif8 = findViewById(R.id.gifTokenFinish8);
        tokenFinishGif9 = findViewById(R.id.gifTokenFinish9);
        tokenFinishGif10 = findViewById(R.id.gifTokenFinish10);
        tokenFinishGif11 = findViewById(R.id.gifTokenFinish11);
        tokenFinishGif12 = findViewById(R.id.gifTokenFinish12);

        //region Main Frame Layout setup
        int width = screenWidth * 663 / 720;
        // Height keeps the 663:513 design ratio; at width 1080 the frame is 994 px wide (994.5
        // truncated) and 994*513/663 = 769 px tall.
        int height = (width * 513) / 663;
        View frmMainFrame = findViewById(R.id.frmMainFrame);
        // Layout params are edited in place without setLayoutParams; the new sizes apply when the
        // views are first laid out after onCreate.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frmMainFrame.getLayoutParams();
        params.width = width;
        params.height = height;
        //endregion

        //region Title setup
        width = 368 * screenWidth / 720;
        height = (width * 108) / 368;
        TextView tvTitle = findViewById(R.id.tvTitle);
        FrameLayout.LayoutParams tvTitleLayoutParams = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
        tvTitleLayoutParams.width = width;
        tvTitleLayoutParams.height = height;
        // A negative top margin moves the title up by 30/108 of its own height; at width 1080 the
        // title is 552x162 px and moves up 45 px.
        tvTitleLayoutParams.topMargin = height * -30 / 108;
        //endregion

        //region user image Container
        width = 300 * screenWidth / 720;
        // The image container is a square, 300/720 of the screen width.
        height = width;
        View frmUserImageContainer = findViewById(R.id.frmUserImageContainer);
        LinearLayout.LayoutParams frmImageLayoutParams = (LinearLayout.LayoutParams) frmUserImageContainer.getLayoutParams();
        frmImageLayoutParams.width = width;
        frmImageLayoutParams.height = height;
        //endregion

        //region Winner frame setup
        width = 222 * screenWidth / 720;
        height = (width * 195) / 222;
        View frmWinnerFrame = findViewById(R.id.frmWinnerFrame);
        FrameLayout.LayoutParams frmWinnerFrameLayoutParams = (FrameLayout.LayoutParams) frmWinnerFrame.getLayoutParams();
        frmWinnerFrameLayoutParams.width = width;
        frmWinnerFrameLayoutParams.height = height;
        //endregion

        //region User Image setup
        width = 130 * screenWidth / 720;
        height = width;
        // Same view as userProfilePic, looked up again to size it as a square 130/720 of the
        // screen width.
        CircularImageView ivUserImage = findViewById(R.id.ivUserProfilePic);
        FrameLayout.LayoutParams ivUserImageLayoutParams = (FrameLayout.LayoutParams) ivUserImage.getLayoutParams();
        ivUserImageLayoutParams.width = width;
        ivUserImageLayoutParams.height = height;
        //endregion

        //region Badge image setup
        width = 269 * screenWidth / 720;
        height = (width * 68) / 269;
        View ivWinnerBadge = findViewById(R.id.ivWinnerBadge);
        FrameLayout.LayoutParams ivWinnerBadgeLayoutParams = (FrameLayout.LayoutParams) ivWinnerBadge.getLayoutParams();
        ivWinnerBadgeLayoutParams.width = width;
        ivWinnerBadgeLayoutParams.height = height;
        // At width 1080 the badge is 403x101 px and its bottom margin is 101*20/68 = 29 px.
        ivWinnerBadgeLayoutParams.bottomMargin = height * 20 / 68;
        //endregion

        //region Button container setup
        height = 10 * screenHeight / 1280;
        View llButtonContainer = findViewById(R.id.llButtonContainer);
        LinearLayout.LayoutParams llButtonContainerLayoutParams = (LinearLayout.LayoutParams) llButtonContainer.getLayoutParams();
        llButtonContainerLayoutParams.topMargin = height;
        //endregion

        //region Continue Button setup
        width = 150 * screenWidth / 720;
        // At width 1080 each button is 225x75 px.
        height = (width * 50) / 150;
        Button btnContinue = findViewById(R.id.btnContinue);
        LinearLayout.LayoutParams btnContinueLayoutParams = (LinearLayout.LayoutParams) btnContinue.getLayoutParams();
        btnContinueLayoutParams.width = width;
        btnContinueLayoutParams.height = height;
        //endregion

        //region Exit button Setup
        Button btnExit = findViewById(R.id.btnExit);
        // Exit reuses the width and height left by the Continue step, so these two blocks must
        // stay in this order; its left margin is 225*10/50 = 45 px.
        LinearLayout.LayoutParams btnExitLayoutParams = (LinearLayout.LayoutParams) btnExit.getLayoutParams();
        btnExitLayoutParams.width = width;
        btnExitLayoutParams.height = height;
        btnExitLayoutParams.leftMargin = width * 10 / 50;
        //endregion

        //region Timer setup
        height = 50 * (399 * screenWidth / 720) / 399;
        TextView btnTimer = findViewById(R.id.tvTimer);
        LinearLayout.LayoutParams btnTimerLayoutParams = (LinearLayout.LayoutParams) btnTimer.getLayoutParams();
        btnTimerLayoutParams.height = height;
        // At a height of 74 px the top margin is 74*10/50 = 14 px.
        btnTimerLayoutParams.topMargin = height * 10 / 50;
        //endregion

        //region Winner Name Container
        View llWinNameContainer = findViewById(R.id.llWinnerName);
        LinearLayout.LayoutParams llWinNameContainerLayoutParams = (LinearLayout.LayoutParams) llWinNameContainer.getLayoutParams();
        // Uses the timer height from the step above, so it must follow that step; 74*-12/50 is
        // -17.76, which Java truncates toward zero to -17 px, pulling the name row upward.
        llWinNameContainerLayoutParams.topMargin = (height * -12) / 50;
        //endregion

        //region Token Finish Gif 1 setup
        height = width = 260 * screenWidth / 720;

        // GIF 1 gets only a size, 260/720 of the width, and no margins, so it keeps the position
        // its layout gives it.
        FrameLayout.LayoutParams pnThanksAndSadLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif1.getLayoutParams();
        pnThanksAndSadLayoutParams.height = height;
        pnThanksAndSadLayoutParams.width = width;
        //endregion

        //region Token Finish Gif 2 setup
        height = width = 220 * screenWidth / 720;
        FrameLayout.LayoutParams pnConfettiLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif2.getLayoutParams();
        pnConfettiLayoutParams.height = height;
        pnConfettiLayoutParams.width = width;
        // Each margin is a design value divided by the GIF's own design size, so it scales like
        // everything else; at width 1080 GIF 2 is 330 px square with margins 300 and 120 px.
        pnConfettiLayoutParams.leftMargin = (width * 200) / 220;
        pnConfettiLayoutParams.topMargin = (width * 80) / 220;
        //endregion

        //region Token Finish Gif 3 setup
        height = width = 180 * screenWidth / 720;

        FrameLayout.LayoutParams pnAwardLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif3.getLayoutParams();
        pnAwardLayoutParams.height = height;
        pnAwardLayoutParams.width = width;
        // Margins can be larger than the GIF itself, here 400/180 and 300/180 of its width,
        // because they place it across the parent frame.
        pnAwardLayoutParams.leftMargin = (width * 400) / 180;
        pnAwardLayoutParams.topMargin = (width * 300) / 180;
        //endregion

        //region Token Finish Gif 4 setup
        height = width = 200 * screenWidth / 720;
        FrameLayout.LayoutParams pnWeGotLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif4.getLayoutParams();
        pnWeGotLayoutParams.height = height;
        pnWeGotLayoutParams.width = width;
        pnWeGotLayoutParams.leftMargin = (width * 440) / 200;
        pnWeGotLayoutParams.topMargin = (width * 80) / 200;
        //endregion

        //region Token Finish Gif 5 setup
        height = width = 160 * screenWidth / 720;
        FrameLayout.LayoutParams pnDamnLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif5.getLayoutParams();
        pnDamnLayoutParams.height = height;
        pnDamnLayoutParams.width = width;
        pnDamnLayoutParams.leftMargin = (width * 440) / 160;
        pnDamnLayoutParams.topMargin = (width * 500) / 160;
        //endregion

        //region Token Finish Gif 6 setup
        height = width = 160 * screenWidth / 720;
        FrameLayout.LayoutParams pnWowLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif6.getLayoutParams();
        pnWowLayoutParams.height = height;
        pnWowLayoutParams.width = width;
        pnWowLayoutParams.leftMargin = (width * 180) / 160;
        pnWowLayoutParams.topMargin = (width * 560) / 160;
        //endregion

        //region Token Finish Gif 7 setup
        height = width = 280 * screenWidth / 720;
        FrameLayout.LayoutParams pnLoserLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif7.getLayoutParams();
        pnLoserLayoutParams.height = height;
        pnLoserLayoutParams.width = width;
        pnLoserLayoutParams.leftMargin = (width * 180) / 280;
        // At width 1080 GIF 7 is 420 px square, with a left margin of 270 px and a top margin of
        // 1050 px.
        pnLoserLayoutParams.topMargin = (width * 700) / 280;
        //endregion

        //region Token Finish Gif 8 setup
        height = width = 400 * screenWidth / 720;
        FrameLayout.LayoutParams pnHearHearLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif8.getLayoutParams();
        pnHearHearLayoutParams.height = height;
        pnHearHearLayoutParams.width = width;
        pnHearHearLayoutParams.leftMargin = (width * 60) / 400;
        pnHearHearLayoutParams.topMargin = (width * 300) / 400;
        //endregion

        //region Token Finish Gif 9 setup
        height = width = 280 * screenWidth / 720;
        FrameLayout.LayoutParams pnHurraLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif9.getLayoutParams();
        pnHurraLayoutParams.height = height;
        pnHurraLayoutParams.width = width;
        pnHurraLayoutParams.leftMargin = (width * 60) / 280;
        pnHurraLayoutParams.topMargin = (width * 900) / 280;
        //endregion

        //region Token Finish Gif 10 setup
        height = width = 280 * screenWidth / 720;
        FrameLayout.LayoutParams pnLifeLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif10.getLayoutParams();
        pnLifeLayoutParams.height = height;
        pnLifeLayoutParams.width = width;
        pnLifeLayoutParams.leftMargin = (width * 400) / 280;
        pnLifeLayoutParams.topMargin = (width * 860) / 280;
        //endregion

        //region Token Finish Gif 11 setup
        height = width = 280 * screenWidth / 720;
        FrameLayout.LayoutParams pnGoodJobLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif11.getLayoutParams();
        pnGoodJobLayoutParams.height = height;
        pnGoodJobLayoutParams.width = width;
        pnGoodJobLayoutParams.leftMargin = (width * 420) / 280;
        pnGoodJobLayoutParams.topMargin = (width * 680) / 280;
        //endregion

        //region Token Finish Gif 12 setup
        height = width = 220 * screenWidth / 720;
        FrameLayout.LayoutParams pnStupidLayoutParams = (FrameLayout.LayoutParams) tokenFinishGif12.getLayoutParams();
        pnStupidLayoutParams.height = height;
        pnStupidLayoutParams.width = width;
        pnStupidLayoutParams.leftMargin = (width * 20) / 220;
        pnStupidLayoutParams.topMargin = (width * 580) / 220;
        //endregion

        //region Winner setup
        try {
            // Expects JSON shaped like {"data":{"pi":[...]}}; a missing key or malformed text
            // throws and is caught below, which finishes the screen.
            JSONArray jsonArray = new JSONObject(Message).getJSONObject("data").getJSONArray("pi");

            if (jsonArray.length() > 0) {

                JSONObject jsonObject = null;

                // Online, the winner is the first entry whose "w" flag is true; if no entry has
                // it, jsonObject stays null and the texts, sound and picture keep their layout
                // defaults. Offline, the first entry is used.
                if (isOnline) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.getJSONObject(i).has("w") && jsonArray.getJSONObject(i).getBoolean("w")) {
                            jsonObject = jsonArray.getJSONObject(i);
                            break;
                        }
                    }
                } else {
                    jsonObject = jsonArray.getJSONObject(0);
                }

                if (jsonObject != null) {

                    // "_id" and "un" are required and throw when missing; "pp" is read with
                    // optString, so its absence does not throw.
                    String uid = jsonObject.getJSONObject("ui").getString("_id");
                    String userName = AppState.formatName(jsonObject.getJSONObject("ui").getString("un"));
                    String userImage = jsonObject.getJSONObject("ui").optString("pp");

                    if (isOnline) {

                        // The local player won when the winner's _id matches the saved user ID;
                        // only then is the congratulations text shown and the win sound played.
                        if (uid.contentEquals(PreferenceManager.getSavedUserId())) {

                            congratsText.setVisibility(View.VISIBLE);
                            winnerText.setText("You won");
                            titleText.setText("YOU WON");

                            AudioManager audioManager = (AudioManager) Activity_Winner.this.getSystemService(Context.AUDIO_SERVICE);
                            // Sound plays only when the ringer is not silent and the app's sound
                            // setting is on; vibrate mode still lets it play.
                            if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                                if (PreferenceManager.isSoundEnabled()) {
                                    SoundPlayer.playSound(getApplicationContext());
                                }
                            }
                        } else {

                            // On a loss, the congratulations text and all twelve GIFs are removed
                            // with GONE, so they take no space.
                            congratsText.setVisibility(View.GONE);
                            winnerText.setText(userName + " won");
                            titleText.setText("YOU LOST");
                            tokenFinishGif1.setVisibility(View.GONE);
                            tokenFinishGif2.setVisibility(View.GONE);
                            tokenFinishGif3.setVisibility(View.GONE);
                            tokenFinishGif4.setVisibility(View.GONE);
                            tokenFinishGif5.setVisibility(View.GONE);
                            tokenFinishGif6.setVisibility(View.GONE);
                            tokenFinishGif7.setVisibility(View.GONE);
                            tokenFinishGif8.setVisibility(View.GONE);
                            tokenFinishGif9.setVisibility(View.GONE);
                            tokenFinishGif10.setVisibility(View.GONE);
                            tokenFinishGif11.setVisibility(View.GONE);
                            tokenFinishGif12.setVisibility(View.GONE);
                        }
                    } else if (isLocal) {

                        // Local games show the raw "un" value in place of the formatted name and
                        // the title "Result", with no separate win or loss case; the sound still
                        // depends on ringer mode and the sound setting.
                        userName = jsonObject.getJSONObject("ui").getString("un");
                        congratsText.setVisibility(View.GONE);
                        winnerText.setText(userName + " won");
                        titleText.setText("Result");

                        AudioManager audioManager = (AudioManager) Activity_Winner.this.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                            if (PreferenceManager.isSoundEnabled()) {
                                SoundPlayer.playSound(getApplicationContext());
                            }
                        }

                    } else {

                        // Bot games compare the winner's _id with the "ouid" preference instead of
                        // the saved user ID.
                        if (uid.contentEquals(PreferenceManager.preferences.getString("ouid", ""))) {
                            congratsText.setVisibility(View.VISIBLE);
                            winnerText.setText("You won");
                            titleText.setText("YOU WON");

                            AudioManager audioManager = (AudioManager) Activity_Winner.this.getSystemService(Context.AUDIO_SERVICE);
                            if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                                if (PreferenceManager.isSoundEnabled()) {
                                    SoundPlayer.playSound(getApplicationContext());
                                }
                            }
                        } else {
                            congratsText.setVisibility(View.GONE);
                            winnerText.setText(userName + " won");
                            titleText.setText("YOU LOST");
                            tokenFinishGif1.setVisibility(View.GONE);
                            tokenFinishGif2.setVisibility(View.GONE);
                            tokenFinishGif3.setVisibility(View.GONE);
                            tokenFinishGif4.setVisibility(View.GONE);
                            tokenFinishGif5.setVisibility(View.GONE);
                            tokenFinishGif6.setVisibility(View.GONE);
                            tokenFinishGif7.setVisibility(View.GONE);
                            tokenFinishGif8.setVisibility(View.GONE);
                            tokenFinishGif9.setVisibility(View.GONE);
                            tokenFinishGif10.setVisibility(View.GONE);
                            tokenFinishGif11.setVisibility(View.GONE);
                            tokenFinishGif12.setVisibility(View.GONE);
                        }
                    }

                    if (isOnline) {
                        // A value without "http" is treated as a path under the avatar base URL,
                        // so "a.png" becomes the base followed by "a.png"; otherwise it is loaded
                        // as a full URL. WinnerImageListener receives the load callbacks.
                        if (!userImage.contains("http")) {
                            String imgUrl = PreferenceManager.getAvatarBaseUrl();
                            imgUrl += userImage;

                            ImageLoader.getInstance().displayImage(imgUrl, userProfilePic, imageOptions, new WinnerImageListener(Activity_Winner.this));
                        } else {
                            ImageLoader.getInstance().displayImage(userImage, userProfilePic, imageOptions, new WinnerImageListener(Activity_Winner.this));
                        }
                    } else {
                        // Offline, "pp" holds an Android drawable resource ID; optInt yields 0
                        // when it is absent or not a number.
                        int avatarResId = jsonObject.getJSONObject("ui").optInt("pp");
                        userProfilePic.setImageResource(avatarResId);
                    }
                }
            } else {
                // An empty player list closes the screen.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // finish() does not end onCreate, so the timer and ad steps below still run after a
            // parse failure.
            finish();
        }
        //endregion

        if (isOnline) {
            // Online, the stored seconds are replaced with appState.roundDelay, whatever the
            // "Timer" extra held.
            timerText.setVisibility(View.INVISIBLE);
            timerSeconds = appState.roundDelay;
        } else {
            timerText.setVisibility(View.GONE);
        }


        if (Dashboard.uiHandler != null && PreferenceManager.shouldShowAd()) {
            // Message 1002 with arg1 1 is posted only when the dashboard's handler exists and
            // PreferenceManager allows ads.
            Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(1002, 1, NO_VALUE));
        }
    }

    @Override
    public final void onDestroy() {
        // Each release step is guarded, and exceptions are only logged, so super.onDestroy still
        // runs even when onCreate stopped early.
        try {
            if (shopHelper != null) {
                shopHelper.close();
                shopHelper = null;
            }

            if (messageHandler != null) {
                // Removes pending messages and callbacks, so none still queued run on the handler
                // thread after the screen is gone.
                messageHandler.removeCallbacksAndMessages(null);
            }

            if (handlerThread != null && handlerThread.isAlive()) {
                // quitSafely lets messages that are already due run, then ends the looper and with
                // it the thread.
                handlerThread.quitSafely();
            }
            SoundPlayer.stopSound();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Runs on each resume, so these shared static fields point at this screen and its handler
     * while it is in front; messages sent through ConnectionManager.handler are then processed on
     * handlerThread.
     */
    @Override
    public final void onResume() {
        super.onResume();
        appState.eventHandler.listener = this;
        ConnectionManager.currentActivity = this;
        ConnectionManager.handler = messageHandler;
    }
}
