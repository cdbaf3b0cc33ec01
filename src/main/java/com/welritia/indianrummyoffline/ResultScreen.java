/*
 * Builds the result screen in onCreate from intent extras ("game_mode", "final_round", "chips",
 * "data", "winner") and creates one row per player from the JSON array in "data". Continue and
 * Exit send a message to PlayScreen.handler and then close the screen. The two static fields,
 * handler and uiHandler, hold the same main-looper Handler, whose callback is
 * ResultMessageCallback. ResultAdCallback reaches this screen through uiHandler, and its 2055
 * message adds betAmount to the stored chips. onDestroy drops pending messages and clears both
 * statics.
 */
package com.welritia.indianrummyoffline;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;

import nl.dionsegijn.konfetti.KonfettiView;
import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The result of a Rummy hand: each player's status (ResultStatus), the hand's points and the
 * total, and the user's chip change. Continue deals the next hand at the table (PlayScreen
 * message 60); Exit leaves the table. The "won"/"loss" ad offers double the winnings or give the
 * lost chips back once the rewarded ad was watched (message 2055 adds betAmount to the chips).
 */
public class ResultScreen extends BaseActivity {
    /**
     * Static, so callbacks without a reference to this activity can post to it; it is set in
     * onCreate and null after onDestroy.
     */
    public static Handler handler;
    /**
     * Always the same Handler as handler, since both are assigned together; ResultAdCallback sends
     * 2055 through this name.
     */
    public static Handler uiHandler;

