/*
 * Runs the Call Break lobby screen. onCreate binds the buttons, sizes text against a 1280x720
 * reference screen, builds the magic box timer dialog and starts a background HandlerThread whose
 * looper drives the static handler. Button taps funnel into onClick, which debounces, may show an
 * ad, checks connectivity and chip counts, then opens another screen or a dialog. Chips, player
 * name and avatar come from PreferenceManager and are re-read on each resume, and onCreate also
 * clears VIP store items whose time has run out. onDestroy releases the chip subscription,
 * out-of-chips dialog, handler and thread, so setup and teardown must stay in step.
 */
package com.welritia.callbreak;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.Activity_Profile;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.BoardListener;
import com.welritia.indianrummyoffline.ClickListener2;
import com.welritia.indianrummyoffline.Coin_per;
import com.welritia.indianrummyoffline.CallbreakDashboardListener;
import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.DialogBuilder;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.DismissListener3;
import com.welritia.indianrummyoffline.Disposables;
import com.welritia.indianrummyoffline.EarnState;
import com.welritia.indianrummyoffline.GamesInfoScreen;
import com.welritia.indianrummyoffline.MathUtil;
import com.welritia.indianrummyoffline.MessageDialog;
import com.welritia.indianrummyoffline.CallbreakLobbyMessageCallback;
import com.welritia.indianrummyoffline.PostRunnable;
import com.welritia.indianrummyoffline.MagicBoxTickListener;
import com.welritia.indianrummyoffline.CallbreakMagicBoxTouchListener;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.RemoteConfigManager2;
import com.welritia.indianrummyoffline.RetryListener;
import com.welritia.indianrummyoffline.Strings;
import com.welritia.indianrummyoffline.ViewScaleAnimator;
import com.welritia.indianrummyoffline.VipToolTipLayoutListener;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.PreferenceManager;

/**
 * Lobby activity; it is the click listener for every view passed to animatePress.
 */
public class DashboardCallbreak extends BaseActivity implements View.OnClickListener {

    public ImageView closeButton;
    public ImageView vipButton;
    public TextView inviteButton;
    public TextView vipToolTipText;
    public ImageView profileButton;
    public ImageView playOnTableButton;
    public ImageView twoButton;
    public TextView chipsText;
    public CircleImageView profilePic;
    public TextView levelText;
    /**
     * Built in onCreate; refreshed from the second onResume on, its pending refreshTask removed in
     * onPause, and hidden in onDestroy.
     */
    public EarnState viewPoller;

    /**
     * Together with timerTexts and collectTexts, holds the views of the four magic box slots,
     * filled by index in onCreate from the dialog layout.
     */
    public final ImageView[] timeFrames = new ImageView[4];
    public FrameLayout timerFrame;
    public TextView timerText;
    public Dialog magicBoxDialog;
    /**
     * Static, so every instance of this activity shares it; its callbacks run on handlerThread,
     * not the main thread, and onDestroy clears its queue and sets it to null.
     */
    public static Handler handler;
    public RemoteConfigManager2 chipRewards;
    /**
     * Started in onCreate before its looper is handed to the handler, and quit safely in
     * onDestroy.
     */
    public final HandlerThread handlerThread = new HandlerThread("DashboardCallbreak");
    public final TextView[] timerTexts = new TextView[4];
    public final TextView[] collectTexts = new TextView[4];

    public AdManager adManager;
    //  Out Of chips Dialog Box
    public Dialog outOfChipsDialog;
    /**
     * Subscription to gameManager.appSession made in onCreate; onDestroy disposes it and sets it
     * to null.
     */
    public BoardListener chipsSubscription;
    /**
     * Only one retry dialog is kept: showErrorDialog dismisses and drops any earlier one first.
     */
    public MessageDialog retryDialog;

    // previous click on stages time
    public long lastClickTime = 0;

    public boolean firstResume = true;
    /**
     * Stays false through the first onResume, which directly follows onCreate, so
     * viewPoller.refresh runs only on later resumes.
     */
    public boolean resumed = false;
    public Dialog infoDialog;

    public DialogUtils gameManager;
    // The magic box views under the names MagicBoxTickListener (kind 5) reads them by.
    public DialogUtils gameUtils;
    /**
     * Set in onCreate to the very arrays held by timerTexts and timeFrames, not copies.
     */
    public TextView[] rewardTexts;
    public ImageView[] rewardBackgrounds;
    public View claimButton;


