/*
 * Shows a score table built from deal rows passed in the launching intent or, failing that, saved
 * in preferences, and adds a total row whose highest sum decides the result once the row count
 * reaches the round count. onCreate binds the views, wires Next and Exit to
 * ScoreScreenClickListener and Buy Chips to onClick, and starts a background HandlerThread whose
 * looper backs the static handler. It then fills the board and queues a ScoreScreenTask. goNext
 * reports to the table activity through its static playingHandler before closing, and
 * onScreenClosed and onDestroy clear queued work and stop the thread.
 */
package com.welritia.callbreak;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.GameState;
import com.welritia.indianrummyoffline.CallbreakMessageCallback;
import com.welritia.indianrummyoffline.ScoreScreenBuyChipsListener;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.ScoreScreenClickListener;
import com.welritia.indianrummyoffline.ScoreScreenPageListener;
import com.welritia.indianrummyoffline.ScoreScreenTask;

import java.util.ArrayList;
import java.util.List;

import utils.PreferenceManager;

/**
 * The Call Break score board after each deal: one row per deal and the totals of the four seats.
 * Next goes back to the table for the next deal (message 1000), or after the last deal starts a new
 * game (1001) when the chips cover the bet; Exit sends 1004 to the table; Buy Chips opens the store.
 */
