package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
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

    /** Where the dots fly after a win (SpinnerStepListener): from point startIndex to endIndex. */
    public static final class Target {
        public ImageView imageView;
        public int startIndex;
        public int endIndex;
    }

    /** Set in onCreate, cleared in onDestroy; MagicSpinnerMessageCallback handles its messages. */
    public static Handler handler;

    public final Holder holder = new Holder();
    public final Target target = new Target();
    /** The ten dots that fly from the pointer to the balance after a win. */
    public ImageView[] dots;
    public GameState gameState;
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
    /** Set when the rewarded ad grants its reward (MagicSpinnerAdListener); the close then spins. */
    public boolean adLoaded;
    public GameState analytics;
    /** The message shown when Watch Video finds no network; its button closes it. */
    public MessageDialog tryurluckDialog;
    /** The balance before the last win; the count-up (SpinnerAmountListener) adds to it. */
    public long baseAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_spinner);
        appUtils = DialogUtils.getInstance();
        gameState = GameState.getInstance();
        analytics = gameState;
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

        // Point 0 is the pointer, where the won slot stops; point 1 is the balance.
        target.imageView = findViewById(R.id.spin_point);
        target.startIndex = 0;
        target.endIndex = 1;
        ConstraintLayout root = (ConstraintLayout) holder.layout.getParent();
        int dotSize = (int) (12 * getResources().getDisplayMetrics().density);
        dots = new ImageView[10];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageResource(R.drawable.dot);
            dots[i].setVisibility(View.INVISIBLE);
            root.addView(dots[i], dotSize, dotSize);
        }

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
                DialogBuilder builder = new DialogBuilder();
                builder.title = getString(R.string.No_Internet_title);
                builder.message = getString(R.string.No_Internet_Msg);
                builder.positiveText = "OK";
                builder.positiveListener = new MagicSpinnerAdListener(this);
                tryurluckDialog = builder.withActivity(this);
                DialogUtils.showDialog(this, tryurluckDialog, R.style.PauseDialogAnimation);
                return;
            }
            handler.sendEmptyMessage(2028);
            GoogleAdsManager.getInstance().showRewardedAd(this, new MagicSpinnerAdListener(this));
        }
    }

    /** Shows the amount the last spin paid, and counts the balance up to the new one. */
    public final void showWin() {
        baseAmount = PreferenceManager.getChips() - rewards[selectedIndex];
        ValueAnimator countUp = ValueAnimator.ofInt(0, rewards[selectedIndex]);
        countUp.setDuration(1000L);
        countUp.addUpdateListener(new SpinnerAmountListener(this));
        countUp.start();
        new SpinnerStep(this).run();
        holder.messageText.setText(getString(R.string.economy_spin_won, rewards[selectedIndex]));
    }

    /** The centre of point index (0 the pointer, else the balance), in the screen's layout. */
    public final int getPointX(int index) {
        View v = index == 0 ? target.imageView : holder.chipsText;
        return (int) (v.getX() + v.getWidth() / 2f);
    }

    public final int getPointY(int index) {
        View v = index == 0 ? target.imageView : holder.chipsText;
        return (int) (v.getY() + v.getHeight() / 2f);
    }

    @Override
    public void onDestroy() {
        handler = null;
        super.onDestroy();
    }
}
