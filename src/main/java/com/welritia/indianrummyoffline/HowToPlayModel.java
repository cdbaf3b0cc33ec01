/*
 * Backs the how-to-play screen through data binding. It tracks the selected game as a GameType
 * taken from the tab index, nine rule button labels and the drawable id of the current rule.
 * Choosing a tab refills the labels, tells the position listener, selects the game's first rule
 * and raises a property change. Choosing a rule sets the drawable, raises its own change and
 * highlights only that rule's button. Play and close go to the PlayNowListener, with the selected
 * GameType for play and null for close.
 */
package com.welritia.indianrummyoffline;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class HowToPlayModel extends GameStatsBase {

    private static final String TAG = "HowToPlayModel";

    private static final String RUMMY = "Rummy";
    private static final String CALL_BREAK = "Call Break";
    private static final String LUDO = "Ludo";
    private static final String ANDAR_BAHAR = "Andar Bahar";

    static final String[] RUMMY_RULE_NAMES = new String[]{
            "Basic Rules",
            "Card Rules",
            "Group Rules",
            "Scoring",
            "Winning Chips",
            "Drop Game",
            "Discard",
            "Declare",
            "Variations"
    };

    static final String[] CALL_BREAK_RULE_NAMES = new String[]{
            "Players & Cards",
            "Deal & Bid",
            "Game Play",
            "Points",
            "Result"
    };

    static final String[] LUDO_RULE_NAMES = new String[]{
            "Instructions",
            "Rule No. 1",
            "Rule No. 2",
            "Rule No. 3",
            "Rule No. 4",
            "Rule No. 5",
    };

    static final String[] ANDAR_BAHAR_RULE_NAMES = new String[]{
            "Instructions",
    };


    /**
     * Parallel to RUMMY_RULE_NAMES, nine entries. selectLastRule depends on index 8 existing.
     */
    static final int RUMMY_RULES[] = new int[]{
            R.drawable.rummy_rule_0,
            R.drawable.rummy_rule_1,
            R.drawable.rummy_rule_2,
            R.drawable.rummy_rule_3,
            R.drawable.rummy_rule_4,
            R.drawable.rummy_rule_5,
            R.drawable.rummy_rule_6,
            R.drawable.rummy_rule_7,
            R.drawable.rummy_rule_8,

    };

    static final int CALL_BREAK_RULES[] = new int[]{
            R.drawable.callbreak_rule_0,
            R.drawable.callbreak_rule_1,
            R.drawable.callbreak_rule_2,
            R.drawable.callbreak_rule_3,
            R.drawable.callbreak_rule_4,

    };

    static final int LUDO_RULES[] = new int[]{
            R.drawable.ludo_rule_0,
            R.drawable.ludo_rule_1,
            R.drawable.ludo_rule_2,
            R.drawable.ludo_rule_3,
            R.drawable.ludo_rule_4,
            R.drawable.ludo_rule_5,
    };

    static final int ANDAR_BAHAR_RULES[] = new int[]{
            R.drawable.andar_bahar_rule_0,
    };

    private final List<String> ruleBtnNames = new ArrayList<>();
    private final PositionListener listener;

    private final RuleListener ruleListener;

    private final PlayNowListener playNowListener;

    private GameType gameRules;

    private int tabIndex;

    /**
     * Shows the first Rummy rule until the constructor's selectTab replaces it.
     */
    private int ruleResId = RUMMY_RULES[0];

    public HowToPlayModel(PositionListener listener,
                          RuleListener ruleListener,
                          PlayNowListener playNowListener,
                          int selectedTabIndex) {
        this.listener = listener;
        this.ruleListener = ruleListener;
        this.playNowListener = playNowListener;
        selectTab(selectedTabIndex);
    }

    /**
     * The drawable is set before the highlight. If ruleIndex is out of range, the highlight step
     * throws and is swallowed, but the new drawable stays.
     */
    private void selectRule(int ruleIndex, int resIdToSelect) {
        setRuleResId(resIdToSelect);
        // only the button at ruleIndex stays highlighted
        AppCompatTextView[] ruleBtns = (AppCompatTextView[]) ((ActionDispatcher) ruleListener).target;
        try {
            for (AppCompatTextView ruleBtn : ruleBtns) {
                ruleBtn.setSelected(false);
            }
            ruleBtns[ruleIndex].setSelected(true);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void selectTab(int i) {
        tabIndex = i;

        // A tab index outside GameType.values() throws ArrayIndexOutOfBoundsException.
        gameRules = GameType.values()[tabIndex];

        ruleBtnNames.clear();
        // There are always nine slots: names for the game's rules, then empty strings. Example: a
        // game with five rule ids gets five names and four "". Its names array must be at least as
        // long as its ids array.
        for (int j = 0; j < 9; ++j) {
            if(j<gameRules.getGameRuleResIds().length)
                ruleBtnNames.add(gameRules.getGameRuleBtnNames()[j]);
            else {
                ruleBtnNames.add("");
            }
        }

        // The listener hears about the change before rule 0 is selected and before the label
        // change is announced.
        listener.onPositionChanged(i);
        selectRule(0, gameRules.getGameRuleResIds()[0]);
        notifyPropertyChanged(7);
    }

    public List<String> getRuleBtnNames() {
        return ruleBtnNames;
    }

    public int getRuleResId() {
        return ruleResId;
    }

    public void onCloseCalled() {
        // Null tells the listener that the screen is being closed rather than a game chosen.
        playNowListener.handleLoadResult(null);
    }

    public void onPlayNowClicked() {
        playNowListener.handleLoadResult(gameRules);
    }

    public void onRuleBtnClicked(int index) {
        // The index is not range-checked, so one past the game's rule count throws.
        selectRule(index, gameRules.getGameRuleResIds()[index]);
    }

    public void onGameSelected(int index) {
        selectTab(index);
    }

    public void selectLastRule() {
        // Only Rummy has an index 8. Other games leave the selection unchanged.
        if(gameRules == GameType.Rummy)
        selectRule(8, gameRules.getGameRuleResIds()[8]);
    }

    public void setRuleResId(int aRuleResId) {
        ruleResId = aRuleResId;
        // Any exception thrown while notifying is printed, and the new id is kept.
        try {
            notifyPropertyChanged(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
