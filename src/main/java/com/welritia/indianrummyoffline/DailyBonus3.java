/*
 * Runs the daily bonus screen: on creation it reads the stored streak count and last collect day,
 * decides whether to show a streak dialog, and shows the reward for the current slot on a plain
 * and a doubled collect button. The reward slot comes from the stored count, clamped to 0..4, and
 * indexes the remote table's dailyBonusValues for both labels and rewardAmount. Collecting calls
 * animateChipsFly, which disables the buttons and flies 15 prebuilt chip images toward the chip
 * counter. resetRewardState zeroes the streak after the streak dialog and redraws the list and
 * labels. Handlers, listeners and runnables get this activity and an integer mode to pick their
 * action.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.kgen.KGenHelper;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.dionsegijn.konfetti.KonfettiView;

import utils.PreferenceManager;

/**
 * Activity whose views, streak values and dialogs are public fields, so the listener, callback and
 * runnable objects it creates can read and change them.
 */
public class DailyBonus3 extends BaseActivity {
    /**
     * Static, and replaced with a fresh handler in onCreate and in resetRewardState, so it always
     * points at the latest instance's message callback.
     */
    public static Handler uiHandler;
    public ConstraintLayout mainFrame;
    public android.view.ViewGroup kgenFrame;
    public AdManager adManager;
    /**
     * Exactly 15 chip images, created hidden in onCreate and reused by every chip flight, one
     * animator per entry.
     */
    public final ImageView[] chipViews = new ImageView[15];
    public ImageView collect2xIcon,videoIcon;
    public TextView collectButton;
    public ConstraintLayout collect2xLayout,collectLayout;
    public RewardAdapter rewardAdapter;
    public Handler mainHandler;
    public TextView twoXAmount;
    public TextView chipsText;
    /**
     * Stored streak count clamped to at most 4, so it is a valid index into a five-entry reward
     * table.
     */
    public int streakDay;
    public Dialog pauseDialog,streakDialog;
    public int rewardSlot;
    public KGenHelper kGenHelper;
    public boolean kgenShown = false;
    public ImageView orIcon;
    public Animation fadeAnim;
    public long rewardAmount;
    public View chipsIcon ;
    public Animation buttonClickAnim;
    public boolean isAnimating = false;

    public RemoteConfigManager2 rewardTable;

    /**
     * Counts at or above this are clamped to slot 4 and, in onCreate, always bring up a streak
     * dialog.
     */
    public final int MAX_STREAK =5;
    public RecyclerView rewardList;
    public int dayIndex;
    public long lastCollectTime = 0;
    public final DialogUtils  gameState =  DialogUtils.getInstance();
    public final DailyBonusListener dailyBonusListener = new DailyBonusListener(this, 0);
    // Background thread
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Colours everything after the first colon white. With no colon, indexOf gives -1 and the
     * start becomes 0, so the whole string is coloured; for " 12" the span covers all three
     * characters.
     */
    public static SpannableString colorAfterColon(String text) {
        int colonIndex = text.indexOf(":");
        SpannableString spannable = new SpannableString(text);

        spannable.setSpan(
                new ForegroundColorSpan(Color.WHITE),
                colonIndex+1,                 // start after colon
                text.length(),         // to the end of string
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannable;
    }
    @Override
    public final void onBackPressed() {
        // Back only acts as a tap on the collect button while that button is enabled; otherwise it
        // is ignored and the screen stays open.
        if (collectLayout.isEnabled()) collectLayout.performClick();
    }
 /**
  * Adds each ancestor's left offset recursively until it reaches the child of the root view,
  * giving an x position in root coordinates; the view must be attached under that root.
  */
 public final int getAbsoluteLeft(View view) {
     if (view.getParent() == view.getRootView()) {
         return view.getLeft();
     } else {
         return view.getLeft() + getAbsoluteLeft((View) view.getParent());
     }
 }

    /**
     * Same recursion as getAbsoluteLeft, summing top offsets for a y position in root coordinates.
     */
    public final int getAbsoluteTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        } else {
            return  view.getTop() + getAbsoluteTop((View) view.getParent());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dailybonus3);
        kGenHelper = KGenHelper.getInstance(this);

