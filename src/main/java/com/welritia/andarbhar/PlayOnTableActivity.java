/*
 * Lets the player pick a bet for a new table and start a game with it. onCreate lays out the
 * screen with text scaled to screen width, derives the seek bar's range and the bet step from the
 * stored chip count, and opens the out-of-chips dialog when chips are under 1000. onClick
 * debounces taps and may show an ad. It then either checks the selected bet against the chips and
 * launches PlayingActivity with it, or closes the screen. The out-of-chips dialog is held in one
 * field and rebuilt on each call, and onDestroy clears the static messageHandler that onCreate
 * sets.
 */
package com.welritia.andarbhar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.AnimationBuilder;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.CoinShopClickListener;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.FontLoader;
import com.welritia.indianrummyoffline.NoOpMessageHandler;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SeekBarListener;

import utils.PreferenceManager;

/**
 * Implementing OnClickListener lets the single onClick serve both the close button and the
 * create-table button.
 */
public class PlayOnTableActivity extends BaseActivity implements View.OnClickListener {

    public ImageView closeButton;
    /**
     * Static, so it is reached without an instance; onCreate creates it and onDestroy sets it back
     * to null.
     */
    public static Handler messageHandler;
    public SeekBar betSeekBar;
    public TextView titleText;
    public TextView betLabel;
    public TextView betAmountText;
    public TextView createTableButton;

    public DialogUtils uiHelper;
    public AdManager adManager;
    public Animation clickAnimation;

    /**
     * Holds the elapsedRealtime of the last accepted click, which counts from boot and is not
     * moved by wall-clock changes.
     */
    public long lastClickTime = 0;
    /**
     * Chip value of one seek bar step, set in onCreate to 500, a multiple of 500, or 100000.
     */
    public long betStep;
    /**
     * Starts at 0, and onClick refuses any bet under 100.
     */
    public long selectedBet = 0;
    public Dialog outOfChipsDialog;

