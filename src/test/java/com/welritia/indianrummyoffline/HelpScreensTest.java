/*
 * Covers three help screens under Robolectric. Activity_Help pages with its arrows. HowToPlay's
 * last page starts PlayScreen for two players or, with too few chips, shows an Out of Chips dialog
 * whose first button opens Coin_per. The Activity_HowToPlay help screen lights the current page's
 * dot and closes. Each test starts from fresh preferences, and ProfileTestSupport.later runs the
 * main looper so page changes and posted work finish before views are read.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.welritia.ludo.activity.Activity_HowToPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import utils.PreferenceManager;

/**
 * I2: the help screens page through their rules; HowToPlay's last page starts a two-player game,
 * or refuses with too few chips.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    /**
     * The application context, used to read the next started activity and to load drawables.
     */
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        ProfileTestSupport.freshPreferences(context);
    }

    @Test
    public void gameRulesPageWithTheArrows() {
        Activity_Help help = Robolectric.buildActivity(Activity_Help.class).setup().get();
        ViewPager pager = help.findViewById(R.id.activity_help_pager);
        // Three pages; on the first one the back arrow is hidden.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, help.findViewById(R.id.prevarrow).getVisibility());

        help.findViewById(R.id.nextarrow).performClick();
        help.findViewById(R.id.nextarrow).performClick();
        // Two forward taps reach the last page, index 2. Once the looper has run, the forward
        // arrow is hidden and the back arrow shows.
        ProfileTestSupport.later(1000);

        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, help.findViewById(R.id.nextarrow).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.prevarrow).getVisibility());
    }

    /**
     * Jumps without a scroll animation to the fifth and last page, where the play button sits.
     */
    private HowToPlay lastHowToPlayPage() {
        HowToPlay howToPlay = Robolectric.buildActivity(HowToPlay.class).setup().get();
        ViewPager pager = howToPlay.findViewById(R.id.activity_help_pager);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4, false);
        ProfileTestSupport.later(500);
        return howToPlay;
    }

    @Test
    public void thePlayButtonStartsATwoPlayerGame() {
        // 100,000 chips are enough for the game to start.
        PreferenceManager.setChips(100000L);
        HowToPlay howToPlay = lastHowToPlayPage();

        howToPlay.findViewById(R.id.howtoplay_play_button).performClick();

        Intent game = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.PlayScreen", game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("player", 0));
        assertTrue(howToPlay.isFinishing());
    }

    @Test
    public void tooFewChipsOfferTheShop() {
        // 500 chips are too few, so the dialog shows instead of the game.
        PreferenceManager.setChips(500L);
        HowToPlay howToPlay = lastHowToPlayPage();

        howToPlay.findViewById(R.id.howtoplay_play_button).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Out of Chips", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // The dialog's first button sends the player to Coin_per.
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(Coin_per.class.getName(),
                shadowOf((Application) context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ludoHelpLightsTheDotOfEachPageAndCloses() {
        Activity_HowToPlay help = Robolectric.buildActivity(Activity_HowToPlay.class).setup().get();
        ViewPager pager = help.findViewById(R.id.activity_help_pager);
        // Six pages, each with a matching entry in dots.
        assertEquals(6, pager.getAdapter().getCount());

        pager.setCurrentItem(3, false);
        ProfileTestSupport.later(500);
        // Drawables are compared by constant state because each getDrawable call returns a new
        // object. The current page's dot uses howtoplay_dot_2, while page 0's dot uses
        // howtoplay_dot_1.
        assertEquals(context.getDrawable(R.drawable.howtoplay_dot_2).getConstantState(), help.dots[3].getBackground().getConstantState());
        assertEquals(context.getDrawable(R.drawable.howtoplay_dot_1).getConstantState(), help.dots[0].getBackground().getConstantState());

        // The close button finishes the screen.
        help.findViewById(R.id.btnClose).performClick();
        assertTrue(help.isFinishing());
    }
}