    /**
     * Undoes setup: disposes the chip subscription, cancels a showing out-of-chips dialog, drops
     * queued handler work, then stops the thread. Exceptions are caught, so viewPoller.hide and
     * super.onDestroy still run.
     */
    @Override
    public final void onDestroy() {
        try {
            if (chipsSubscription != null) {
                Disposables.dispose(chipsSubscription);
                chipsSubscription = null;
            }
            if (outOfChipsDialog != null && outOfChipsDialog.isShowing()) {
                outOfChipsDialog.cancel();
                outOfChipsDialog = null;
            }
            if (handler != null) {
                // A null token clears every pending callback and message before the thread is told
                // to quit.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (handlerThread != null && handlerThread.isAlive()) {
                handlerThread.quitSafely();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (viewPoller != null) viewPoller.hide();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_callbreak);


        gameManager = DialogUtils.getInstance();
        gameManager.init(DashboardCallbreak.this);
        adManager = AdManager.getInstance(DashboardCallbreak.this.getApplicationContext());
        chipRewards = RemoteConfigManager2.getInstance();
        viewPoller = new EarnState(this, (ViewGroup) findViewById(R.id.rv_container), new CallbreakDashboardListener(this));
        timerFrame = findViewById(R.id.frm_timer);
        timerText = findViewById(R.id.txt_timer);
        twoButton = findViewById(R.id.two_bk1);
        vipButton = findViewById(R.id.vip);
        playOnTableButton = findViewById(R.id.play_on_table);
        profilePic = findViewById(R.id.pic);
        levelText = findViewById(R.id.level_txt);
        // Sizes scale from a 1280x720 design: on a 1920-wide screen the text is 1920*28/1280 = 42
        // px, and on a 1080-high screen the bottom padding is 1080*3/720 = 4 px after integer
        // division.
        levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameManager.screenWidth * 28 / 1280);
        levelText.setPadding(0, 0, 0, gameManager.screenHeight * 3 / 720);
        chipsText = findViewById(R.id.chips_text);
        chipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameManager.screenWidth * 28 / 1280);
        // Same scaling with 8/720, e.g. 1080*8/720 = 12 px.
        chipsText.setPadding(0, 0, 0, gameManager.screenHeight * 8 / 720);
        inviteButton = findViewById(R.id.invite_btn);
        profileButton = findViewById(R.id.profile_container);
        closeButton = findViewById(R.id.btnclose);
        animatePress(twoButton);
        animatePress(playOnTableButton);
        animatePress(vipButton);
        animatePress(closeButton);
        vipToolTipText = findViewById(R.id.vip_tool_tip_text);
        vipToolTipText.setVisibility(View.GONE);
        animatePress(profileButton);
        animatePress(inviteButton);
        animatePress(chipsText);
        // The thread must be started before getLooper is called, since getLooper returns null for
        // a thread that has not started.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new CallbreakLobbyMessageCallback(this));

        // The magic box dialog is built once here and reused; setCancelable(true) lets back
        // dismiss it.
        magicBoxDialog = new Dialog(this, R.style.Theme_Transparentall);
        magicBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        magicBoxDialog.setContentView(R.layout.magic_box_timer);
        magicBoxDialog.setCancelable(true);
        ImageView magicBack = magicBoxDialog.findViewById(R.id.magic_back);
        final Window window = magicBoxDialog.getWindow();
        if (window != null) {
            // FLAG_NOT_TOUCH_MODAL sends touches outside the dialog's window to the windows behind
            // it, while touches on the dialog reach the decor view's listener.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.getDecorView().setOnTouchListener(new CallbreakMagicBoxTouchListener(this));
        }
        // Posting to timerFrame delays the runnable until the view is attached and the main queue
        // reaches it.
        timerFrame.post(new PostRunnable(magicBack, 3));