    public AdManager adsShow;
    public GameState analytics;
    public Dialog screenTracker;
    public KonfettiView konfettiView;
    public View overlay;
    public View wonAdView;
    public View lossAdView;
    public Button wonAdButton;
    public Button lossAdButton;
    public TextView wonClaimText;
    public TextView lossClaimText;
    public TextView chipsText;
    public LinearLayout resultList;
    public Button continueButton;
    public Button exitButton;
    public Dialog rewardDialog;
    /**
     * Set by ResultAdCallback.onRewardGranted and checked and reset in its onAdClosed, so one
     * watched video claims once.
     */
    public boolean rewardEarned;
    public boolean finalRound;
    public int gameMode;
    /** Chips the hand won (positive) or lost (negative); betAmount is the amount a watched ad adds. */
    public long chipsAmount;
    public long betAmount;
    /**
     * Hold the last texts passed to showRewardDialog.
     */
    public String rewardTitle = "";
    public String rewardMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_screen);
        adsShow = AdManager.getInstance(this);
        analytics = GameState.getInstance();
        handler = new Handler(Looper.getMainLooper(), new ResultMessageCallback(this));
        uiHandler = handler;
        konfettiView = findViewById(R.id.ir_result_konfetti);
        overlay = findViewById(R.id.ir_result_overlay);
        resultList = findViewById(R.id.ir_result_list);
        chipsText = findViewById(R.id.ir_result_chips);
        wonAdView = findViewById(R.id.ir_result_won_ad);
        lossAdView = findViewById(R.id.ir_result_loss_ad);
        wonAdButton = findViewById(R.id.ir_result_won_ad_button);
        lossAdButton = findViewById(R.id.ir_result_loss_ad_button);
        wonClaimText = findViewById(R.id.ir_result_won_claim);
        lossClaimText = findViewById(R.id.ir_result_loss_claim);
        continueButton = findViewById(R.id.ir_result_continue);
        exitButton = findViewById(R.id.ir_result_exit);

        Intent intent = getIntent();
        gameMode = intent.getIntExtra("game_mode", 0);
        // Defaults to true when the extra is absent, so the button then reads "play again".
        finalRound = intent.getBooleanExtra("final_round", true);
        chipsAmount = intent.getLongExtra("chips", 0);
        // The size of the loss or win regardless of sign, e.g. chips -250 gives betAmount 250.
        betAmount = Math.abs(chipsAmount);
        showPlayers(intent.getStringExtra("data"));
        // A deals or pools game's final result names the game's winner above the last deal's rows.
        if (intent.hasExtra("winner")) {
            TextView winner = new TextView(this);
            winner.setTextColor(Color.BLACK);
            winner.setText(getString(R.string.ir_game_winner, intent.getStringExtra("winner")));
            resultList.addView(winner, 0);
        }
        // formatChips gets the magnitude so the sign is written once: -1500 shows "-1,500", and
        // zero shows "+0".
        chipsText.setText(chipsAmount >= 0 ? "+" + formatChips(chipsAmount) : "-" + formatChips(-chipsAmount));
        // Only a points hand that moved chips offers the ad: double a win or recover a loss.
        boolean offer = gameMode == 0 && chipsAmount != 0;
        // When chipsAmount is 0 or the mode is not 0, both offer views are GONE.
        wonAdView.setVisibility(offer && chipsAmount > 0 ? View.VISIBLE : View.GONE);
        lossAdView.setVisibility(offer && chipsAmount < 0 ? View.VISIBLE : View.GONE);
        continueButton.setText(finalRound ? R.string.ir_play_again : R.string.ir_next_deal);
        // The null check skips message 60 when no play screen handler exists; the screen still
        // finishes.
        continueButton.setOnClickListener(v -> {
            if (PlayScreen.handler != null) PlayScreen.handler.sendEmptyMessage(60);
            finish();
        });
        exitButton.setOnClickListener(v -> {
            // Exit sends 40 instead of 60, then closes the same way.
            if (PlayScreen.handler != null) PlayScreen.handler.sendEmptyMessage(40);
            finish();
        });
        wonAdButton.setOnClickListener(v -> watchRewardVideo(wonAdView));
        lossAdButton.setOnClickListener(v -> watchRewardVideo(lossAdView));
        overlay.setVisibility(View.GONE);
        // A won hand rains chips over the result.
        if (chipsAmount > 0) handler.post(new ResultRunnable(this, 0));
    }

    /** The offer's rewarded video; ResultAdCallback claims its reward (message 2055). */
    public void watchRewardVideo(View offerView) {
        // Offline, no ad is requested; note showRewardDialog takes the message before the title.
        if (PreferenceManager.isNetworkAvailable(this)) {
            GoogleAdsManager.getInstance().showRewardedAd(this, new ResultAdCallback(offerView, this));
        } else {
            showRewardDialog(getResources().getString(R.string.No_Internet_Msg), getResources().getString(R.string.No_Internet_title));
        }
    }

    /**
     * Clears old rows first, so null data leaves an empty list; a JSON error stops the loop and
     * keeps the rows already added.
     */
    private void showPlayers(String data) {
        resultList.removeAllViews();
        if (data == null) return;
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // optString and optInt give "" and 0 for a missing key, so an incomplete entry
                // still makes a row.
                ResultStatus status = ResultStatus.getResultStatus(o.optString("status"));
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                ImageView icon = new ImageView(this);
                icon.setImageResource(status.getResId());
                // LayoutParams sizes are in pixels, so the icon is 48 by 48 px on any density.
                row.addView(icon, new LinearLayout.LayoutParams(48, 48));
                TextView text = new TextView(this);
                text.setTextColor(status.getColor());
                // E.g. un "P1", points 20, total 60 gives "P1  <status text>  20 pts  (total 60)".
                text.setText(String.format("%s  %s  %d pts  (total %d)", o.optString("un"), status.getStatus(), o.optInt("points"), o.optInt("total")));
                row.addView(text);
                resultList.addView(row);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Groups thousands: 1234567 becomes "1,234,567"; a negative value keeps its minus sign.
     */
    public static String formatChips(long chips) {
        return new DecimalFormat("#,###").format(chips);
    }

    public void showRewardDialog(String message, String title) {
        rewardTitle = title;
        rewardMessage = message;
        // Dismisses a dialog still showing, so at most one reward dialog is on screen.
        if (rewardDialog != null && rewardDialog.isShowing()) rewardDialog.dismiss();
        rewardDialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(R.string.OK, null).create();
        // A finishing activity keeps the built dialog in rewardDialog but does not show it.
        if (!isFinishing()) rewardDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages and runnables, so nothing queued runs against the destroyed
        // screen.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // Both statics are cleared together, so other code sees null rather than a dead screen's
        // handler.
        if (uiHandler == handler) {
            handler = null;
            uiHandler = null;
        }
        super.onDestroy();
    }
}
