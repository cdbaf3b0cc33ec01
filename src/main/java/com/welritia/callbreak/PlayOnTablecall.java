/*
 * Runs the screen where a player picks a callbreak bet on a seek bar and starts a table, or sees
 * an out-of-chips dialog. onCreate derives the bet step and seek-bar range from half the chip
 * balance and wires the back and create buttons to onClick, which throttles taps, may show an ad,
 * and launches the game only when selectedBet is nonzero and covered by the chips. The bet is
 * stored on the shared DialogUtils instance before PlayingActivityCallbreak starts.
 */
package com.welritia.callbreak;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.BetSeekBarListener;
import com.welritia.indianrummyoffline.TablecallClickListener;
import com.welritia.indianrummyoffline.ViewScaleAnimator;

import utils.PreferenceManager;

public class PlayOnTablecall extends BaseActivity implements View.OnClickListener {


    public DialogUtils dialogHelper;
    public Dialog outOfChipsDialog;

    public ImageView backButton;
    public TextView createTableButton;
    /**
     * Chip amount per seek-bar notch; set in onCreate and 500, 100000 or a multiple of 500 once
     * chips reach 1000.
     */
    public long betStep;
    public static final int DEFAULT_VALUE = 0;
    /**
     * lastClickTime holds the elapsedRealtime of the last accepted tap in onClick.
     */
    public long selectedBet, lastClickTime = 0;
    public Animation clickAnimation;
    public TextView betValueText;
    public SeekBar seekBar;

    public AdManager adManager;

    /**
     * Only one out-of-chips dialog is kept: any earlier one is dismissed and dropped before a new
     * one is built.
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
        // Not cancelable, so the back key cannot close it; only the Buy and close controls act,
        // through TablecallClickListener codes 0 and 1.
        outOfChipsDialog.setCancelable(false);
        TextView tvTitle = outOfChipsDialog.findViewById(R.id.tvTitle);
        ImageView ivClose = outOfChipsDialog.findViewById(R.id.close);
        TextView tvDesc = outOfChipsDialog.findViewById(R.id.tvMessage);
        Button btn1 = outOfChipsDialog.findViewById(R.id.button1);
        Button btn2 = outOfChipsDialog.findViewById(R.id.button2);

        ivClose.setVisibility(View.VISIBLE);

        tvTitle.setText("Out Of Chips");
        tvDesc.setText("You don't have enough chips! Buy Now..!");

        btn1.setText("Buy Now");
        btn1.setBackgroundResource(R.drawable.green_button);
        // The layout's second button is hidden, leaving Buy Now as the only action button.
        btn2.setVisibility(View.GONE);

        ViewScaleAnimator animator1 = ViewScaleAnimator.attach(btn1);
        animator1.applyDefaults();
        animator1.pressDuration = 50;
        animator1.releaseDuration = 125;
        animator1.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator1.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator1.setClickListener(new TablecallClickListener(PlayOnTablecall.this, 0));
        ViewScaleAnimator animator2 = ViewScaleAnimator.attach(ivClose);
        animator2.applyDefaults();
        animator2.pressDuration = 50;
        animator2.releaseDuration = 125;
        animator2.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator2.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator2.setClickListener(new TablecallClickListener(PlayOnTablecall.this, 1));

        DialogUtils.showDialog(this, outOfChipsDialog, R.style.PauseDialogAnimation);
    }


    @Override
    public final void onBackPressed() {
        // Finishes directly without calling super.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Ignores taps within 1000 ms of the last accepted one; elapsedRealtime is monotonic, so
        // changing the wall clock does not affect this.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (!AdManager.isAdFree(PlayOnTablecall.this)) {
            if (!AdManager.isAdBlocked(PlayOnTablecall.this)) {
                if (!isFinishing() && !isDestroyed()) {
                    if (adManager != null) {
                        adManager.showAd(5);

                    }
                }
            }
        }

        v.startAnimation(clickAnimation);
        if (v == backButton) {
            // Re-enables the seek bar before leaving the screen.
            seekBar.setEnabled(true);
            finish();
        } else if (v == createTableButton) {
            // check for out Of chips
            if (selectedBet != 0 && PreferenceManager.getChips() >= selectedBet) {
                // Records the bet on the helper returned by DialogUtils.getInstance() before
                // launching the game activity.
                dialogHelper.betAmount = (int) selectedBet;
                Intent intent = new Intent(PlayOnTablecall.this, PlayingActivityCallbreak.class);
                intent.putExtra("isShowTutorial", false);
                startActivity(intent);
                finish();
            } else {
                showOutOfChipsDialog();
            }
        }

    }

    /*
     * override and to set root view of activity
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.private_table_call);

        dialogHelper = DialogUtils.getInstance();
        adManager = AdManager.getInstance(getApplicationContext());
        // animation for views
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        TextView textview = findViewById(R.id.activity_table_title);

        backButton = findViewById(R.id.activity_table_backbtn);

        seekBar = findViewById(R.id.seek_bar);
        createTableButton = findViewById(R.id.create_table);
        betValueText = findViewById(R.id.bet_value);


        backButton.setOnClickListener(this);
        createTableButton.setOnClickListener(this);


        seekBar.setClickable(true);

        // Shows betStep as it stands before the step is computed below.
        betValueText.setText(dialogHelper.formatAmount(betStep));

        long maxQty;
        // Balances under 1000 show the dialog and get no range; worked cases: 50000 chips gives
        // div 25000, step 2500, so betStep 2500 and maxQty 10; 4000 chips gives step 200 < 500, so
        // betStep 500 and maxQty 4; 3000000 chips gives div over 1000000, so betStep 100000 and
        // maxQty 10.
        if (PreferenceManager.getChips() >= 1000) {
            long div = (PreferenceManager.getChips() / 2);
            maxQty = 10;
            if (div > 1000000) {
                betStep = 100000;
            } else {
                long step = div / 10;
                betStep = step;
                if (step < 500) {
                    maxQty = div / 500;
                    betStep = 500;
                } else {
                    // round the step down to a multiple of 500
                    betStep = (step / 500) * 500;
                    // For example 12345 chips: div 6172, step 617 rounds to 500, so maxQty is 12.
                    maxQty = div / betStep;
                }
            }
        } else {
            showOutOfChipsDialog();
            maxQty = 0;
        }


        seekBar.setOnSeekBarChangeListener(new BetSeekBarListener(PlayOnTablecall.this));

        // Between 501 and 999 chips maxQty is 0, so setMax(0) makes the seek bar clamp the
        // progress of 1 to 0.
        if (PreferenceManager.getChips() > 500) {
            if (seekBar != null) {
                seekBar.setMax((int) maxQty);
                seekBar.setProgress((int) 1);
            }
        } else {
            if (seekBar != null) {
                seekBar.setMax((int) 1);
                seekBar.setProgress((int) 1);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Backgrounds are cleared before and after super.onDestroy, each in its own try so a
        // failure cannot stop the super call.
        try {
            backButton.setBackgroundResource(0);
            seekBar.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            backButton.setBackgroundResource(0);
            seekBar.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