        // The view arrays and id tables hold four slots, so magicBoxTimes must have no more than
        // four entries.
        for (int i = 0; i < gameManager.magicBoxTimes.length; i++) {
            // The id tables are rebuilt on each pass; index i of each table picks the timer, chip
            // label and frame of the same box.
            int[] timerIds = new int[]{R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
            int[] collectIds = new int[]{R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
            int[] frameIds = new int[]{R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};
            timerTexts[i] = magicBoxDialog.findViewById(timerIds[i]);
            final int timerSecond = gameManager.magicBoxTimes[i];
            // Seconds become mm:ss, e.g. 125 gives 125/60 = 2 and 125%60 = 5, shown as "02:05";
            // the outer "%s" format passes the string through unchanged.
            timerTexts[i].setText(String.format("%s", String.format("%02d:%02d", timerSecond / 60, timerSecond % 60)));
            collectTexts[i] = magicBoxDialog.findViewById(collectIds[i]);
            // Reward labels read chipRewards.magicBoxChips by the same index, so that array needs
            // at least as many entries as magicBoxTimes.
            collectTexts[i].setText(String.format("%d Chips", chipRewards.magicBoxChips[i]));
            timeFrames[i] = magicBoxDialog.findViewById(frameIds[i]);
        }
        // Clicks on the timer frame go to ClickListener2 with kind 0, not to onClick.
        animateAndListen(new ClickListener2(this, 0), timerFrame);
        // Assigned before the subscription below is made, so they are already in place when it
        // starts.
        gameUtils = gameManager;
        rewardTexts = timerTexts;
        rewardBackgrounds = timeFrames;
        claimButton = timerFrame;
        // The first currentIndex boxes show "collected" in place of their chip reward. The count
        // must not be more than four.
        if (gameManager.currentIndex != 0) {
            for (int i = 0; i < gameManager.currentIndex; i++) {
                collectTexts[i].setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }
        // The subscription is kept in chipsSubscription so onDestroy can dispose it.
        gameManager.appSession.subscribeActual(chipsSubscription = new BoardListener(new MagicBoxTickListener(this, 5)));
        // The config fetch is asynchronous; its result goes to a new CallbreakDashboardListener,
        // not back into this method.
        chipRewards.fetchConfigAsync(new CallbreakDashboardListener(this));
        // Runs before the avatar is chosen below, so an expired VIP avatar is already cleared when
        // the picture loads.
        clearExpiredPreferences();
        // The launch counter steps from 0 to 1 on the first visit, and from 1 to 2 on the second,
        // which also stores is_first_game as false; from 2 on nothing changes. With null
        // preferences it reads as 0 and nothing is written.
        if ((PreferenceManager.preferences == null ? 0 : PreferenceManager.preferences.getInt("call_break_launch", 0)) == 0) {
            if (PreferenceManager.preferences != null)
                Strings.putInt(PreferenceManager.preferences, "call_break_launch", 1);
        } else if ((PreferenceManager.preferences == null ? 0 : PreferenceManager.preferences.getInt("call_break_launch", 0)) == 1) {
            if (PreferenceManager.preferences != null)
                Strings.putInt(PreferenceManager.preferences, "call_break_launch", 2);
            if (PreferenceManager.preferences != null)
                PreferenceManager.preferences.edit().putBoolean("is_first_game", false).apply();
        }
        // The tooltip is set up unless CALL_TOOL_TIP is stored as false, and defaults to true
        // without preferences; its listener is tied to vipButton's global layout, so it runs once
        // the button is laid out.
        boolean toolTipShowStatus = PreferenceManager.preferences == null ? true : PreferenceManager.preferences.getBoolean("CALL_TOOL_TIP", true);
        if (toolTipShowStatus) {
            vipButton.getViewTreeObserver().addOnGlobalLayoutListener(new VipToolTipLayoutListener(this));
        }
        // Avatar priority: a VIP store avatar loads from getS3BaseUrl() plus its name; otherwise a
        // picked image path; otherwise the stored avatar resource, where 0 means the default
        // avatar.
        if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
            if (PreferenceManager.getPickPath().length() > 0) {
                Glide.with(DashboardCallbreak.this).load(PreferenceManager.getPickPath()).into(profilePic);
            } else {
                if (PreferenceManager.getAvatarImage() == 0) {
                    profilePic.setImageResource(R.drawable.default_avatar);
                } else
                    Glide.with(DashboardCallbreak.this).load(PreferenceManager.getAvatarImage()).into(profilePic);
            }
        } else {
            Glide.with(DashboardCallbreak.this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar()).into(profilePic);
        }
    }

    /**
     * Re-reads avatar, name and chips on every return, so values changed while the screen was
     * hidden are shown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // bringToFront puts the picture and name above their siblings in the parent's drawing
        // order.
        profilePic.bringToFront();
        levelText.bringToFront();
        if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
            if (PreferenceManager.getPickPath().length() > 0) {
                Glide.with(DashboardCallbreak.this).load(PreferenceManager.getPickPath()).into(profilePic);
            } else {
                if (PreferenceManager.getAvatarImage() == 0) {
                    profilePic.setImageResource(R.drawable.default_avatar);
                } else
                    Glide.with(DashboardCallbreak.this).load(PreferenceManager.getAvatarImage()).into(profilePic);
            }
        } else {
            Glide.with(DashboardCallbreak.this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar()).into(profilePic);
        }
        if (firstResume) {
            firstResume = false;
            levelText.setText(PreferenceManager.getUserName());
        }
        levelText.setText(PreferenceManager.getUserName());
        updateChipsText();
        // The first resume follows onCreate, where viewPoller was just built, so it only sets
        // resumed; every later resume refreshes it.
        if (resumed && viewPoller != null) viewPoller.refresh();
        else resumed = true;
    }

    /**
     * Removes viewPoller's pending refreshTask from its handler while the screen is hidden;
     * onResume refreshes it again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (viewPoller != null) {
            viewPoller.handler.removeCallbacks(viewPoller.refreshTask);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        try {
            // Taps under 800 ms after the last accepted one are dropped: a tap at 10,000 ms after
            // one at 9,500 ms has a 500 ms gap and returns. lastClickTime starts at 0, so the
            // first tap passes.
            long currentClickTime = SystemClock.elapsedRealtime();
            if (currentClickTime - lastClickTime < 800) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Each accepted tap calls adManager.showAd(5) before its action, unless an ad is
            // already showing, one should be skipped, or the activity is closing or destroyed.
            if (!AdManager.isAdShowing(DashboardCallbreak.this) && !AdManager.shouldSkipAd(DashboardCallbreak.this) && !isFinishing() && !isDestroyed() && adManager != null) {
                adManager.showAd(5);
            }

            if (view.equals(vipButton)) {
                if (PreferenceManager.isNetworkAvailable(this)) {
                    Dashboard.isVipOpened = true;
                    gameManager.logEvent("VIP_Click", getClass().getSimpleName());
                    Intent startVipIntent = new Intent().setClassName(this, "com.welritia.indianrummyoffline.VipStoreActivity");
                    startActivity(startVipIntent);
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    showInfoDialog(DashboardCallbreak.this.getString(R.string.No_Internet_title), DashboardCallbreak.this.getString(R.string.No_Internet_Msg));
                }
            } else if (view.equals(closeButton)) {
                finish();
            } else if (view.equals(twoButton)) {
                // Offline, getActiveInternet() == 1 blocks the action with the no-internet dialog;
                // any other value lets it go ahead offline. The invite and table buttons follow
                // the same pattern.
                if (PreferenceManager.isNetworkAvailable(this)) {
                    startGameForChips();
                } else {
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(DashboardCallbreak.this.getString(R.string.No_Internet_title), DashboardCallbreak.this.getString(R.string.No_Internet_Msg));
                    } else startGameForChips();
                }
            } else if (view.equals(chipsText)) {
                if (PreferenceManager.isNetworkAvailable(this)) {
                    Intent intent = new Intent(DashboardCallbreak.this, Coin_per.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    showInfoDialog(DashboardCallbreak.this.getString(R.string.No_Internet_title), DashboardCallbreak.this.getString(R.string.No_Internet_Msg));
                }
            } else if (view.equals(profileButton)) {
                // The profile opens without any network check.
                Dashboard.isProfileOpened = true;
                Intent intent = new Intent(DashboardCallbreak.this.getApplicationContext(), Activity_Profile.class);
                intent.putExtra("openfrom", true);
                intent.putExtra("indianrummy", 3);
                startActivity(intent);
                overridePendingTransition(R.anim.open_from_right, 0);
            } else if (view.equals(inviteButton)) {
                if (PreferenceManager.isNetworkAvailable(this)) {
                    Intent intent = new Intent(DashboardCallbreak.this.getApplicationContext(), GamesInfoScreen.class);
                    intent.putExtra("tabIndex", 1);
                    intent.putExtra("toShowPlayNow", false);
                    intent.putExtra("from", "cb_dash");
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    // The offline path also logs tutorial_start before opening the same screen;
                    // the online path does not log it.
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(DashboardCallbreak.this.getString(R.string.No_Internet_title), DashboardCallbreak.this.getString(R.string.No_Internet_Msg));
                    } else {
                        gameManager.logEvent("tutorial_start", getClass().getSimpleName());
                        Intent intent = new Intent(DashboardCallbreak.this.getApplicationContext(), GamesInfoScreen.class);
                        intent.putExtra("tabIndex", 1);
                        intent.putExtra("toShowPlayNow", false);
                        intent.putExtra("from", "cb_dash");
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_from_right, 0);
                    }
                }
            } else if (view.equals(playOnTableButton)) {
                // Table play needs 1000 chips online but only 500 when offline play is allowed;
                // below that the out-of-chips dialog shows.
                if (PreferenceManager.isNetworkAvailable(this)) {
                    if (PreferenceManager.getChips() >= 1000) {
                        Intent intent = new Intent(DashboardCallbreak.this, PlayOnTablecall.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        showOutOfChipsDialog();
                    }
                } else {
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(DashboardCallbreak.this.getString(R.string.No_Internet_title), DashboardCallbreak.this.getString(R.string.No_Internet_Msg));
                    } else {
                        if (PreferenceManager.getChips() >= 500) {
                            Intent intent = new Intent(DashboardCallbreak.this, PlayOnTablecall.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_from_right, 0);
                        } else {
                            showOutOfChipsDialog();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back acts as a tap on closeButton, running whatever click listener the view holds; with a
     * null button back does nothing.
     */
    @Override
    public final void onBackPressed() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    /**
     * Gives a view the shared press animation, 50 ms down and 125 ms up with the default
     * interpolator both ways, and routes its clicks to the given listener.
     */
    public final void animateAndListen(View.OnClickListener listener, View view) {
        ViewScaleAnimator animator = ViewScaleAnimator.attach(view);
        animator.applyDefaults();
        animator.pushDuration = 50L;
        animator.releaseDuration = 125L;
        animator.releaseInterpolator = animator.pushInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.setClickListener(listener);
    }

    /**
     * Same animation as animateAndListen, but clicks go to this activity's onClick.
     */
    public final void animatePress(View view) {
        ViewScaleAnimator animator = ViewScaleAnimator.attach(view);
        animator.applyDefaults();
        animator.pushDuration = 50L;
        animator.releaseDuration = 125L;
        animator.releaseInterpolator = animator.pushInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.setClickListener(this);
    }

    /**
     * Over 100,000 chips the count goes through formatChips, e.g. 250,000; at or below that it
     * goes through numberFormat, and zero or less shows only spaces.
     */
    public final void updateChipsText() {
        if (PreferenceManager.getChips() > 100000) {
            chipsText.setText(" " + (PreferenceManager.getChips() > 0 ? gameManager.formatChips(PreferenceManager.getChips()) : " ") + " ");
        } else {
            chipsText.setText(" " + (PreferenceManager.getChips() > 0 ? gameManager.numberFormat.format(PreferenceManager.getChips()) : " ") + " ");
        }
    }

    /**
     * Builds a new one-button dialog from the shared dialog layout on each call, hiding the close
     * icon and second button; OK goes to ClickListener2 with kind 1.
     */
    public final void showInfoDialog(String title, String body) {
        infoDialog = new Dialog(this, R.style.Theme_Transparentall);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.dialog);
        TextView dialogTitle = infoDialog.findViewById(R.id.tvTitle);
        dialogTitle.setText(title);
        TextView dialogMessage = infoDialog.findViewById(R.id.tvMessage);
        ImageView dialogCancel = infoDialog.findViewById(R.id.close);
        dialogCancel.setVisibility(View.GONE);
        Button dialogOkBtn = infoDialog.findViewById(R.id.button1);
        dialogOkBtn.setText("OK");
        dialogOkBtn.setBackgroundResource(R.drawable.green_button);
        Button dialogCancelBtn = infoDialog.findViewById(R.id.button2);
        dialogCancelBtn.setVisibility(View.GONE);
        dialogMessage.setText(body);
        animateAndListen(new ClickListener2(this, 1), dialogOkBtn);
        DialogUtils.showDialog(this, infoDialog, R.style.PauseDialogAnimation);
    }

