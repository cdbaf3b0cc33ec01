package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The spin wheel that opens after a game (Dashboard.openMagicSpinner). Its slots show the remote
 * config spin_wheel_value amounts. The Spin button spins once for free; Watch Video spins again
 * after a rewarded ad. A spin sends 2028 (spinning) then 2027, which lands on a random slot, pays
 * it (IndexedRunnable) and turns the wheel there (SpinnerAnimationTask).
 */
public class MagicSpinner extends BaseActivity implements View.OnClickListener {

    /** The views the spin messages change. */
    public static final class Holder {
        public ConstraintLayout layout;
        public ImageView closeImage;
        public View primaryButton;
        public View secondaryButton;
        public View spinButton;
        public TextView chipsText;
        public TextView messageText;
    }

    /** Set in onCreate, cleared in onDestroy; MagicSpinnerMessageCallback handles its messages. */
    public static Handler handler;

    public final Holder holder = new Holder();
    public DialogUtils appUtils;
    public AdManager adManager;
    public Animation animClickTap;
    /** The slots of the wheel, clockwise from the pointer at the top. */
    public TextView[] segments;
    /** The chips each slot pays, from remote config spin_wheel_value. */
    public int[] rewards;
    /** The wheel rotation, in degrees, that brings each slot under the pointer. */
    public float[] angles;
    public int selectedIndex;
    public boolean isSpinning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_spinner);
        appUtils = DialogUtils.getInstance();
        adManager = AdManager.getInstance(getApplicationContext());
        animClickTap = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        holder.layout = findViewById(R.id.spinner_wheel);
        holder.closeImage = findViewById(R.id.spin_close);
        holder.spinButton = findViewById(R.id.spin_btn);
        holder.primaryButton = holder.spinButton;
        holder.secondaryButton = findViewById(R.id.spin_video_btn);
        holder.chipsText = findViewById(R.id.txt_chips);
        holder.messageText = findViewById(R.id.txt_msg);

        segments = new TextView[]{findViewById(R.id.spinner_amt_1), findViewById(R.id.spinner_amt_2),
                findViewById(R.id.spinner_amt_3), findViewById(R.id.spinner_amt_4),
                findViewById(R.id.spinner_amt_5), findViewById(R.id.spinner_amt_6)};
        int[] values = RemoteConfigManager2.getInstance().spinWheelValues;
        rewards = new int[segments.length];
        angles = new float[segments.length];
        for (int i = 0; i < segments.length; i++) {
            // A shorter remote list repeats from its start.
            rewards[i] = values[i % values.length];
            segments[i].setText(String.valueOf(rewards[i]));
            // Slot i sits i * 60 degrees clockwise from the top; turning the wheel by the rest
            // of the circle brings it under the pointer.
            angles[i] = (360 - i * 360f / segments.length) % 360;
        }
        holder.chipsText.setText(appUtils.formatChips(PreferenceManager.getChips()));

        holder.closeImage.setOnClickListener(this);
        holder.spinButton.setOnClickListener(this);
        holder.secondaryButton.setOnClickListener(this);

        handler = new Handler(new MagicSpinnerMessageCallback(this));
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(animClickTap);
        // A spin still turning takes no further taps.
        if (holder.layout.getAnimation() != null && !holder.layout.getAnimation().hasEnded()) {
            return;
        }
        if (v == holder.closeImage) {
            finish();
        } else if (v == holder.spinButton) {
            handler.sendEmptyMessage(2028);
            handler.sendEmptyMessage(2027);
        } else if (v == holder.secondaryButton) {
            if (!PreferenceManager.isNetworkAvailable(this)) {
                appUtils.showAlert(this, getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg), "OK");
                return;
            }
            handler.sendEmptyMessage(2028);
            GoogleAdsManager.getInstance().showRewardedAd(this, new AdCallback() {
                @Override
                public void onRewardGranted() {
                    if (handler != null) {
                        handler.sendEmptyMessage(2027);
                    }
                }
            });
        }
    }

    /** Shows the amount the last spin paid and the new balance. */
    public final void showWin() {
        holder.chipsText.setText(appUtils.formatChips(PreferenceManager.getChips()));
        holder.messageText.setText(getString(R.string.economy_spin_won, rewards[selectedIndex]));
    }

    @Override
    public void onDestroy() {
        handler = null;
        super.onDestroy();
    }
}
