/*
 * Shows the how-to-play screen for four games and launches the chosen game when the player has
 * enough chips. onCreate inflates the screen through data binding and sets up tab, rule and close
 * text views with the same scale animation timing. It then builds a HowToPlayModel wired to a
 * GameTabListener and two ActionDispatcher instances. Each start method reads chips from
 * PreferenceManager, logs an event, starts its game activity and finishes this one; when chips
 * fall short it shows the out-of-chips dialog instead. Both dialogs use R.layout.dialog with
 * button2 hidden. Their buttons are handled by GameInfoClickListener codes: 0 for "Buy Chips", 1
 * for the close cross and 2 for "OK".
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Table;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.welritia.andarbhar.PlayingActivity;
import com.welritia.callbreak.PlayingActivityCallbreak;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class GamesInfoScreen extends BaseActivity {

    public static final int NO_FLAG = 0;
    public Dialog messageDialog;
    /**
     * Replaced on every showOutOfChipsDialog call, and dismissed first if it is still showing.
     */
    public Dialog outOfChipsDialog;
    public HowToPlayBinding binding;
    /**
     * Supplies pointValues, rankThresholds and botList to the start methods and logs every play
     * event.
     */
    public final DialogUtils eventLogger = DialogUtils.getInstance();
    public AdManager bannerHelper;

    /**
     * Dismissing and clearing the old dialog first keeps a second out-of-chips dialog from
     * stacking on top of a visible one.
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
        // Not cancelable, so back or an outside touch cannot close it. Only the buy button or the
        // cross leaves it.
        outOfChipsDialog.setCancelable(false);

        TextView tvTitle = outOfChipsDialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Out Of Chips");
        ImageView cross = outOfChipsDialog.findViewById(R.id.close);
        cross.setVisibility(View.VISIBLE);
        TextView tvMessage = outOfChipsDialog.findViewById(R.id.tvMessage);
        Button button1 = outOfChipsDialog.findViewById(R.id.button1);
        button1.setText("Buy Chips");
        button1.setBackgroundResource(R.drawable.green_button);
        outOfChipsDialog.findViewById(R.id.button2).setVisibility(View.GONE);
        tvMessage.setText("You don't have enough chips!" + ' ' + "Buy Now..!");

        // Both buttons get the same 50/125 ms durations and interpolator. They differ only in the
        // listener code, 0 for buy and 1 for close.
        AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        ViewScaleAnimator buyChipsAnimator = ViewScaleAnimator.attach(button1);
        buyChipsAnimator.applyDefaults();
        buyChipsAnimator.shortDuration = 50L;
        buyChipsAnimator.longDuration = 125L;
        buyChipsAnimator.decelerateInterpolator = interpolator;
        buyChipsAnimator.interpolator = interpolator;
        buyChipsAnimator.setClickListener(new GameInfoClickListener(this, 0));
        ViewScaleAnimator closeAnimator = ViewScaleAnimator.attach(cross);
        closeAnimator.applyDefaults();
        closeAnimator.shortDuration = 50L;
        closeAnimator.longDuration = 125L;
        closeAnimator.decelerateInterpolator = interpolator;
        closeAnimator.interpolator = interpolator;
        closeAnimator.setClickListener(new GameInfoClickListener(this, 1));


        // Shown through DialogUtils with the pause animation style, as showInfoDialog does.
        DialogUtils.showDialog(this, outOfChipsDialog, R.style.PauseDialogAnimation);

    }

    /**
     * Needs at least 800 chips to try. The chosen table row is the one whose point value equals
     * the stored five-player point; the last match wins and the default is row 0. The game starts
     * only when chips cover that row's max boot value and also points × 80. Example: with points
     * 10 it needs 800 chips, and 799 shows the dialog.
     */
    public final void startRummyGame(int playerCount) {
        int maxbootvalueIndex = 0;

        if (PreferenceManager.getChips() >= 800) {
            ArrayList<Item_Table> mItem_list;
            mItem_list = new ArrayList<>();

            try {
                JSONArray dataArray;
                // Rows of the table JSON pair with this array by index, so it needs an entry for
                // every row. An index past its end throws, and the catch below swallows it.
                int[] pointValues = eventLogger.pointValues;
                String json = DialogUtils.loadTableJson(this);
                JSONObject jsonObject = new JSONObject(json);
                dataArray = jsonObject.getJSONArray("data");

                if (dataArray.length() > 0) {

                    for (int i = 0; i < dataArray.length(); ++i) {
                        Item_Table item_table = new Item_Table(dataArray.getJSONObject(i));
                        item_table.setPoints(pointValues[i]);

                        if (pointValues[i] == PreferenceManager.getFivePlayerPoint()) {
                            maxbootvalueIndex = i;
                        }

                        mItem_list.add(item_table);
                    }

                }
            } catch (Exception e) {
                // Parse and index errors are only swallowed. The list keeps the rows read before
                // the failure.
                e.getMessage();
            }

            if (PreferenceManager.getChips() > 200) {

                if (PreferenceManager.getChips() >= mItem_list.get(maxbootvalueIndex).getMaxBootValue()) {

                    // The chosen point value goes into the static DialogUtils.selectedPoints
                    // before PlayScreen starts.
                    DialogUtils.selectedPoints = eventLogger.pointValues[maxbootvalueIndex];

                    // The 80L literal makes the product long, so a large point value cannot
                    // overflow int here.
                    if(PreferenceManager.getChips() >= DialogUtils.selectedPoints * 80L){
                        eventLogger.logEvent("game_info_play_btn_" + "rummy", getClass().getSimpleName());

                        Intent intent = new Intent(this, PlayScreen.class);
                        // PlayScreen is always started with 5 players here.
                        intent.putExtra("player", 5);
                        startActivity(intent);
                        finish();
                    } else {
                        showOutOfChipsDialog();
                    }
                }
                else {
                    showOutOfChipsDialog();
                }
            }
            else {
                showOutOfChipsDialog();
            }
        } else{
            showOutOfChipsDialog();
        }
    }

    /**
     * Picks a boot value from rankThresholds. In each row it scans from the last entry down and
     * keeps the first value that chips cover three times; later rows overwrite earlier ones.
     * Example with rows {500, 1000} and {2000, 5000} and 4000 chips: row 0 gives 1000 because 3000
     * ≤ 4000. Row 1 fits nothing, since 15000 and 6000 are both above 4000, so 1000 stays.
     */
    public final void startCallBreakGame() {
        long userChips = PreferenceManager.getChips();
        int bootValueOfChips = 0;
        long[][] bootLevels = eventLogger.rankThresholds;

        // keeps the highest boot value of the last level that the chips cover three times
        for (int i = 0; i < bootLevels.length; ++i) {
            for (int j = bootLevels[i].length - 1; j >= 0; --j) {

                // Both sides are long, so the multiplication does not overflow int before the
                // compare.
                if (bootLevels[i][j] * 3 <= userChips) {
                    bootValueOfChips = (int) bootLevels[i][j];
                    break;
                }

            }
        }

        // Fallback for when nothing is covered three times: the first entry of the first row is
        // used if the chips cover it once.
        if (bootValueOfChips == 0) {
            if (userChips >= bootLevels[0][0]) {
                bootValueOfChips = (int) bootLevels[0][0];
            }
        }

        // Boot values below 500, including one taken from the fallback, still show the
        // out-of-chips dialog.
        if (bootValueOfChips >= 500) {
            DialogUtils.selectedLevel = bootValueOfChips;
            eventLogger.logEvent("game_info_play_btn_" + "cb", getClass().getSimpleName());
            startActivity(new Intent(getApplicationContext(), PlayingActivityCallbreak.class));
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            finish();
        } else {
            showOutOfChipsDialog();
        }
    }

    /**
     * Does no chip check, unlike the other start methods. The boot level is passed through
     * unchanged.
     */
    public final void startLudoGame(long bootLevel) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject player1 = new JSONObject();
            // Only the user's seat takes a stored name, padded with a space on each side. The
            // other three seats get fixed names and ids.
            player1.put("un", " " + PreferenceManager.getUserName() + " ");
            player1.put("_id", "player1");
            jsonArray.put(player1);

            JSONObject player2 = new JSONObject();
            player2.put("un", "player 2");
            player2.put("_id", "player2");
            jsonArray.put(player2);

            JSONObject player3 = new JSONObject();
            player3.put("un", "player 3");
            player3.put("_id", "player3");
            jsonArray.put(player3);

            JSONObject player4 = new JSONObject();
            player4.put("un", "player 4");
            player4.put("_id", "player4");
            jsonArray.put(player4);
        } catch (JSONException e) {
            e.getMessage();
        }

        eventLogger.logEvent("game_info_play_btn_" + "ludo", getClass().getSimpleName());
        // The bots that LudoBotPlaying seats, as the lobbies load them.
        if (eventLogger.botList == null) {
            // Loaded only when botList is still null, so later launches reuse the same list.
            eventLogger.botList = PreferenceManager.loadBots(this, 30);
        }

        Intent i = new Intent(this, LudoBotPlaying.class);
        // LudoBotPlaying receives the four seats as a JSON string, along with the boot value and
        // the player count 4.
        i.putExtra("isComputer", true);
        i.putExtra("data", jsonArray.toString());
        i.putExtra("bootvalue", bootLevel);
        i.putExtra("player", 4);
        startActivity(i);

        overridePendingTransition(android.R.anim.slide_in_left, 0);
        finish();

    }

    /**
     * Needs strictly more than 100 chips, so exactly 100 shows the out-of-chips dialog. The same
     * 100 is sent as the boot value.
     */
    public final void startAndarBaharGame() {
        long minChip = 100L;
        long currentChip = PreferenceManager.getChips();

        if(currentChip > minChip) {

            eventLogger.logEvent("game_info_play_btn_" + "ab", getClass().getSimpleName());

            Intent intent = new Intent(this, PlayingActivity.class);
            intent.putExtra("bootvalue", minChip);
            startActivity(intent);
            finish();
        } else {
            showOutOfChipsDialog();
        }
    }

    public final void showInfoDialog(String title, String message) {
        // Each call builds a new dialog and stores it in messageDialog.
        messageDialog = new Dialog(this, R.style.Theme_Transparentall);
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(R.layout.dialog); // custom dialog

        TextView tvTitle = messageDialog.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvMessage = messageDialog.findViewById(R.id.tvMessage);
        ImageView cross = messageDialog.findViewById(R.id.close);
        // The cross is hidden, so OK (code 2) is the only way out.
        cross.setVisibility(View.GONE);

        Button button1 = messageDialog.findViewById(R.id.button1);
        button1.setText("OK");
        button1.setBackgroundResource(R.drawable.green_button);

        messageDialog.findViewById(R.id.button2).setVisibility(View.GONE);

        tvMessage.setText(message);

        ViewScaleAnimator okAnimator = ViewScaleAnimator.attach(button1);
        okAnimator.applyDefaults();
        okAnimator.shortDuration = 50L;
        okAnimator.longDuration = 125L;
        // The chained assignment gives both interpolator fields the same default interpolator.
        okAnimator.interpolator = okAnimator.decelerateInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        okAnimator.setClickListener(new GameInfoClickListener(this, 2));

        DialogUtils.showDialog(this, messageDialog, R.style.PauseDialogAnimation);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_games_info_screen);

        // The "tabIndex" extra picks the starting game, with 0 as the default.
        int selectedTabIndex = getIntent().getIntExtra("tabIndex", 0);

        if(getIntent().getBooleanExtra("toShowPlayNow", false))
            binding.headerLayout.setVisibility(View.VISIBLE);

        // When the "from" extra is absent, string concatenation produces "game_info_from_null".
        eventLogger.logEvent(
                "game_info_from_" + getIntent().getStringExtra("from"),
                getClass().getSimpleName());

        bannerHelper = AdManager.getInstance(this);

        // The order of these four views is the order GameTabListener receives them in.
        AppCompatTextView[] rummyButtons = new AppCompatTextView[4];
        rummyButtons[0] = binding.footerText;
        rummyButtons[1] = binding.subtitleText;
        rummyButtons[2] = binding.stepOneText;
        rummyButtons[3] = binding.titleText;

        // Nine rule views, which match the nine label slots HowToPlayModel fills. HowToPlayModel
        // also reads this array back through the ActionDispatcher below.
        AppCompatTextView[] ruleButtons = new AppCompatTextView[]{
                binding.stepThreeText,
                binding.stepFourText,
                binding.stepFiveText,
                binding.stepSixText,
                binding.stepSevenText,
                binding.stepEightText,
                binding.stepNineText,
                binding.stepTenText,
                binding.stepElevenText
        };

        ViewAnimatorGroup rummyTab = new ViewAnimatorGroup(rummyButtons);
        rummyTab.resetViews();
        rummyTab.setShortDuration();
        rummyTab.setLongDuration();
        rummyTab.setDecelerateInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);
        rummyTab.setInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);

        ViewAnimatorGroup seeRuleBtnGrp = new ViewAnimatorGroup(ruleButtons);

        seeRuleBtnGrp.resetViews();
        seeRuleBtnGrp.setShortDuration();
        seeRuleBtnGrp.setLongDuration();
        seeRuleBtnGrp.setDecelerateInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);
        seeRuleBtnGrp.setInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);

        ViewAnimatorGroup allCloseBtn = new ViewAnimatorGroup(binding.stepTwoText, binding.closeButton);

        allCloseBtn.resetViews();
        allCloseBtn.setShortDuration();
        allCloseBtn.setLongDuration();
        allCloseBtn.setDecelerateInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);
        allCloseBtn.setInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);

        //listeners

        PositionListener rummyTabSelected = new GameTabListener(this, rummyButtons);

        // Must stay an ActionDispatcher whose target is the ruleButtons array, because
        // HowToPlayModel.selectRule casts it back and highlights one entry of that array.
        RuleListener ruleSelected = new ActionDispatcher(ruleButtons, 10);

        PlayNowListener handleCloseAndPlay = new ActionDispatcher(this, 11);

        // The constructor already selects the tab and its first rule. GameTabListener is therefore
        // called before the model is bound at setModel.
        HowToPlayModel model = new HowToPlayModel(
                rummyTabSelected,
                ruleSelected,
                handleCloseAndPlay,
                selectedTabIndex);
        binding.setLifecycleOwner(this);
        binding.setModel(model);

        // Only a Rummy tab jumps to the last rule. The scroll runnable is posted so that it runs
        // after the view has been laid out.
        if(getIntent().hasExtra("isDealOrPool") && getIntent().getBooleanExtra("isDealOrPool",false)){
            model.selectLastRule();
            binding.scrollView.post(new GameInfoRunnable(this, 0));
        }

    }
}