    /**
     * A showing retry dialog is dismissed and the field dropped before the new one is built. Only
     * title and message are shown, and the positive "Retry.." button carries a RetryListener.
     */
    public final void showErrorDialog(String title, String message, String extra, boolean flag) {
        if (retryDialog != null) {
            if (retryDialog.isShowing()) {
                DialogUtils.dismissDialog(this, retryDialog);
            }
            retryDialog = null;
        }
        DialogBuilder builder = new DialogBuilder();
        builder.title = title;
        builder.message = message;
        RetryListener retryListener = new RetryListener(this, true, 0);
        builder.positiveText = "Retry..";
        builder.positiveListener = retryListener;
        retryDialog = builder.withActivity(this);
        // The dismiss listener is attached after the builder returns the dialog, and before it is
        // shown.
        retryDialog.setOnDismissListener(new DismissListener3(this));
        DialogUtils.showDialog(this, retryDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Rebuilds the dialog on each call, dismissing one still showing. setCancelable(false) means
     * back does not dismiss it; the Buy Chips button and close icon are wired to ClickListener2
     * kinds 2 and 3.
     */
    public final void showOutOfChipsDialog() {
        if (outOfChipsDialog != null) {
            if (outOfChipsDialog.isShowing()) {
                DialogUtils.dismissDialog(this, outOfChipsDialog);
            }
            outOfChipsDialog = null;
        }
        outOfChipsDialog = new Dialog(this, R.style.Theme_Transparentall);
        outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        outOfChipsDialog.setContentView(R.layout.dialog);
        outOfChipsDialog.setCancelable(false);
        TextView dialogTitle = outOfChipsDialog.findViewById(R.id.tvTitle);
        dialogTitle.setText("Out Of Chips");
        ImageView dialogCancel = outOfChipsDialog.findViewById(R.id.close);
        dialogCancel.setVisibility(View.VISIBLE);
        TextView dialogMessage = outOfChipsDialog.findViewById(R.id.tvMessage);
        Button dialogBuyChipsBtn = outOfChipsDialog.findViewById(R.id.button1);
        dialogBuyChipsBtn.setText("Buy Chips");
        dialogBuyChipsBtn.setBackgroundResource(R.drawable.green_button);
        Button dialogBCancelBtn = outOfChipsDialog.findViewById(R.id.button2);
        dialogBCancelBtn.setVisibility(View.GONE);
        dialogMessage.setText("You don't have enough chips! Buy Now..!");
        animateAndListen(new ClickListener2(this, 2), dialogBuyChipsBtn);
        animateAndListen(new ClickListener2(this, 3), dialogCancel);
        DialogUtils.showDialog(this, outOfChipsDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Picks a bet from rankThresholds: a bet qualifies when chips are at least three times it.
     * Each level scans its bets from last to first and stops at the first that qualifies, but the
     * outer loop goes on, so a later qualifying level overwrites an earlier one. With 3,200 chips
     * and a level's bets {500, 1000}, 1000*3 = 3000 ≤ 3200 picks 1000.
     */
    public final void startGameForChips() {
        long chips = PreferenceManager.getChips();
        String levelName = "";
        int bet = 0;
        for (int levelIndex = 0; levelIndex < gameManager.rankThresholds.length; levelIndex++) {
            for (int betIndex = gameManager.rankThresholds[levelIndex].length - 1; betIndex >= 0; betIndex--) {
                if (chips >= (gameManager.rankThresholds[levelIndex][betIndex] * 3)) {
                    levelName = gameManager.rankNames[levelIndex];
                    bet = (int) gameManager.rankThresholds[levelIndex][betIndex];
                    break;

                }
            }
        }
        // With no bet covered three times, the first bet of the first level is used if chips reach
        // it once, e.g. 600 chips against a first bet of 500 gives 500.
        if (bet == 0) {
            if (chips >= gameManager.rankThresholds[0][0]) {
                levelName = gameManager.rankNames[0];
                bet = (int) gameManager.rankThresholds[0][0];
            }
        }
        // Only bets of 500 or more start a game; the chosen bet travels in the static
        // DialogUtils.selectedLevel, not in the Intent.
        if (bet >= 500) {
            DialogUtils.selectedLevel = bet;
            Intent intent = new Intent(getApplicationContext(), PlayingActivityCallbreak.class);
            startActivity(intent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        } else {
            showOutOfChipsDialog();
        }
    }

    /**
     * For each of five VIP store items (avatar, badge, cards, table, theme) whose date is not -1,
     * feeds the stored date minus now, an hour of 3,600,000 ms and the item's hour count to
     * MathUtil.computeRemaining; at zero or below the item is cleared and its date set to -1, so
     * later calls skip it.
     */
    public final void clearExpiredPreferences() {
        if (PreferenceManager.getVipStoreAvatarDate() != -1) {
            int avatarHours = PreferenceManager.getAvatarHour();
            int differTimeInMillis = (int) (PreferenceManager.getVipStoreAvatarDate() - System.currentTimeMillis());
            int remainingHours = MathUtil.computeRemaining(differTimeInMillis, 1000 * 60 * 60, avatarHours);
            if (remainingHours <= 0) {
                PreferenceManager.setVipStoreAvatarDate((long) -1);
                PreferenceManager.setVipStoreAvatar("");
                PreferenceManager.setProfileUpdated();
                // With no picked image and no avatar resource, the default avatar resource is
                // stored so the profile still has a picture.
                if (PreferenceManager.getPickPath().length() <= 0) {
                    if (PreferenceManager.getAvatarImage() == 0) {
                        PreferenceManager.setAvatarImage(R.drawable.default_avatar);
                    }
                }
            }
        }
        if (PreferenceManager.getVipStoreBadgeDate() != -1) {
            int badgeHours = PreferenceManager.getBadgeHour();
            int differTimeInMillis = (int) (PreferenceManager.getVipStoreBadgeDate() - System.currentTimeMillis());
            int remainingHours = MathUtil.computeRemaining(differTimeInMillis, 1000 * 60 * 60, badgeHours);
            if (remainingHours <= 0) {
                PreferenceManager.setVipStoreBadgeDate((long) -1);
                PreferenceManager.setVipStoreBadge("");
            }
        }
        if (PreferenceManager.getVipStoreCardsDate() != -1) {
            int cardHours = PreferenceManager.getCardHour();
            int differTimeInMillis = (int) (PreferenceManager.getVipStoreCardsDate() - System.currentTimeMillis());
            int remainingHours = MathUtil.computeRemaining(differTimeInMillis, 1000 * 60 * 60, cardHours);
            if (remainingHours <= 0) {
                PreferenceManager.setVipStoreCardsDate((long) -1);
                PreferenceManager.setVipStoreCards("");
                PreferenceManager.setVipStoreCardsLoadUrl("");
                // An expired card item also drops gameManager.cachedAvatar.
                gameManager.cachedAvatar = null;
            }
        }
        if (PreferenceManager.getVipStoreTableDate() != -1) {
            int tableHours = PreferenceManager.getTableHour();
            int differTimeInMillis = (int) (PreferenceManager.getVipStoreTableDate() - System.currentTimeMillis());
            int remainingHours = MathUtil.computeRemaining(differTimeInMillis, 1000 * 60 * 60, tableHours);
            if (remainingHours <= 0) {
                PreferenceManager.setVipStoreTableDate((long) -1);
                PreferenceManager.setVipStoreTable("");
                PreferenceManager.setVipStoreTableLoadUrl("");
            }
        }
        if (PreferenceManager.getVipStoreThemeDate() != -1) {
            int themeHours = PreferenceManager.getThemeHour();
            int differTimeInMillis = (int) (PreferenceManager.getVipStoreThemeDate() - System.currentTimeMillis());
            int remainingHours = MathUtil.computeRemaining(differTimeInMillis, 1000 * 60 * 60, themeHours);
            if (remainingHours <= 0) {
                PreferenceManager.setVipStoreThemeDate((long) -1);
                PreferenceManager.setVipStoreTheme("");
                PreferenceManager.setVipStoreThemeLoadUrl("");
            }
        }
    }
}
