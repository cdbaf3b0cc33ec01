/*
 * Lists stake tables from the bundled tutorial.json asset in a grid and starts a game at the
 * chosen one. onCreate reads whether the screen came from point selection and the player count,
 * sizes the grid spacing to the screen and calls loadTables. loadTables builds the table list,
 * giving each entry points from DialogUtils' pointValues by index. onItemClick checks the chip
 * balance against three limits, stores the table's points for the current player count, notifies
 * the rummy dashboard and launches PlayScreen. Any failed check instead shows the out-of-chips
 * dialog.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Table;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_Tables extends BaseActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public final DialogUtils eventManager = DialogUtils.getInstance();
    public GridView tableGrid;
    public ImageView backButton;
    public ArrayList<Item_Table> tables = new ArrayList<>();
    public AdManager adManager;
    public Animation buttonAnimation;
    /**
     * Copied from DialogUtils in onCreate and used only to scale grid spacing.
     */
    public int screenHeight, screenWidth;
    public Dialog outOfChipsDialog;

    /**
     * Set from the "isFromPointSelection" extra; it hides the player-count group, takes the count
     * from the "players" extra and makes loadTables list only tables the chips can cover.
     */
    public boolean fromPointSelection = false;
    /**
     * Starts at 2; with point selection it takes the "players" extra, which Bundle.getInt returns
     * as 0 when absent.
     */
    public int playerCount = 2;

    public RadioGroup playerRadioGroup;
    public RadioButton fivePlayerRadio, fourPlayerRadio, twoPlayerRadio, threePlayerRadio;
    /**
     * Time of the last accepted grid tap in elapsedRealtime milliseconds, for the one-second
     * debounce in onItemClick.
     */
    public long lastClickTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tables);
        new Random();
        screenHeight = eventManager.screenHeight;
        screenWidth = eventManager.screenWidth;
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        adManager = AdManager.getInstance(getApplicationContext());


        Handler layoutHandler = new Handler(new TablesMessageCallback(Activity_Tables.this));

        tableGrid = findViewById(R.id.activity_table_list);
        tableGrid.setOnItemClickListener(this);
        // Spacing is 20 px on a 1280x720 design, scaled by the real size; multiplying before
        // dividing keeps integer precision, so a 1920x1080 screen gets 20 * 1080 / 720 = 30
        // vertically and 20 * 1920 / 1280 = 30 horizontally.
        tableGrid.setVerticalSpacing((20 * screenHeight / 720));
        tableGrid.setHorizontalSpacing((20 * screenWidth / 1280));

        backButton = findViewById(R.id.activity_table_backbtn);
        backButton.setOnClickListener(this);

        fromPointSelection = getIntent().getBooleanExtra("isFromPointSelection", false);
        if (fromPointSelection) {
            findViewById(R.id.group).setVisibility(View.GONE);
            // With no extras bundle the count stays 2.
            if (getIntent().getExtras() != null)
                playerCount = getIntent().getExtras().getInt("players");
        }


        // Must follow the extras read, since loadTables filters on fromPointSelection.
        loadTables();

        TextView mTwoText = findViewById(R.id.two_text);
        TextView mThreeText = findViewById(R.id.three_text);
        TextView mFourText = findViewById(R.id.four_text);
        TextView mFiveText = findViewById(R.id.five_text);
        TextView mPlayerText = findViewById(R.id.player_text);
        playerRadioGroup = findViewById(R.id.radioGroup2);
        TextView mTitleText = findViewById(R.id.activity_table_title);
        twoPlayerRadio = findViewById(R.id.radio_tw0);
        threePlayerRadio = findViewById(R.id.radio_three);
        fourPlayerRadio = findViewById(R.id.radio_four);
        fivePlayerRadio = findViewById(R.id.radio_five);

        // Player-count changes from the radio group go to PlayerCountChangeListener.
        playerRadioGroup.setOnCheckedChangeListener(new PlayerCountChangeListener(this));

    }

    /**
     * Any earlier dialog is dismissed and dropped first, so only one is open. The new dialog is
     * not cancelable: only "Buy Now" (TablesClickListener code 0) or the close icon (code 1) leave
     * it, each with a 50 ms press and 125 ms release scale animation.
     */
    public final void showOutOfChipsDialog() {
        if (outOfChipsDialog != null) {
            if (outOfChipsDialog.isShowing()) {
                outOfChipsDialog.dismiss();
            }
            outOfChipsDialog = null;
        }

        outOfChipsDialog = new Dialog(this, R.style.Theme_Transparentall);
        outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        outOfChipsDialog.setContentView(R.layout.dialog);
        outOfChipsDialog.setCancelable(false);
        TextView tvTitle = outOfChipsDialog.findViewById(R.id.tvTitle);
        ImageView ivClose = outOfChipsDialog.findViewById(R.id.close);
        TextView tvMessage = outOfChipsDialog.findViewById(R.id.tvMessage);

        Button button1 = outOfChipsDialog.findViewById(R.id.button1);
        Button button2 = outOfChipsDialog.findViewById(R.id.button2);

        ivClose.setVisibility(View.VISIBLE);
        tvTitle.setText("Out Of Chips");

        tvMessage.setText("You don't have enough chips! Buy Now..!");

        button1.setText("Buy Now");
        button1.setBackgroundResource(R.drawable.green_button);
        button2.setVisibility(View.GONE);

        ViewScaleAnimator utils = ViewScaleAnimator.with(button1);
        utils.reset();
        utils.pressDuration = 50;
        utils.releaseDuration = 125;
        utils.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        utils.releaseInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        utils.setClickListener(new TablesClickListener(this, 0));

        ViewScaleAnimator utils1 = ViewScaleAnimator.with(ivClose);
        utils1.reset();
        utils1.pressDuration = 50;
        utils1.releaseDuration = 125;
        utils1.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        utils1.releaseInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        utils1.setClickListener(new TablesClickListener(this, 1));

        DialogUtils.showDialog(this, outOfChipsDialog, R.style.PauseDialogAnimation);
    }


    /**
     * Each JSON entry takes its points from pointValues by the same index, so pointValues needs at
     * least as many entries as "data". Otherwise the outer catch ends the loop and no adapter is
     * set.
     */
    public final void loadTables() {
        // A fresh list on each call, so entries never pile up across reloads.
        tables = new ArrayList<>();

        try {
            String jSonString = "";
            try {
                InputStream is = getAssets().open("tutorial.json");

                // The whole asset is sized with available() and read in one call; if opening fails
                // the error is printed and parsing goes on with the initial string, and any JSON
                // failure lands in the outer catch.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jSonString = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();

            }

            JSONObject jObject = new JSONObject(jSonString);
            JSONArray jArray = jObject.getJSONArray("data");
            // An empty "data" array sets no adapter, leaving the grid as it was.
            if (jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObjectTable = jArray.getJSONObject(i);
                    Item_Table table = new Item_Table(jObjectTable);
                    table.setPoints(eventManager.pointValues[i]);
                    if (fromPointSelection) {
                        // Keeps a table only when its minimum chips are at most the current
                        // balance; a balance of 500 drops a table needing 1000.
                        if (table.getMinchips() <= PreferenceManager.getChips()) {
                            tables.add(table);
                        }
                    } else {
                        tables.add(table);
                    }
                }
                TableGridAdapter adapter = new TableGridAdapter(Activity_Tables.this,
                        tables);
                tableGrid.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Taps within 1000 ms of the last accepted one are ignored before the click sound.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (!AdManager.isMuted(Activity_Tables.this) && !AdManager.isSilenced(Activity_Tables.this)) {
            if (!isFinishing() && !isDestroyed()) {
                if (adManager != null) {
                    adManager.play(5);
                }
            }
        }
        // Three gates must all pass: more than 200 chips, at least the table's maximum boot value,
        // and at least 80 times the selected points. With points 5 that last one needs 400, so 350
        // chips fail it even when the boot check passes; 80L makes the product a long.
        if (PreferenceManager.getChips() > 200) {
            if (PreferenceManager.getChips() >= tables.get(position).getMaxBootValue()) {
                DialogUtils.selectedPoints = eventManager.pointValues[position];
                if (PreferenceManager.getChips() >= (DialogUtils.selectedPoints * 80L)) {

                    // Points are saved under the current player count; a count outside 2 to 5,
                    // such as 0, saves nothing, but the game still starts.
                    if (playerCount == 2) {
                        PreferenceManager.setTwoPlayerPoint(tables.get(position).getPoints());
                    } else if (playerCount == 3) {

                        PreferenceManager.setThreePlayerPoint(tables.get(position).getPoints());
                    } else if (playerCount == 4) {

                        PreferenceManager.setFourPlayerPoint(tables.get(position).getPoints());
                    } else if (playerCount == 5) {

                        PreferenceManager.setFivePlayerPoint(tables.get(position).getPoints());
                    }

                    // Message 9865 carries the player count as arg1 when the dashboard handler
                    // exists.
                    if (DashboardindianRummy.uiHandler != null)
                        DashboardindianRummy.uiHandler.sendMessage(DashboardindianRummy.
                                uiHandler.obtainMessage(9865, playerCount, 0));


                    // Logs, for example, "IR_3_player_game_played" for three players.
                    eventManager.logEvent("IR_" + playerCount + "_player_game_played", getClass().getSimpleName());
                    Intent goPlayScreen = new Intent(
                            getApplicationContext(), PlayScreen.class);
                    goPlayScreen.putExtra("player", playerCount);
                    startActivity(goPlayScreen);
                    // Finishing removes this screen, so leaving PlayScreen does not return here.
                    finish();
                } else {
                    showOutOfChipsDialog();
                }
            } else {

                showOutOfChipsDialog();
            }
        } else {

            showOutOfChipsDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled, and without the debounce used for grid taps.
        if (v == backButton) {
            v.startAnimation(buttonAnimation);
            if (!AdManager.isMuted(Activity_Tables.this) && !AdManager.isSilenced(Activity_Tables.this)) {
                if (!isFinishing() && !isDestroyed()) {
                    if (adManager != null) {
                        adManager.play(5);
                    }
                }
            }
            finish();
            // Set right after finish() so the close runs the slide-out-to-right animation.
            overridePendingTransition(0, R.anim.close_from_right);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // A showing dialog is cancelled on destroy; any error from that is printed.
            if (outOfChipsDialog != null && outOfChipsDialog.isShowing()) {
                outOfChipsDialog.cancel();
                outOfChipsDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // Records this activity as current before the superclass resume runs.
        eventManager.currentActivity = Activity_Tables.this;
        eventManager.currentContext = Activity_Tables.this;
        super.onResume();
    }


}