        mainHandler = new Handler();
        rewardTable = RemoteConfigManager2.getInstance();
       fadeAnim  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
       adManager = AdManager.getInstance(getApplicationContext());
        KonfettiView kV = findViewById(R.id.viewKonfetti);
        rewardList = findViewById(R.id.rv_daily);
        TextView tvt = findViewById(R.id.tvTittle);
        // Title size scales with screen width at 50 px per 1280 px in integer math; at 720 px
        // wide, 720*50/1280 gives 28 px.
        tvt.setTextSize(TypedValue.COMPLEX_UNIT_PX,gameState.screenWidth*50/1280);
        orIcon = findViewById(R.id.iv_or_daily);

        collectLayout = findViewById(R.id.c1_lini);
        chipsIcon  = findViewById(R.id.chips_icon1);
        TextView btnCollect = findViewById(R.id.text_collect_chips);
        collectButton = findViewById(R.id.btncollect);
        collect2xLayout = findViewById(R.id.ll_collect2x_bg);
        collect2xIcon = findViewById(R.id.ll_collect2x);

        // Both collect buttons use the same press/release timing and interpolator; mode 0 is the
        // plain collect and mode 1 the doubled collect.
        ViewScaleAnimator a = ViewScaleAnimator.attach(collectLayout);
        a.applyDefaults();
        a.pressDuration = 50L;       // durasi animasi turun (ms)
        a.releaseDuration = 125L;
        AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        a.pressInterpolator = interpolator;
        a.releaseInterpolator = interpolator;

        a.setClickListener(new DailyBonusClickListener(this,0));
        ViewScaleAnimator b = ViewScaleAnimator.attach(collect2xLayout);
        b.applyDefaults();
        b.pressDuration = 50L;       // durasi animasi turun (ms)
        b.releaseDuration = 125L;
        b.pressInterpolator = interpolator;
        b.releaseInterpolator = interpolator;
        b.setClickListener(new DailyBonusClickListener(this,1));
        ImageView chipCoin = findViewById(R.id.chipsxcoin);
        videoIcon = findViewById(R.id.tv_icn);
        twoXAmount = findViewById(R.id.txt_2xChip);;
        TextView multiCollect = findViewById(R.id.MultiCollect);

        uiHandler = new Handler(new DailyBonusMessageCallback(this));

        chipsText = findViewById(R.id.chips);

        mainFrame = findViewById(R.id.main_frame);
        kgenFrame = findViewById(R.id.kgen_daily_frame);
        Animation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(1000);

