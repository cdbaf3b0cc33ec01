/*
 * Runs the Andar Bahar lobby screen. onCreate loads the layout, binds and styles the room tiles,
 * and attaches tap animations. It then builds the magic-box timer dialog, subscribes to the timer
 * stream from DialogUtils and starts an async remote-config fetch, and last clears VIP store items
 * whose time has run out. onResume reloads the avatar, chips and name, and refreshes the room list
 * on every resume but the first. onPause cancels the room list's pending refresh, and onDestroy
 * dismisses dialogs and disposes the timer subscription. Most taps go through the shared
 * clickListener, and the dialogs use DashboardClickListener with a numeric mode.
 */
package com.welritia.andarbhar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.EarnState;
import com.welritia.indianrummyoffline.ViewScaleAnimator;
import com.welritia.indianrummyoffline.AndarBaharTouchListener;
import com.welritia.indianrummyoffline.BoardListener;
import com.welritia.indianrummyoffline.PostRunnable;
import com.welritia.indianrummyoffline.DashboardClickListener;
import com.welritia.indianrummyoffline.Disposables;
import com.welritia.indianrummyoffline.AndarBaharMessageCallback;
import com.welritia.indianrummyoffline.DashboardCallbacks;
import com.welritia.indianrummyoffline.MathUtil;
import com.welritia.indianrummyoffline.DashboardLoadCallback;
import com.welritia.indianrummyoffline.RemoteConfigManager2;
import com.welritia.indianrummyoffline.DashboardClickListener2;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.MessageDialog;
import com.welritia.indianrummyoffline.FontLoader;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.PreferenceManager;

public class DashboardActivity extends BaseActivity {

    /**
     * Static, so it holds the handler of the most recently created instance. Messages go to
     * AndarBaharMessageCallback. It is set to null in onDestroy, so any code that posts to it must
     * check for null first.
     */
    public static Handler uiHandler;
    /**
     * Taken from AdManager.getInstance in onCreate with the application context rather than the
     * activity.
     */
    public AdManager adHelper;
    /**
     * Supplies magicBoxChips for the dialog labels and runs the async config fetch started in
     * onCreate.
     */
    public  RemoteConfigManager2 chipsManager;


    public FrameLayout timerFrame;
    public TextView timerText;
    public CircleImageView profilePic;
    public TextView chipsText;
    public TextView levelText;

    public ConstraintLayout bigLayout, sharkLayout, highRollerLayout, proLayout, rookiesLayout,privateLayout;
    public TextView bigSize, bigChips, sharkSize, sharkChips, highRollerSize, highRollerChips,
            proSize, proChips, rookiesSize, rookiesChips,  privateSize,  privateChips;
    public ImageButton closeButton;
    public ImageButton inviteButton;
    /**
     * Built in bindViews around the rv_container view group. onPause, onResume and onDestroy drive
     * its refresh task and visibility.
     */
    public EarnState roomListManager;
    /**
     * Stays false until the end of the first onResume, so the room list is refreshed only on later
     * resumes.
     */
    public boolean hasResumed = false;
    /**
     * One listener shared by every view passed to applyTapAnimation: room tiles, profile, chips,
     * close and invite.
     */
    public final DashboardClickListener2 clickListener = new DashboardClickListener2(this);


    public final DialogUtils displayConfig = DialogUtils.getInstance();
    public ImageView profileContainer;
    /**
     * Slot i of these three arrays is filled by showMagicBoxDialog for each entry of
     * magicBoxTimes. The fixed size of four means magicBoxTimes may have at most four entries.
     */
    public final TextView[] timerTexts = new TextView[4];
    public final TextView[] collectTexts = new TextView[4];
    public final ImageView[] timerFrames = new ImageView[4];
    /**
     * Holds the timer-stream subscription so onDestroy can dispose it.
     */
    public BoardListener disposable;
    public MessageDialog sessionHolder;
    public long lastBackTime = 0L;

    /**
     * Rebuilt on every showMagicBoxDialog call. It is not shown here; onDestroy dismisses it only
     * if it is showing.
     */
    public Dialog magicBoxDialog;
    public Dialog messageDialog;
    /**
     * Obtained the same way as displayConfig. It supplies screen size, magic-box times, the
     * claimed index, chip formatting and the card-back bitmap.
     */
    public final DialogUtils screenConfig = DialogUtils.getInstance();
    public Dialog outOfChipsDialog;


