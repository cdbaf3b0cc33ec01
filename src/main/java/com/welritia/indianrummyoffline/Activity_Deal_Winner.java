/*
 * Shows the outcome of a finished deal (win, draw or loss) from a JSON result passed in the
 * intent, then counts down to the next game. onCreate reads the seat index and isRecreated before
 * parseResult, which needs both. A win adds winChip to the shared coin balance. onResume registers
 * this activity and its handler with ConnectionManager. Continue only closes the screen. Exit also
 * sends a leave-table message and asks the dashboard to refresh. onDestroy cancels the timer and
 * drops queued handler messages.
 */
package com.welritia.indianrummyoffline;

import DataStore.Table_Info;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_Deal_Winner extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;
    public final AppState appState = AppState.getInstance();
    public Animation clickAnimation;
    public long lastClickTime = 0;
    public TextView titleText, finishText, winningAmountLabel, winningAmountText, secondPlaceText, timerText1, timerText2,timerText3;
    public Button continueButton, exitButton;
    public ImageView firstPlaceIcon;
    public Group winningAmountGroup;
    public Handler timeoutHandler;
    /**
     * The local player's seat from the intent extra "si", or -1 when it is absent. It is compared
     * with the winning seat in parseResult.
     */
    public int seatIndex = -1;
    public ChatSession resultController;
    public SoundPlayer2 soundManager;
    /**
     * Stays 0 unless the result is a draw or a win for this seat.
     */
    public long winChip = 0;
    public boolean isDraw = false;
    public CountDownTimer countdownTimer;
    /**
     * True when the activity is rebuilt from saved state. It keeps a recreated screen from
     * crediting the same win twice.
     */
    private boolean isRecreated = false;

    /**
     * Scales a size from a 1280-pixel design width with integer math, multiplying first. For
     * example, 30 at width 720 gives 21600/1280 = 16 after truncation.
     */
    public final int scaleSize(int value) {
        return value * appState.screenWidth / 1280;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__deal__winner);
        appState.inGame = false;
        resultController = new ChatSession(this);
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        soundManager = SoundPlayer2.getInstance(getApplicationContext());
        titleText = findViewById(R.id.tvTitle);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(30));
        titleText.setTypeface(appState.typeface);
        finishText = findViewById(R.id.tvFinishText);
        finishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(24));
        finishText.setTypeface(appState.typeface);
        firstPlaceIcon = findViewById(R.id.iv1stIcon);
        winningAmountLabel = findViewById(R.id.tvWinningAmountText);
        winningAmountLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(20));
        winningAmountLabel.setTypeface(appState.typeface);
        winningAmountText = findViewById(R.id.tvWinningAmount);
        winningAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(28));
        winningAmountText.setTypeface(appState.typeface);
        secondPlaceText = findViewById(R.id.tv2ndPlaceText);
        secondPlaceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(36));
        secondPlaceText.setTypeface(appState.typeface);
        winningAmountGroup = findViewById(R.id.frmWinningAmountContainer);
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(28));
        continueButton.setTypeface(appState.typeface);
        continueButton.setOnClickListener(this);
        exitButton = findViewById(R.id.btnExitToLobby);
        exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(28));
        exitButton.setTypeface(appState.typeface);
        exitButton.setOnClickListener(this);
        timerText1 = findViewById(R.id.tvTimerText1);
        timerText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(28));
        timerText1.setTypeface(appState.typeface, Typeface.BOLD);
        timerText2 = findViewById(R.id.tvTimerText2);
        timerText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(22));
        timerText2.setTypeface(appState.typeface, Typeface.BOLD);
        timerText2.setVisibility(View.INVISIBLE);
        timerText3=findViewById(R.id.tvTimerText3);
        timerText3.setTextSize(TypedValue.COMPLEX_UNIT_PX,scaleSize(28));
        timerText3.setTypeface(appState.typeface,Typeface.BOLD);
        timerText3.setVisibility(View.INVISIBLE);
        // This handler is published to ConnectionManager in onResume and emptied and released in
        // onDestroy.
        timeoutHandler = new Handler(new HandlerCallback(this, 7));

        seatIndex = getIntent().getIntExtra("si", -1);
        // Must be set before parseResult runs, because the balance credit reads it.
        isRecreated = savedInstanceState != null;
        String result = getIntent().getStringExtra("data");
        try {
            JSONObject jsonObject = new JSONObject(result);
            parseResult(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The countdown is roundDelay plus 5 seconds, passed in milliseconds. For example, a
        // roundDelay of 10 gives 15000 ms.
        int countdownTime = appState.roundDelay + 5;
        // These two labels are hidden during setup and shown again here, once the countdown
        // starts.
        timerText2.setVisibility(View.VISIBLE);
        timerText3.setVisibility(View.VISIBLE);
        timerText1.setText("New Game begins in ");
        timerText3.setText(" Seconds.");
        countdownTimer = new WinnerCountDownTimer(this, countdownTime * 1000L, 4).start();

    }

    /**
     * Chooses one of three screens. It is a draw only when "isDraw" exists and is true. Otherwise
     * "si" is read, and a missing "si" throws. The catch then leaves every view not yet set
     * unchanged.
     */
    public final void parseResult(JSONObject object) {
        try {
            JSONObject data = object.getJSONObject("data");
            if (data.has("isDraw")) {
                boolean isGameDraw = data.getBoolean("isDraw");
                if (isGameDraw) {
                    isDraw = data.getBoolean("isDraw");
                    winChip = data.getLong("winChip");
                }
            }
            int winningSeatIndex = -1;
            if (isDraw == false) {
                winningSeatIndex = data.getInt("si");
            }
            // A win needs a non-draw result whose "si" equals this activity's seatIndex.
            if (winningSeatIndex == seatIndex && isDraw == false) {
                winChip = data.getLong("winChip");
                winningAmountText.setText(appState.formatChips(winChip));
                String text = String.format("%s", getResources().getString(R.string.Congrats));
                titleText.setText(text);
                // The win is credited to the local balance here, only on the first creation of
                // this screen.
                if (!isRecreated) {
                    appState.coinBalance += winChip;
                }
            } else {
                // Hides the winner-only views and shows secondPlaceText for both the draw and the
                // loss message.
                finishText.setVisibility(View.INVISIBLE);
                firstPlaceIcon.setVisibility(View.INVISIBLE);
                winningAmountLabel.setVisibility(View.INVISIBLE);
                winningAmountGroup.setVisibility(View.INVISIBLE);
                secondPlaceText.setVisibility(View.VISIBLE);
                if (isDraw) {
                    String gameDrawText = String.format("%s", getResources().getString(R.string.Draw));
                    String winningText = String.format("Game is draw, you received\n%s Reward", appState.formatChips(winChip));
                    titleText.setText(gameDrawText);
                    secondPlaceText.setText(winningText);
                } else {
                    String bottomText = String.format("%s", getResources().getString(R.string.Better_Luck_next_Time));
                    titleText.setText(bottomText);
                }
            }
            // Checks the shared isWinner flag, not the parsed result. When it is false, it
            // overwrites these texts even in the branch that keeps them visible.
            if (!appState.isWinner) {
                finishText.setText(R.string.sorry);
                winningAmountLabel.setText(R.string.lossing_amount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // Makes this activity and its handler the targets for ConnectionManager before the base
        // resume runs.
        ConnectionManager.currentActivity = this;
        appState.eventHandler.listener = this;
        ConnectionManager.handler = timeoutHandler;
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {

        // Cancelling the timer and clearing every queued message, with null matching all, stops
        // callbacks from reaching a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Clicks within 1000 ms of the last accepted click are ignored. For example, after a click
        // accepted at 5000 ms, a click at 5800 is dropped and one at 6000 is taken.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 1000) {
            return; // Ignore if clicked too soon
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Safe access to soundManager
        if (!SoundPlayer2.isAdShowing(this) &&
                !SoundPlayer2.isAdLoading(this) &&
                !isFinishing() &&
                !isDestroyed() &&
                soundManager != null) {

            // The sound plays only when no ad is showing or loading and the activity is still
            // alive.
            soundManager.playSound(5);
        }

        // Start animation
        view.startAnimation(clickAnimation);
        if (view == continueButton) {
            // Continue only closes this screen, with no enter animation and a scale-out exit
            // animation.
            finish();
            overridePendingTransition(0, R.anim.dialogue_scale_anim_exit);
        } else if (view == exitButton) {
            // Exit to lobby
            appState.isLeaving = true;
            finish();
            try {
                GameSession.clear();
                JSONObject root = new JSONObject();
                JSONObject dataObj = new JSONObject();


                // The leave message is sent only when table info exists. It is shaped like
                // {"en":"LT","data":{"OnSeat":1,"SubType":"LeavingTable","si":seat}}, with OnSeat
                // 0 and no "si" when the user has not joined the table.
                if (appState.tableHolder.tableInfo != null) {
                    dataObj.put("OnSeat", ((Table_Info) appState.tableHolder.tableInfo).hasJoinedTable() ? 1 : 0);
                    dataObj.put("SubType", "LeavingTable");
                    if (((Table_Info) appState.tableHolder.tableInfo).hasJoinedTable()) {
                        dataObj.put("si", ((Table_Info) appState.tableHolder.tableInfo).UserSeatIndex(PreferenceManager.getSavedUserId()));
                    }
                    root.put("en", "LT");
                    root.put("data", dataObj);
                    ConnectionManager.send(root);
                }

                // The dashboard is told to refresh only if its handler exists. It sets
                // isRefreshNeeded and sends message 1001 with arg1 set to 1.
                if (Dashboard.uiHandler != null) {
                    AppState.getInstance().isRefreshNeeded = true;
                    Dashboard.uiHandler.sendMessage(
                            Dashboard.uiHandler.obtainMessage(1001, 1, 0));
                }

            } catch (Exception e) {
                // Any failure while leaving still closes the screen and prints the error.
                this.finish();
                e.printStackTrace();
            }
        }
    }
}