public class ScoreScreenSolo extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance and a later onCreate replaces it; onDestroy sets
     * it to null, so readers must check for null.
     */
    public static Handler handler;
    public final HandlerThread handlerThread = new HandlerThread("ScoreScreenSolo");

    public AdManager adManager;
    public AdManager adsShow;
    public GameState adConfig;
    public DialogUtils contentHelper;
    public Dialog dialog;
    public Dialog exitDialog;
    public Dialog screenTracker;
    /**
     * Becomes true once onScreenClosed has run.
     */
    public boolean finishing;
    public Animation buttonAnim;
    public TextView titleText;
    public FrameLayout bannerContainer;
    public LinearLayout scoreTable;
    public TextView resultText;
    public Button nextButton;
    public Button exitButton;
    public Button buyChipsButton;

    /**
     * Each entry is one deal: four comma-separated scores in seat order bot 1, player, bot 3, bot
     * 4, matching the header columns after the round number.
     */
    public List<String> rows = new ArrayList<>();
    public int totalRounds;
    public long bet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_screen_solo);
        contentHelper = DialogUtils.getInstance();
        adConfig = GameState.getInstance();
        // adManager and adsShow hold the same instance from one getInstance call.
        adManager = adsShow = AdManager.getInstance(getApplicationContext());
        buttonAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        titleText = findViewById(R.id.score_title);
        scoreTable = findViewById(R.id.score_table);
        resultText = findViewById(R.id.score_result);
        bannerContainer = findViewById(R.id.score_banner);
        nextButton = findViewById(R.id.score_next);
        exitButton = findViewById(R.id.score_exit);
        buyChipsButton = findViewById(R.id.score_buy_chips);
        nextButton.setOnClickListener(new ScoreScreenClickListener(this, 0));
        exitButton.setOnClickListener(new ScoreScreenClickListener(this, 1));
        buyChipsButton.setOnClickListener(this);
        // The board has a single page; its title comes from the page listener.
        new ScoreScreenPageListener(this).onPageSelected(0);

        // Must run before getLooper, because an unstarted HandlerThread returns a null looper.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new CallbreakMessageCallback(this, 5));
        // Fields are filled on the main thread before the task is queued, so rows, totalRounds and
        // bet are already set when the background thread runs it.
        refreshUi();
        handler.post(new ScoreScreenTask(this, 0));
    }

    /** Reads the rows of the game (JSON list of "s1,s2,s3,s4") and fills the board. */
    public final void refreshUi() {
        // The intent extra wins; the saved preference is used only when the extra is absent and
        // preferences are loaded, and "[]" covers the rest, giving an empty board.
        String json = getIntent().getStringExtra("scores");
        if (json == null && PreferenceManager.preferences != null) {
            json = PreferenceManager.preferences.getString("callbreak_scores", "[]");
        }
        List<String> parsed = new Gson().fromJson(json == null ? "[]" : json, new TypeToken<List<String>>() {
        }.getType());
        // Gson can return null, for example on empty text, so an empty list stands in.
        rows = parsed == null ? new ArrayList<String>() : parsed;
        // Defaults of 5 deals and a bet of 0 apply when the intent omits them.
        totalRounds = getIntent().getIntExtra("totalRounds", 5);
        bet = getIntent().getLongExtra("bet", 0L);

        scoreTable.removeAllViews();
        String[] header = new String[]{getString(R.string.cb_round), getString(R.string.cb_bot_1),
                PreferenceManager.getUserName(), getString(R.string.cb_bot_3), getString(R.string.cb_bot_4)};
        scoreTable.addView(makeRow(header));
        double[] totals = new double[4];
        for (int r = 0; r < rows.size(); r++) {
            // Each row must hold at least four values that Double.parseDouble accepts, or this
            // loop throws; "12.1,-3,4.2,8" adds 12.1, -3, 4.2 and 8 to the totals.
            String[] cells = rows.get(r).split(",");
            String[] line = new String[5];
            line[0] = String.valueOf(r + 1);
            for (int i = 0; i < 4; i++) {
                line[i + 1] = cells[i];
                totals[i] += Double.parseDouble(cells[i]);
            }
            scoreTable.addView(makeRow(line));
        }
        String[] total = new String[5];
        total[0] = getString(R.string.cb_total);
        int best = 0;
        for (int i = 0; i < 4; i++) {
            // Locale.US keeps a dot as the decimal separator on any device, so 19.25 shows as
            // "19.3".
            total[i + 1] = String.format(java.util.Locale.US, "%.1f", totals[i]);
            // The strict comparison keeps the lowest index on ties: totals 5.0, 7.2, 7.2, 1.0 give
            // best 1.
            if (totals[i] > totals[best]) best = i;
        }
        scoreTable.addView(makeRow(total));
        if (isGameOver()) {
            // The player wins only when the top seat index equals PLAYER_SEAT - 1; the amount
            // shown is four times the bet, so a bet of 500 shows 2000.
            resultText.setText(best == PlayingActivityCallbreak.PLAYER_SEAT - 1
                    ? getString(R.string.cb_you_won, contentHelper.formatAmount(bet * 4))
                    : getString(R.string.cb_you_lost));
            nextButton.setText(getString(R.string.cb_play_again));
        } else {
            // Mid-game shows progress, e.g. 2 rows of 5 gives round 2 of 5.
            resultText.setText(getString(R.string.cb_round_of, rows.size(), totalRounds));
            nextButton.setText(getString(R.string.cb_next_round));
        }
    }

    public final boolean isGameOver() {
        // With 5 rounds the fifth row ends the game; an empty board ends it only when totalRounds
        // is 0 or less.
        return rows.size() >= totalRounds;
    }

    public final LinearLayout makeRow(String[] cells) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFFFFFFFF);
            // Zero width with weight 1 splits the row equally, so each of the five cells gets a
            // fifth.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        }
        return row;
    }

    public final void refreshScore() {
        goNext();
    }

    /** Back to the table: the next deal, or a new game when the chips still cover the bet. */
    public final void goNext() {
        // Read at call time; when it is null no message is sent, but this screen still closes.
        Handler table = PlayingActivityCallbreak.playingHandler;
        if (isGameOver()) {
            // Another game needs chips at least equal to the bet: with 300 chips and a bet of 500
            // the screen stays open and shows the out-of-chips dialog.
            if (PreferenceManager.getChips() < bet) {
                showOutOfChips();
                // Leaves Next clickable, so pressing it again repeats this check.
                nextButton.setClickable(true);
                return;
            }
            if (table != null) table.sendEmptyMessage(1001);
        } else if (table != null) {
            table.sendEmptyMessage(1000);
        }
        finish();
        overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
        // Clears queued work right after finishing; onDestroy repeats the same clearing later.
        onScreenClosed();
    }

    /** Too few chips for another game: Buy Chips leads to the store (ScoreScreenBuyChipsListener). */
    public final void showOutOfChips() {
        // A new dialog on each call; the field keeps only the latest one.
        screenTracker = new Dialog(this, R.style.Theme_Transparentall);
        screenTracker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        screenTracker.setContentView(R.layout.dialog);
        ((TextView) screenTracker.findViewById(R.id.tvTitle)).setText(getString(R.string.cb_out_of_chips));
        ((TextView) screenTracker.findViewById(R.id.tvMessage)).setText(getString(R.string.cb_out_of_chips_msg));
        screenTracker.findViewById(R.id.close).setVisibility(View.GONE);
        Button buy = screenTracker.findViewById(R.id.button1);
        buy.setText(getString(R.string.cb_buy_chips));
        // Routes the dialog's button to onClick, the same path as the Buy Chips button.
        buy.setOnClickListener(this);
        screenTracker.findViewById(R.id.button2).setVisibility(View.GONE);
        DialogUtils.showDialog(this, screenTracker, R.style.PauseDialogAnimation);
    }

    @Override
    public void onClick(View view) {
        // Both the Buy Chips button and the out-of-chips dialog button land here; the clicked view
        // only decides which view animates.
        view.startAnimation(buttonAnim);
        new ScoreScreenBuyChipsListener(this, 7).onClick();
    }

    @Override
    public final void onBackPressed() {
        // Yes (ScoreScreenClickListener 1) closes it as dialog, No (2) as exitDialog.
        dialog = exitDialog = new Dialog(this, R.style.Theme_Transparentall);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog);
        ((TextView) exitDialog.findViewById(R.id.tvTitle)).setText(getString(R.string.cb_exit_title));
        ((TextView) exitDialog.findViewById(R.id.tvMessage)).setText(getString(R.string.cb_exit_msg));
        exitDialog.findViewById(R.id.close).setVisibility(View.GONE);
        Button yes = exitDialog.findViewById(R.id.button1);
        Button no = exitDialog.findViewById(R.id.button2);
        yes.setText(getString(R.string.cb_yes));
        no.setText(getString(R.string.cb_no));
        yes.setOnClickListener(new ScoreScreenClickListener(this, 1));
        no.setOnClickListener(new ScoreScreenClickListener(this, 2));
        DialogUtils.showDialog(this, exitDialog, R.style.PauseDialogAnimation);
    }

    /** The screen is going: its handler and thread are released. */
    public final void onScreenClosed() {
        // Running twice, from goNext and again from onDestroy, changes nothing further.
        finishing = true;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onDestroy() {
        onScreenClosed();
        // Otherwise the static field would keep pointing at a handler whose looper is being
        // stopped.
        handler = null;
        if (handlerThread.isAlive()) {
            // isAlive skips a thread that never started or has already ended; quitSafely lets
            // messages already due run, then stops the loop.
            handlerThread.quitSafely();
        }
        super.onDestroy();
    }
}