    /**
     * Static builder for the out-of-chips prompt. A dialog left from an earlier call is dismissed
     * if showing and dropped first, so the field only ever refers to the newest one. The dialog is
     * not cancelable, so it closes only through its own buttons: Buy Now uses listener mode 2 and
     * the close icon mode 3.
     */
    public static void showOutOfChipsDialog(DashboardActivity activity) {

        if (activity.outOfChipsDialog != null) {
            if (activity.outOfChipsDialog.isShowing()) {
                DialogUtils.dismissDialog(activity, activity.outOfChipsDialog);
            }
            activity.outOfChipsDialog = null;
        }

        activity.outOfChipsDialog = new Dialog(activity, R.style.Theme_Transparentall);
        activity.outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.outOfChipsDialog.setContentView(R.layout.dialog);
        activity.outOfChipsDialog.setCancelable(false);

        TextView title = activity.outOfChipsDialog.findViewById(R.id.tvTitle);
        ImageView btnClose = activity.outOfChipsDialog.findViewById(R.id.close);
        TextView tvMsg = activity.outOfChipsDialog.findViewById(R.id.tvMessage);
        Button button = activity.outOfChipsDialog.findViewById(R.id.button1);
        Button cancelButton = activity.outOfChipsDialog.findViewById(R.id.button2);

        btnClose.setVisibility(View.VISIBLE);

        title.setText("Out Of Chips");
        tvMsg.setText("You Don't Have Enough Chips!\nWould You Like To Buy?");

        button.setText("Buy Now");
        button.setBackgroundResource(R.drawable.green_button);

        // The shared dialog layout has two buttons, and only the first is used here.
        cancelButton.setVisibility(View.GONE);

        DashboardClickListener handlerBuy = new DashboardClickListener(activity, 2);
        activity.animateWithListener(handlerBuy, button);

        DashboardClickListener handlerClose = new DashboardClickListener(activity, 3);
        activity.animateWithListener(handlerClose, btnClose);

        DialogUtils.showDialog(activity, activity.outOfChipsDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Shares the dialog layout with the out-of-chips prompt but hides both the close icon and the
     * second button. That leaves a single OK button with listener mode 1. The title and message
     * come straight from the arguments.
     */
    public static void showMessageDialog(DashboardActivity activity, String title, String message) {

        activity.messageDialog = new Dialog(activity, R.style.Theme_Transparentall);
        activity.messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.messageDialog.setContentView(R.layout.dialog);


        TextView titleInDialog = activity.messageDialog.findViewById(R.id.tvTitle);
        titleInDialog.setText(title);

        TextView tvMsg = activity.messageDialog.findViewById(R.id.tvMessage);
        ImageView btnClose = activity.messageDialog.findViewById(R.id.close);
        btnClose.setVisibility(View.GONE);

        Button button = activity.messageDialog.findViewById(R.id.button1);
        button.setText("OK");
        button.setBackgroundResource(R.drawable.green_button);

        Button cancelButton = activity.messageDialog.findViewById(R.id.button2);
        cancelButton.setVisibility(View.GONE);

        tvMsg.setText(message);

        DashboardClickListener listener = new DashboardClickListener(activity, 1);
        activity.animateWithListener(listener, button);

        DialogUtils.showDialog(activity, activity.messageDialog, R.style.PauseDialogAnimation);

    }

    /**
     * Builds the magic-box timer dialog and keeps it in the field without showing it. Each of its
     * time slots gets a mm:ss label and a chip reward. Slots before screenConfig.currentIndex are
     * then relabelled as collected.
     */
    public final void showMagicBoxDialog() {

        this.magicBoxDialog = new Dialog(this, R.style.Theme_Transparentall);
        this.magicBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.magicBoxDialog.setContentView(R.layout.magic_box_timer);
        this.magicBoxDialog.setCancelable(true);

        Window window = this.magicBoxDialog.getWindow();
        if (window != null) {
            // 32 is WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL: touches outside the dialog
            // window go to the windows behind it. The decor view's own touches go to
            // AndarBaharTouchListener.
            window.setFlags(32, 32);
            window.getDecorView().setOnTouchListener(new AndarBaharTouchListener(this, 0));
        }
        ImageView magicBack = this.magicBoxDialog
                .findViewById(R.id.magic_back);
        // Queued through timerFrame's message queue, so PostRunnable acts on magic_back later on
        // the UI thread, not during this call.
        this.timerFrame.post(new PostRunnable(magicBack, 0));
        // Loops once per entry of magicBoxTimes. That entry count sets how many of the four slots
        // are filled; slots beyond it stay null.
        int i = 0;
        while (true) {
            DialogUtils screenHelper = this.screenConfig;
            if (i >= screenHelper.magicBoxTimes.length) {
                break;
            }
            // The three id tables line up by index, so slot i uses tv_timer_i, collect_i and
            // frm_time_i.
            int[] tvCoins = {R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
            int[] collect = {R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
            int[] viewIds = {R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};
            this.timerTexts[i] = this.magicBoxDialog.findViewById(tvCoins[i]);
            // The value is split with /60 and %60 and zero-padded. For example, 125 gives "02:05",
            // and 3661 gives "61:01" because minutes are not capped.
            this.timerTexts[i].setText(String.format("%s", String.format("%02d:%02d", (Object[]) new Object[]{
                            Integer.valueOf(screenHelper.magicBoxTimes[i] / 60),
                            Integer.valueOf(screenHelper.magicBoxTimes[i] % 60)
                    }
            )));
            this.collectTexts[i] = this.magicBoxDialog.findViewById(collect[i]);
            // magicBoxChips needs at least as many entries as magicBoxTimes, and each must fit the
            // %d format.
            this.collectTexts[i].setText(String.format("%d Chips", this.chipsManager.magicBoxChips[i]));
            this.timerFrames[i] = this.magicBoxDialog.findViewById(viewIds[i]);
            i++;
        }
        // The timer frame on the dashboard itself, not a view in the dialog, gets listener mode 0
        // for its tap.
        animateWithListener(new DashboardClickListener(this, 0), this.timerFrame);

        // Marks the first currentIndex slots as collected. For example, currentIndex 2 relabels
        // slots 0 and 1, while slots 2 and 3 keep their chip text. currentIndex must not exceed
        // the number of filled slots.
        if (this.screenConfig.currentIndex != 0) {
            for (int j = 0; j < this.screenConfig.currentIndex; j++) {
                this.collectTexts[j].setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }
    }

    /**
     * Same press animation as applyTapAnimation (press 50, release 125, default interpolator) but
     * with the caller's listener instead of the shared one. The interpolator is also stored as the
     * default so both phases use the same curve.
     */
    public final void animateWithListener(View.OnClickListener clickListener, View view) {
        ViewScaleAnimator viewScaleAnimator = ViewScaleAnimator.attach(view);
        viewScaleAnimator.applyDefaults();
        viewScaleAnimator.pressDuration = 50;
        viewScaleAnimator.releaseDuration = 125;
        viewScaleAnimator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        viewScaleAnimator.defaultInterpolator = viewScaleAnimator.interpolator;
        viewScaleAnimator.setClickListener(clickListener);
    }

    /**
     * Depends on setContentView having run, since every lookup is by id in the current content
     * view. The load callback given to EarnState is the same type as the one passed to the config
     * fetch.
     */
    public final void bindViews() {
        roomListManager = new EarnState(this, (ViewGroup) findViewById(R.id.rv_container), new DashboardLoadCallback(this));
        profileContainer = findViewById(R.id.profile_container);
        ImageView icon = findViewById(R.id.icon);
        TextView primary = findViewById(R.id.primary);
        timerFrame = findViewById(R.id.frm_timer);
        timerText = findViewById(R.id.txt_timer);
        profilePic = findViewById(R.id.pic);
        chipsText = findViewById(R.id.chips_text);
        levelText = findViewById(R.id.level_txt);

        bigLayout = findViewById(R.id.rel_big);
        sharkLayout = findViewById(R.id.rel_shark);
        highRollerLayout = findViewById(R.id.rel_high_rol);
        proLayout = findViewById(R.id.rel_pro);
        rookiesLayout = findViewById(R.id.rel_rokies);
        privateLayout = findViewById(R.id.rel_private);

        bigSize = findViewById(R.id.big_size);
        bigChips = findViewById(R.id.big_chips);
        sharkSize = findViewById(R.id.shark_size);
        sharkChips = findViewById(R.id.shark_chips);
        highRollerSize = findViewById(R.id.high_rol_size);
        highRollerChips = findViewById(R.id.high_rol_chips);
        proSize = findViewById(R.id.pro_size);
        proChips = findViewById(R.id.pro_chips);
        rookiesSize = findViewById(R.id.rokies_size);
        rookiesChips = findViewById(R.id.rokies_chips);
        privateSize = findViewById(R.id.private_size);
        privateChips = findViewById(R.id.private_chips);


        // All twelve tile labels get the same font, loaded once per call.
        privateSize.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        privateChips.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        bigSize.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        bigChips.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        sharkSize.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        sharkChips.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        highRollerSize.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        highRollerChips.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        proSize.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        proChips.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        rookiesSize.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
        rookiesChips.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));

        // Back presses are routed to this button through onBackPressed, so it must be bound here
        // for back to do anything.
        closeButton = findViewById(R.id.activity_closebtn);
        applyTapAnimation(closeButton);
        inviteButton = findViewById(R.id.invite_btn);
        applyTapAnimation(inviteButton);
    }

    public final void applyTapAnimation(View view) {
        ViewScaleAnimator viewScaleAnimator = ViewScaleAnimator.attach(view);
        viewScaleAnimator.applyDefaults();
        viewScaleAnimator.pressDuration = 50;
        viewScaleAnimator.releaseDuration = 125;
        viewScaleAnimator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        viewScaleAnimator.defaultInterpolator = viewScaleAnimator.interpolator;
        viewScaleAnimator.setClickListener(clickListener);
    }

    /**
     * Sizes scale from a 1280x720 reference using integer arithmetic. Width 1920 gives a 42 px
     * text size. With height 1080, the level padding is 1080*3/720 = 4 (4.5 truncated) and the
     * chips padding is 12. A zero screen size gives zero text size.
     */
    public final void applyTextStyles() {
        levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenConfig.screenWidth * 28 / 1280);
        levelText.setPadding(0, 0, 0, this.screenConfig.screenHeight * 3 / 720);
        levelText.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular), Typeface.BOLD);
        levelText.setClickable(false);
        chipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenConfig.screenWidth * 28 / 1280);
        chipsText.setPadding(0, 0, 0, this.screenConfig.screenHeight * 8 / 720);
        chipsText.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular), Typeface.BOLD);
    }

    /**
     * Every room tile and the profile and chips views send taps to the shared clickListener, which
     * tells them apart.
     */
    public final void applyClickAnimations() {
        applyTapAnimation(bigLayout);
        applyTapAnimation(sharkLayout);
        applyTapAnimation(highRollerLayout);
        applyTapAnimation(proLayout);
        applyTapAnimation(rookiesLayout);
        applyTapAnimation(privateLayout);
        applyTapAnimation(profileContainer);
        applyTapAnimation(chipsText);
    }

    /**
     * Checks five timed VIP store items: avatar, badge, cards, table and theme. A stored date of
     * -1 means the item is not held. Otherwise, the millisecond gap from now to that date, one
     * hour in milliseconds (3600000) and the item's hour count go to MathUtil.remainingHours. At
     * zero or less, the date goes back to -1 and the stored name is cleared, along with the load
     * URL for cards, table and theme.
     */
    public final void clearExpiredPreferences() {
        if (PreferenceManager.getVipStoreAvatarDate() != -1) {

            int hours = PreferenceManager.getAvatarHour();
            if (MathUtil.remainingHours((int) (PreferenceManager.getVipStoreAvatarDate() - System.currentTimeMillis()), 3600000, hours) <= 0) {
                PreferenceManager.setVipStoreAvatarDate(-1L);
                PreferenceManager.setVipStoreAvatar("");

                // Only the avatar expiry marks the profile as updated. The default avatar is set
                // only when there is no picked image path and the stored avatar image id is 0, so
                // a user's own choice is kept.
                PreferenceManager.setProfileUpdated();
                if (PreferenceManager.getPickPath().length() <= 0 && PreferenceManager.getAvatarImage() == 0) {
                    PreferenceManager.setAvatarImage(R.drawable.default_avatar);
                }

            }
        }

        if (PreferenceManager.getVipStoreBadgeDate() != -1) {
            int hours = PreferenceManager.getBadgeHour();
            if (MathUtil.remainingHours((int) (PreferenceManager.getVipStoreBadgeDate() - System.currentTimeMillis()), 3600000, hours) <= 0) {
                PreferenceManager.setVipStoreBadgeDate(-1L);
                PreferenceManager.setVipStoreBadge("");
            }
        }

        if (PreferenceManager.getVipStoreCardsDate() != -1) {
            int hours = PreferenceManager.getCardHour();
            if (MathUtil.remainingHours((int) (PreferenceManager.getVipStoreCardsDate() - System.currentTimeMillis()), 3600000, hours) <= 0) {
                PreferenceManager.setVipStoreCardsDate(-1L);
                PreferenceManager.setVipStoreCards("");
                PreferenceManager.setVipStoreCardsLoadUrl("");
                // Drops the cached card-back bitmap so the expired design is not drawn again from
                // memory.
                screenConfig.cardBackBitmap = null;
            }
        }

        if (PreferenceManager.getVipStoreTableDate() != -1) {
            int hours = PreferenceManager.getTableHour();
            if (MathUtil.remainingHours((int) (PreferenceManager.getVipStoreTableDate() - System.currentTimeMillis()), 3600000, hours) <= 0) {
                PreferenceManager.setVipStoreTableDate(-1L);
                PreferenceManager.setVipStoreTable("");
                PreferenceManager.setVipStoreTableLoadUrl("");
            }
        }


        if (PreferenceManager.getVipStoreThemeDate() != -1) {
            int hours = PreferenceManager.getThemeHour();
            if (MathUtil.remainingHours((int) (PreferenceManager.getVipStoreThemeDate() - System.currentTimeMillis()), 3600000, hours) <= 0) {
                PreferenceManager.setVipStoreThemeDate(-1L);
                PreferenceManager.setVipStoreTheme("");
                PreferenceManager.setVipStoreThemeLoadUrl("");
            }
        }
    }

    /**
     * Back acts exactly like tapping the close button. If binding failed and closeButton is null,
     * back does nothing.
     */
    @Override
    public final void onBackPressed() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    /**
     * Order matters: the layout must be set before bindViews, and views must be bound before
     * styles, animations and the magic-box dialog use them. Any exception stops the rest of the
     * try block and is only printed. clearExpiredPreferences runs either way.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dashboard_screen_andar);

        DialogUtils config = this.screenConfig;

        getSystemService(Context.ALARM_SERVICE);
        this.adHelper = AdManager.getInstance(getApplicationContext());

        FirebaseAnalytics.getInstance(this);
        this.chipsManager = RemoteConfigManager2.getInstance();

        try {
            Math.max(config.screenWidth, config.screenHeight);
            bindViews();
            applyTextStyles();
            applyClickAnimations();
            uiHandler = new Handler(new AndarBaharMessageCallback(this, 0));
            showMagicBoxDialog();

            // Subscribes a BoardListener that forwards to DashboardCallbacks. It is kept in
            // disposable so onDestroy can cut the activity off from the stream.
            DialogUtils.TimerStream appSession = config.appSession;
            DashboardCallbacks eventHandler = new DashboardCallbacks(this);
            BoardListener boardListener = new BoardListener(eventHandler);
            appSession.subscribeActual(boardListener);
            this.disposable = boardListener;
            chipsManager.fetchConfigAsync(new DashboardLoadCallback(this));
        } catch (Exception Throwable) {
            Throwable.printStackTrace();
        }
        clearExpiredPreferences();
    }


    /**
     * Dialogs still showing are dismissed before super.onDestroy so their windows are closed while
     * the activity is still alive. The handler and subscription are released at the start, and the
     * room list is hidden at the end.
     */
    @Override
    public final void onDestroy() {
        if (uiHandler != null) {
            uiHandler = null;
        }
        if (disposable != null) {
            Disposables.dispose(disposable);
            disposable = null;
        }
        if (outOfChipsDialog != null && outOfChipsDialog.isShowing()) {
            outOfChipsDialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (magicBoxDialog != null && magicBoxDialog.isShowing()) {
            magicBoxDialog.dismiss();
        }
        super.onDestroy();

        if (uiHandler != null) {
            uiHandler = null;
        }
        if (disposable != null) {
            Disposables.dispose(disposable);
            disposable = null;
        }
        if (roomListManager != null) {
            roomListManager.hide();
        }
    }

    /**
     * Removes any pending refreshTask from the room list's handler so it does not run while the
     * screen is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (roomListManager != null) {
            roomListManager.handler.removeCallbacks(roomListManager.refreshTask);
        }
    }

    /**
     * The avatar source follows a fixed order: a VIP store avatar (S3 base URL plus name), then a
     * picked image path, then the stored avatar resource. The profile picture and level text are
     * brought to the front so they draw above their siblings.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (profilePic != null) {

            profilePic.bringToFront();
            levelText.bringToFront();

            if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
                if (PreferenceManager.getPickPath().length() > 0) {
                    Glide.with(this)
                            .load(PreferenceManager.getPickPath()).into(profilePic);
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getAvatarImage()).into(profilePic);
                }

            } else {
                Glide.with(this)
                        .load(
                                PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar()).into(profilePic);
            }
        }

        if (chipsText != null) {
            chipsText.setText(screenConfig.formatChips(PreferenceManager.getChips()));
        }
        // levelText shows the user name and is used without a null check, so this relies on
        // bindViews having succeeded.
        levelText.setText(PreferenceManager.getUserName());


        // Refresh the room list on every resume after the first one
        if (hasResumed && roomListManager != null) {
            roomListManager.refresh();
        }
        // Set after the check, so the first resume after onCreate skips the refresh.
        hasResumed = true;
    }

    /**
     * Adds nothing beyond the base class's start handling.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }


}