    /**
     * Any earlier dialog is dismissed and dropped first, so repeated calls replace it instead of
     * stacking. The dialog is not cancelable, so back presses and outside taps do not close it;
     * its Buy Now and close buttons, both wired to CoinShopClickListener, are the ways to leave
     * it.
     */
    public final void showOutOfChipsDialog() {
        if (outOfChipsDialog != null) {
            if (outOfChipsDialog.isShowing()) {
                DialogUtils.dismissDialog(PlayOnTableActivity.this, outOfChipsDialog);
            }
            outOfChipsDialog = null;
        }
        outOfChipsDialog = new Dialog(PlayOnTableActivity.this, R.style.Theme_Transparentall);
        outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        outOfChipsDialog.setContentView(R.layout.dialog);
        outOfChipsDialog.setCancelable(false);
        TextView dialogTitle = outOfChipsDialog.findViewById(R.id.tvTitle);
        ImageView dialogClose = outOfChipsDialog.findViewById(R.id.close);
        TextView dialogMessage = outOfChipsDialog.findViewById(R.id.tvMessage);
        Button dialogPrimaryButton = outOfChipsDialog.findViewById(R.id.button1);
        Button dialogSecondaryButton = outOfChipsDialog.findViewById(R.id.button2);
        dialogClose.setVisibility(View.VISIBLE);
        dialogTitle.setText("Out Of Chips");
        dialogMessage.setText("You Don't Have Enough Chips!\nWould You Like To Buy?");
        dialogPrimaryButton.setText("Buy Now");
        dialogPrimaryButton.setBackgroundResource(R.drawable.green_button);
        // Only one action is offered, so the second button is hidden.
        dialogSecondaryButton.setVisibility(View.GONE);
        AnimationBuilder primaryAnimation = AnimationBuilder.attach(dialogPrimaryButton);
        primaryAnimation.applyDefaults();
        // Both buttons share the same press and release timing and the same interpolator.
        primaryAnimation.pressDuration = 50L;
        primaryAnimation.releaseDuration = 125L;
        AccelerateDecelerateInterpolator interpolator = AnimationBuilder.DEFAULT_INTERPOLATOR;
        primaryAnimation.interpolator = interpolator;
        primaryAnimation.defaultInterpolator = interpolator;
        primaryAnimation.setClickListener(new CoinShopClickListener(this, 0));
        AnimationBuilder closeAnimation = AnimationBuilder.attach(dialogClose);
        closeAnimation.applyDefaults();
        closeAnimation.pressDuration = 50L;
        closeAnimation.releaseDuration = 125L;
        closeAnimation.interpolator = interpolator;
        closeAnimation.defaultInterpolator = interpolator;
        closeAnimation.setClickListener(new CoinShopClickListener(this, 1));
        DialogUtils.showDialog(PlayOnTableActivity.this, outOfChipsDialog, R.style.PauseDialogAnimation);
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that come within 1.5 seconds of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (view == createTableButton) {
            view.startAnimation(clickAnimation);
            // The ad is requested before the chip check, so it can show even when the out-of-chips
            // dialog then appears.
            if (!AdManager.isAdSuppressed(this) && !AdManager.isAdLoading(this)) {
                if (!isFinishing() && !isDestroyed()) {
                    AdManager adController = adManager;
                    if (adController != null) {
                        adController.showAd(5);
                    }
                }
            }
            // A table needs a bet of at least 100 and three times the bet in chips; for example, a
            // bet of 500 requires 1500 chips.
            if (selectedBet < 100 || PreferenceManager.getChips() < (selectedBet * 3)) {
                showOutOfChipsDialog();
                return;
            }

            Intent gameIntent = new Intent(PlayOnTableActivity.this, PlayingActivity.class);
            // The bet is stored as a long, so the receiving screen must read it as a long extra.
            gameIntent.putExtra("bootvalue", selectedBet);
            startActivity(gameIntent);
            // Posting finish lets the current click handling complete and the start request go out
            // before this screen closes.
            new Handler().post(this::finish);
        } else if (view == closeButton) {
            view.startAnimation(clickAnimation);
            if (!AdManager.isAdSuppressed(this) && !AdManager.isAdLoading(this)) {
                if (!isFinishing() && !isDestroyed()) {
                    AdManager adController = adManager;
                    if (adController != null) {
                        adController.showAd(5);
                    }
                }
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playontable_screen);
        uiHelper = DialogUtils.getInstance();
        adManager = AdManager.getInstance(getApplicationContext());
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        
        ConstraintLayout headerLayout = findViewById(R.id.const_header);
        ConstraintLayout progressLayout = findViewById(R.id.const_progress);
        ConstraintLayout centerContentLayout = findViewById(R.id.const_center);
        ConstraintLayout betLayout = findViewById(R.id.const_bet);
        closeButton = findViewById(R.id.img_close);
        ImageView coinIcon = findViewById(R.id.img_coin);
        betSeekBar = findViewById(R.id.seekBar1);
        titleText = findViewById(R.id.txt_title);
        betLabel = findViewById(R.id.txt_bet);
        betAmountText = findViewById(R.id.txt_bet_amount);
        createTableButton = findViewById(R.id.btn_create_table);
        titleText.setTypeface(FontLoader.loadFont(this, R.font.poetsenone_regular));
        // Sizes are set for a 1280-pixel-wide design and scaled to the real width: on a 1920-pixel
        // screen the title is 60 px and the other texts 51 px.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.screenWidth * 40 / 1280f);
        titleText.setShadowLayer(1, uiHelper.screenWidth * 1 / 1280, uiHelper.screenWidth * 3 / 1280, Color.parseColor("#000000"));
        betLabel.setTypeface(FontLoader.loadFont(this, R.font.poetsenone_regular));
        betLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.screenWidth * 34 / 1280f);
        betLabel.setShadowLayer(1, uiHelper.screenWidth * 1 / 1280, uiHelper.screenWidth * 3 / 1280, Color.parseColor("#000000"));
        betAmountText.setTypeface(FontLoader.loadFont(this, R.font.poetsenone_regular));
        betAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.screenWidth * 34 / 1280f);
        betAmountText.setShadowLayer(1, uiHelper.screenWidth * 1 / 1280, uiHelper.screenWidth * 3 / 1280, Color.parseColor("#000000"));
        createTableButton.setTypeface(FontLoader.loadFont(this, R.font.poetsenone_regular));
        createTableButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.screenWidth * 34 / 1280f);
        createTableButton.setShadowLayer(1, uiHelper.screenWidth * 1 / 1280, uiHelper.screenWidth * 3 / 1280, Color.parseColor("#000000"));
        closeButton.setOnClickListener(this);
        createTableButton.setOnClickListener(this);

        // Becomes the seek bar maximum, ten steps unless the chip count lowers it.
        long maxBet = 10;
        this.betSeekBar.setClickable(true);
        betAmountText.setText("100");
        // The listener is attached before setMax and setProgress below, so those changes can reach
        // it.
        betSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        // The bet step is a tenth of half the chips, rounded down to a multiple of 500
        if (PreferenceManager.getChips() >= 1000) {
            long maxPotential = PreferenceManager.getChips() / 2;
            // Above 2,000,000 chips the step is capped at 100000.
            if (maxPotential > 1000000) {
                betStep = 100000;
            } else {
                // With at least 1000 chips this is 50 or more, so the division below never divides
                // by zero. For example, 4000 chips gives 2000 / 10 = 200; 500 / 200 = 2, so maxBet
                // is 10 / 2 = 5 with a step of 500. With 1000 chips the step is 50 and maxBet is
                // 1.
                long calculatedStep = maxPotential / maxBet;
                betStep = calculatedStep;
                if (calculatedStep < 500) {
                    maxBet = maxBet / (500 / calculatedStep);
                    betStep = 500;
                } else {
                    // For example, 33000 chips gives 16500 / 10 = 1650, rounded down to 1500.
                    betStep = (calculatedStep / 500) * 500;
                }
            }
        } else {
            // Under 1000 chips the bar gets no range.
            showOutOfChipsDialog();
            maxBet = 0;
        }
        // With 501 to 999 chips maxBet is 0, so the bar's max is 0 and SeekBar holds
        // setProgress(1) at 0. At 500 or fewer chips the bar gets a max of 1 at progress 1.
        if (PreferenceManager.getChips() > 500) {
            if (betSeekBar != null) {
                this.betSeekBar.setMax((int) maxBet);
                betSeekBar.setProgress(1);
            }
        } else {
            if (betSeekBar != null) {
                this.betSeekBar.setMax(1);
                betSeekBar.setProgress(1);
            }
        }
        // Created on the main thread's looper, with NoOpMessageHandler as its callback.
        messageHandler = new Handler(new NoOpMessageHandler());
    }

    @Override
    public final void onDestroy() {
        // Clearing the static field stops it holding the handler after this activity is destroyed,
        // so later reads see null.
        Handler handler = messageHandler;
        if (handler != null) {
            handler = null;
            messageHandler = handler;
        }
        super.onDestroy();
    }
}
