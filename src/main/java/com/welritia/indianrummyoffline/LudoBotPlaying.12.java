package com.welritia.indianrummyoffline;

import DataStore.PlayingGamePreferences;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;

import utils.PreferenceManager;

public class LudoBotPlaying extends BaseActivity implements View.OnClickListener,
        KGenLeaderboardListener {
    public int screenWidth;
    public int screenHeight;
    public Dialog exitDialog;
    public FrameLayout chatFrame;
    public Button btnSeat2;
    public Button bottomSlot2Button;
    public Button btnSeat8;
    public Button btnSeat10;
    public Button bottomSlot3Button;
    public Button btnSeat6;
    public Button bottomSlot4Button;
    public Button bottomSlot1Button;
    public Button actionButton;
    public ConstraintLayout bottomLeftUserLayout;
    public FrameLayout bottomLeftDiceBackground;
    public Button btnSeat1;
    public Button btnSeat13;
    public Button btnSeat12;
    public ImageView bottomRightBootImage;
    public Button btnSeat7;
    public Button backButton;
    public FrameLayout bottomRightDiceBackground;
    public Button btnSeat9;
    public Button btnSeat11;
    public ConstraintLayout bottomRightUserLayout;
    public ImageView arrowImage;
    public ImageView coinImage;
    public ImageView borderImage;
    public ImageView glowImage;
    public ImageView crownImage;
    public ImageView ivDot3;
    public PlayingGamePreferences playingPrefs;
    // Pawn information arrays
    public final PathCursor[] player1Tokens = new PathCursor[4];
    public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
    public final PathCursor[] oneTokenStates = new PathCursor[4];
    public final PathCursor[] fourTokenStates = new PathCursor[4];
    public final boolean[] playerActive = new boolean[4];
    public int group1Index;
    public int group2Index;
    public int group3Index;
    public boolean autoPlayPending;
    public ConstraintLayout layoutLeftPlayer;
    public FrameLayout boardLayout2;
    public ConstraintLayout headerLayout;
    public ImageView brDot1Image2;
    public ImageView avatarImageD;
    public ImageView avatarImageB;
    public ImageView avatarImageA;
    public LinearLayout betLayout;
    public ImageView boardMarkerOne;
    public ImageView boardMarkerTwo;
    public LinearLayout infoLayout;
    public LinearLayout actionLayout;
    public ImageView bottomImage;
    public ImageView diceFaceTwo;
    public LinearLayout bottomLeftDotContainer;
    public Button btnDiceNo2;
    public Button btnDiceNo1;
    public Button btnDiceNo4;
    public Button btnClose2;
    public Button btnDiceNo3;
    public FrameLayout bottomRightBadgeFrame;
    public ImageView brDot3Image;
    public ImageView brDot1Image;
    public ImageView blDot1Image;
    public ImageView blDot2Image;
    public ImageView blDot3Image;
    public Button btnDiceNo6;
    public Button btnDiceNo5;
    public ImageView boardImage;
    public ImageView badgeImage;
    public Dialog magicCounterDialog;
    public final ClickHandler2 diceClickListener;

    /**
     * Shows one seat's pawns, avatar and dice area and gives that seat four fresh token cursors.
     * Type codes map to seats as 300 → slot 0, tokens 9–12; 400 → slot 1, tokens 13–16; 100 → slot
     * 2, tokens 1–4; 200 → slot 3, tokens 5–8. An unknown type or an inactive seat changes
     * nothing. Calling it again for the same seat replaces the earlier cursors.
     */
    public final void activatePlayer(int type) {
        // This seat checks playerActive[0] directly, while the other three go through group1Index,
        // group2Index and group3Index, so those indices must be set before this is called.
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
        } else if (type == 400 && playerActive[group2Index]) {
            if (!autoPlayPending)
                playingPrefs.setWhoIsPlaying(1, true);

            btnSeat2.setVisibility(View.VISIBLE);
            btnSeat10.setVisibility(View.VISIBLE);
            btnSeat6.setVisibility(View.VISIBLE);
            btnSeat8.setVisibility(View.VISIBLE);
            chatFrame.setVisibility(View.VISIBLE);
            avatarImageA.setVisibility(View.INVISIBLE);
            boardMarkerOne.setVisibility(View.INVISIBLE);
            headerLayout.setVisibility(View.VISIBLE);

            if (autoPlayPending) {
                infoLayout.setVisibility(View.VISIBLE);
                coinImage.setBackgroundResource(R.drawable.timeout_green_dot);
                ivDot3.setBackgroundResource(R.drawable.timeout_green_dot);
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
            avatarImageA.setEnabled(false);
        } else if (type == 100 && playerActive[group1Index]) {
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
            avatarImageB.setEnabled(false);
        } else if (type == 200 && playerActive[group3Index]) {
            if (!autoPlayPending)
                playingPrefs.setWhoIsPlaying(3, true);

            btnSeat7.setVisibility(View.VISIBLE);
            btnSeat9.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            btnSeat11.setVisibility(View.VISIBLE);
            bottomRightDiceBackground.setVisibility(View.VISIBLE);
            avatarImageD.setVisibility(View.INVISIBLE);
            badgeImage.setVisibility(View.INVISIBLE);
            bottomRightUserLayout.setVisibility(View.VISIBLE);
            if (autoPlayPending) {
                actionLayout.setVisibility(View.VISIBLE);
                brDot1Image2.setBackgroundResource(R.drawable.timeout_green_dot);
                brDot1Image.setBackgroundResource(R.drawable.timeout_green_dot);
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
}
