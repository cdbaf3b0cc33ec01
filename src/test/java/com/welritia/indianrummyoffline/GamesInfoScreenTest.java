/*
 * Opens GamesInfoScreen with a "tabIndex" extra and toShowPlayNow set, then checks a tab's rule
 * buttons. It also checks that Play Now on tab 3 starts PlayingActivity or shows Out Of Chips, and
 * that close finishes the screen. Each test starts from fresh preferences. The open helper runs
 * the main looper for 500 ms after setup, so posted view work is done before the binding's views
 * are read.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.andarbhar.PlayingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import utils.PreferenceManager;

/**
 * I1: the rules screen shows each game's rule buttons, and its "Play now" starts the game shown,
 * or refuses with too few chips.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesInfoScreenTest {
    /** The screen's binding comes from the app's binding mapper (DataBindingUtil finds it by name). */
    private static final Class<?> BINDING_MAPPER = androidx.databinding.DataBinderMapperImpl.class;
    /**
     * The application context, used to build intents and to read the next started activity.
     */
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        ProfileTestSupport.freshPreferences(context);
    }

    /**
     * Builds the screen at the given tab with toShowPlayNow true and "from" set to test.
     */
    private GamesInfoScreen open(int tab) {
        Intent intent = new Intent(context, GamesInfoScreen.class).putExtra("tabIndex", tab)
                .putExtra("toShowPlayNow", true).putExtra("from", "test");
        GamesInfoScreen screen = Robolectric.buildActivity(GamesInfoScreen.class, intent).setup().get();
        ProfileTestSupport.later(500);
        return screen;
    }

    @Test
    public void eachGameTabShowsItsRules() {
        GamesInfoScreen screen = open(0);
        assertEquals(View.VISIBLE, screen.binding.headerLayout.getVisibility());
        assertEquals("Basic Rules", screen.binding.stepThreeText.getText().toString());
        // Tab 0 opens on Basic Rules, with the eleventh step line shown.
        assertEquals(View.VISIBLE, screen.binding.stepElevenText.getVisibility());

        // Picking the first rule button switches the heading to Instructions, shows rule 5 in step
        // eight, hides step nine and marks the button selected.
        screen.binding.stepOneText.performClick();

        assertEquals("Instructions", screen.binding.stepThreeText.getText().toString());
        assertEquals("Rule No. 5", screen.binding.stepEightText.getText().toString());
        assertEquals(View.GONE, screen.binding.stepNineText.getVisibility());
        assertTrue(screen.binding.stepOneText.isSelected());
    }

    @Test
    public void playNowStartsTheGameShown() {
        PreferenceManager.setChips(5000L);
        // Tab 3 with 5,000 chips: Play Now starts a game with a 100 boot and finishes this screen.
        GamesInfoScreen screen = open(3);

        screen.binding.stepTwoText.performClick();

        Intent game = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(100L, game.getLongExtra("bootvalue", 0L));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tooFewChipsShowTheOutOfChipsDialog() {
        PreferenceManager.setChips(100L);
        // 100 chips are too few for that game, so nothing starts and Out Of Chips shows.
        GamesInfoScreen screen = open(3);

        screen.binding.stepTwoText.performClick();

        assertNull(shadowOf((Application) context).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Out Of Chips", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void closeLeavesTheScreen() {
        // The close button finishes the screen.
        GamesInfoScreen screen = open(1);

        screen.binding.closeButton.performClick();

        assertTrue(screen.isFinishing());
    }
}