        // All chip images share one size, taken from a dimension resource, and one set of params
        // pinning them to the frame's top-left; the flight animation moves them from there.
        int width = (int) getResources().getDimension(R.dimen._32sdp);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width,width);
        params.startToStart = 0;
        params.topToTop = 0;

        for(int i = 0; i < 15; i++) {
            chipViews[i] = new ImageView(this);
            chipViews[i].setBackgroundResource(R.drawable.ic_chip11);
            mainFrame.addView(chipViews[i], params);
            chipViews[i].setVisibility(View.GONE);
            Objects.toString(chipViews[i]);
        }
        // The blink runnable gets a one-second fade-in and starts two seconds after creation.
        new Handler().postDelayed(new DailyBonusBlinkRunnable(this,blinkAnimation), 2000);

        // Show chips from local storage
        chipsText.setText(gameState.formatChips(PreferenceManager.getChips()));

        // --- DAILY BONUS LOGIC ---
        // Today (day of year) and the stored streak count, which the collect handlers save.
        gameState.dbCollectDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // The stored count drives the branch below; lastCollectDay 0 means nothing was ever
        // collected.
        gameState.dayIndex = PreferenceManager.getDbCount();
        SharedPreferences prefs = PreferenceManager.preferences;
        final int lastCollectDay = prefs == null ? 0 : prefs.getInt("DB_COLLECT_DAY", 0);
        final int currentDay = gameState.dbCollectDay;
        // At count 5 or more a dialog is always shown: "reset" when the last collect was yesterday
        // or never happened, "broken" for any other gap.
        if (gameState.dayIndex >= 5) {
            PreferenceManager.setDbCount(gameState.dayIndex);
            if (lastCollectDay != 0) {
                // A day-of-year difference of 1 counts as consecutive, and so does day 1 after day
                // 365 or 366 across a year end; for example, last 365 and today 1 passes.
                if ((currentDay - lastCollectDay == 1) || (currentDay == 1 && lastCollectDay == 365) || (currentDay == 1 && lastCollectDay == 366)) {
                    showStreakDialog("Hey, your daily Streak is going to reset. \n Watch video ads to continue your daily Streak " +
                            " \n & get higher rewards. ", "Daily Streak Reset!");
                }
                else
                    showStreakDialog("Hey, your daily Streak is broken. \n Watch video ads to continue your daily Streak " +
                            " \n & get higher rewards. ", "Daily Streak Broken!");
           }
            else
              showStreakDialog("Hey, your daily Streak is going to reset. \n Watch video ads to continue your daily Streak " +
                      " \n & get higher rewards. ", "Daily Streak Reset!");

        }else {
            // CASE 1 & 2: Day difference is 1 -> do nothing

            if (lastCollectDay != 0) {
                // Consecutive days keep the streak and show nothing; any other gap, including 0
                // for a second visit the same day, shows the broken dialog.
                if ((currentDay - lastCollectDay == 1) || (currentDay == 1 && lastCollectDay == 365) || (currentDay == 1 && lastCollectDay == 366)) {

                } else {
                    // CASE 3: Streak broken
                    showStreakDialog("Hey, your daily Streak is broken. \n Watch video ads to continue your daily Streak " +
                            " \n & get higher rewards.", "Daily Streak Broken!");
                }
            } else {
                // First time collecting
                gameState.dayIndex = 0;
                // First-ever visit stores count 0 so the first slot is offered.
                PreferenceManager.setDbCount(0);
            }
        }



        streakDay = PreferenceManager.getDbCount();
        // Clamps the slot: a stored count of 7 becomes 4, so the last table entry is offered.
        if (streakDay >= MAX_STREAK) streakDay = 4;
        rewardSlot =streakDay;
        try {
            // Falls back to 100 chips when the table is null or indexing throws; the modulo keeps
            // the index in 0..4.
            rewardAmount = rewardTable != null ? rewardTable.dailyBonusValues[rewardSlot % 5] : 100L;
        }catch (Exception e){
            rewardAmount = 100;
            e.printStackTrace();
        }
        rewardAdapter = new RewardAdapter(this);
        setupRewardList();
        // Labels use the slot's table value directly; a value of 500 shows "Collect 500" here and
        // "1000" on the doubled button.
        collectButton.setText("Collect "+rewardTable.dailyBonusValues[rewardSlot]);
        orIcon.setVisibility(View.VISIBLE);
        collect2xIcon.setVisibility(View.VISIBLE);
        twoXAmount.setVisibility(View.VISIBLE);;
        collect2xLayout.setVisibility(View.VISIBLE);

        // Posted to the main thread, so mode 0 runs after onCreate returns and the layout pass has
        // been queued.
        mainHandler.post(new CollectRunnable(this,0));
        twoXAmount.setText(String.valueOf(rewardTable.dailyBonusValues[rewardSlot]*2L));
        SharedPreferences prefs1 = PreferenceManager.preferences;
        // Counter stored under "useremailshow", raised by one on every creation of this screen;
        // stays 0+1 when preferences are not loaded and is then not saved.
        long show1 = (prefs1 != null ? prefs1.getLong("useremailshow", 0L) : 0L) + 1;
        SharedPreferences prefs2 = PreferenceManager.preferences;
        if (prefs2 != null) {
            PrefsHelper.putLong(prefs2, "useremailshow", show1);
        }
        // One PromoPopup is built lazily and reused by later instances through the shared static
        // field.
        if (PromoPopup.sharedInstance == null) {
            PromoPopup.sharedInstance = new PromoPopup(this);
        }
        gameState.promoPopup = PromoPopup.sharedInstance;
        // Only on slot 0: wins are the sum of the quest and online counters, losses the absolute
        // difference from games played; 10 played and 3 won log a loss of 7.
        if(streakDay == 0) {
            int qK = PreferenceManager.getQuestKnock() + PreferenceManager.getQuestKnock3Player() + PreferenceManager.getQuestKnock4Player() + PreferenceManager.getQuestWon5Player() + PreferenceManager.getOnlinePlayer();
            int gP = PreferenceManager.getGamePlayed();
            long gL = Math.abs(gP - qK);
            gameState.logEvent("day1_user_came_played : " + colorAfterColon(" " + gP));
            gameState.logEvent("day1_user_came_win" + colorAfterColon(" " + qK));
            gameState.logEvent("day1_user_came_loss" +colorAfterColon( " "+gL));
        }
        // Mode 1 runs on the background executor, only when a KGen session exists and its config
        // asks for KGen to be shown.
        if (!kGenHelper.isSessionNull()&& kGenHelper.getkGenConfig() != null && kGenHelper.getkGenConfig().isToShowKgen()){
            CollectRunnable f = new CollectRunnable(this,1);
            executor.execute(f);
        }

    }

    /**
     * Gives the KGen daily reward first when it was shown, then blocks further collects and starts
     * the chip flight from whichever button was tapped.
     */
    public final void animateChipsFly(boolean on2x) {
        try {
            // A KGen failure is printed and does not stop the chip animation below.
            if (!kGenHelper.isSessionNull()&& kgenShown && kGenHelper.getkGenConfig() != null
                    && kGenHelper.getkGenConfig().isToShowKgen()) {
                    kGenHelper.grantDailyReward(this);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Turning off clicks on all three controls keeps a second tap from starting another
        // collect while chips are flying.
        collect2xLayout.setClickable(false);
        collect2xIcon.setClickable(false);
        collectButton.setClickable(false);

        try {
            if (!AdManager.isAdsDisabled(DailyBonus3.this)) {
                if (!AdManager.isInterstitialLoaded(DailyBonus3.this)) {
                    if (!isFinishing() && !isDestroyed()) {
                        if (adManager != null) {
                            adManager.showInterstitial(10);
                        }
                    }
                }
            }
        int fromX, fromY;

        if (on2x) {
            fromX = getAbsoluteLeft(collect2xIcon);
            fromY = getAbsoluteTop(collect2xIcon);
        } else {
            fromX = getAbsoluteLeft(collectButton);
            fromY = getAbsoluteTop(collectButton);
        }

        // Target sits inside the chip counter, offset by 7/720 of screen width and 25/1280 of
        // height; on 720x1280 that is 7 px right and 25 px down.
        int toX = getAbsoluteLeft(chipsText) + (7 * gameState.screenWidth / 720);
        int toY = getAbsoluteTop(chipsText) + (25 * gameState.screenHeight / 1280);

        // Halfway height for the turn point; from y 900 to y 100 this gives 500.
        int midY = (fromY + toY) / 2;

        Point start = new Point(fromX, fromY);
        Point p1 = new Point(0, fromY);
        Point mid = new Point(gameState.screenWidth, midY);
        Point end = new Point(toX, toY);

        // Four path points: the button, the left edge at the button's height, the right edge at
        // mid-height, then the counter, passed as-is to every chip's listener.
        Point[] pathPoints = new Point[] { start, p1, mid, end };

        for (int i = 0; i < 15; i++) {
            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
            anim.setDuration(1000);
            // Each chip starts 70 ms after the previous one; the 15th starts at 980 ms and lands
            // at 1980 ms.
            anim.setStartDelay(i * 70);

            final int index = i;

            anim.addUpdateListener(new CoinFlightListener(chipViews, index, pathPoints));

            anim.start();

            int finalI = i;
            // The end listener gets the chip index and which button was used, so it can act once
            // chips arrive.
            anim.addListener(new ChipAnimListener(this,finalI,index,on2x));
        }
        }catch (Exception e){
            e.getMessage();
            e.printStackTrace();}}

    /**
     * Builds a new streak dialog each call and keeps it in streakDialog for resetRewardState. Back
     * can close it, an outside touch cannot; the close icon uses mode 2, the main button mode 3,
     * and the dismiss listener reacts to any close.
     */
    public final void showStreakDialog(final String msg, final String title) {
        streakDialog = new Dialog(DailyBonus3.this, R.style.Theme_Transparentall);
        streakDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        streakDialog.setContentView(R.layout.breck_daily);
        streakDialog.setCancelable(true);
        streakDialog.setCanceledOnTouchOutside(false);
        TextView cancel_btn = streakDialog.findViewById(R.id.title);
        TextView tvText_dialog = streakDialog.findViewById(R.id.message);
        ImageView close = streakDialog.findViewById(R.id.close);
        Button button1 = streakDialog.findViewById(R.id.button1);
        close.setVisibility(View.VISIBLE);
        cancel_btn.setText(title);
        tvText_dialog.setText(msg);
        close.setOnClickListener(new DailyBonusClickListener(this,2));
        streakDialog.setOnDismissListener(new StreakDialogDismissListener(this));
        ViewScaleAnimator a = ViewScaleAnimator.attach(button1);
        a.applyDefaults();
        a.pressDuration = 50L;       // durasi animasi turun (ms)
        a.releaseDuration = 125L;
        a.releaseInterpolator = a.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        // listener klik
        a.setClickListener(new DailyBonusClickListener(this,3));
        DialogUtils.showDialog(DailyBonus3.this,streakDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Needs streakDialog set by showStreakDialog, since it dismisses it first. Saves today as the
     * collect day and count 0, so tomorrow counts as consecutive, then rebuilds the adapter,
     * handler and labels for slot 0.
     */
    public final void resetRewardState() {
        streakDialog.dismiss();
        // Reset streak
        gameState.dayIndex = 0;
        PreferenceManager.setDbCollectDay(gameState.dbCollectDay);
        PreferenceManager.setDbCount(gameState.dayIndex);
        streakDay = PreferenceManager.getDbCount();

        if (streakDay >= MAX_STREAK) streakDay = 4;
        rewardSlot =streakDay;
        rewardAdapter = new RewardAdapter(this);
        uiHandler = new Handler(new DailyBonusMessageCallback(this));
        collectButton.setText("Collect "+rewardTable.dailyBonusValues[rewardSlot]);
        twoXAmount.setText(String.valueOf(rewardTable.dailyBonusValues[rewardSlot]*2L));
        setupRewardList();
        rewardAdapter.notifyDataSetChanged();

        if (streakDay >= MAX_STREAK) streakDay = 4;
        rewardSlot =0;
        rewardAdapter = new RewardAdapter(this);
        uiHandler = new Handler(new DailyBonusMessageCallback(this));
        collectButton.setText("Collect "+rewardTable.dailyBonusValues[rewardSlot]);;
        twoXAmount.setText(String.valueOf(rewardTable.dailyBonusValues[rewardSlot]*2L));
        try {
            // Same 100-chip fallback as onCreate when the table is missing or indexing fails.
            rewardAmount = rewardTable != null ? rewardTable.dailyBonusValues[streakDay % 5] : 100L;
        }catch (Exception e){
            rewardAmount = 100;
            e.printStackTrace();
        }

        setupRewardList();
        rewardAdapter.notifyDataSetChanged();
    }

    /**
     * Horizontal layout (orientation 0) with nested scrolling off; attaches whatever rewardAdapter
     * holds now, so it must be called again after the adapter is replaced.
     */
    public final void setupRewardList() {
        getApplicationContext();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(0);
        rewardList.setItemAnimator(new DefaultItemAnimator());
        rewardList.setLayoutManager(lm);
        rewardList.setNestedScrollingEnabled(false);
        rewardList.setAdapter(rewardAdapter);
    }

    /**
     * One-button message dialog: the close icon and second button are hidden, and the green OK
     * button is handled by mode 4.
     */
    public final void showInfoDialog(String title, String msg) {
        pauseDialog = new Dialog(this, R.style.Theme_Transparentall);
        pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pauseDialog.setContentView(R.layout.dialog);
        TextView cancel_btn = pauseDialog.findViewById(R.id.tvTitle);
        cancel_btn.setText(title);
        TextView tvText_dialog = pauseDialog.findViewById(R.id.tvMessage);
        ImageView close = pauseDialog.findViewById(R.id.close);
        close.setVisibility(View.GONE);
        Button button1 = pauseDialog.findViewById(R.id.button1);
        button1.setText("OK");
        button1.setBackgroundResource(R.drawable.green_button);
        Button button2 = pauseDialog.findViewById(R.id.button2);
        button2.setVisibility(View.GONE);
        tvText_dialog.setText(msg);

        ViewScaleAnimator  a = ViewScaleAnimator.attach(button1);
        a.applyDefaults();
        a.pressDuration = 50L;       // durasi animasi turun (ms)
        a.releaseDuration = 125L;
        a.releaseInterpolator = a.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        // listener klik
        a.setClickListener(new DailyBonusClickListener(this,4));
        DialogUtils.showDialog(DailyBonus3.this,pauseDialog, R.style.PauseDialogAnimation);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Refresh screen size if it is not known yet
        if (gameState.screenHeight <= 0 || gameState.screenWidth <= 0) {
            gameState.initScreenSize(this);
        }
    }

    @Override
    public void onDestroy() {
        // shutdown lets a running KGen task finish but rejects new ones.
        executor.shutdown();
        super.onDestroy();
    }


}
