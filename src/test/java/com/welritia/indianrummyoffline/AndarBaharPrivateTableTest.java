/*
 * Checks the Andar Bahar private table screen with 10,000 chips. The seek bar's position sets
 * selectedBet. Create Table then either starts the game with that stake as bootvalue or, when the
 * chips do not cover three times the stake, shows the out-of-chips dialog and starts nothing.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.andarbhar.PlayOnTableActivity;
import com.welritia.andarbhar.PlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** F2: the private table starts a game at the stake set on its seek bar, if the chips cover three times it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class AndarBaharPrivateTableTest {

    @Test
    public void createTableStartsAGameAtTheChosenStake() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        PreferenceManager.setChips(10000L);
        PlayOnTableActivity table = Robolectric.buildActivity(PlayOnTableActivity.class).setup().get();

        // 10000 chips: steps of 500 (a tenth of half the chips), so step 4 is a stake of 2000.
        table.betSeekBar.setProgress(4);
        // selectedBet follows the progress change at once, before any tap.
        assertEquals(2000L, table.selectedBet);
        AndarBaharTestSupport.idle(1600);
        table.createTableButton.performClick();

        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), game.getComponent().getClassName());
        // The stake reaches the game as the bootvalue extra; the default of 0 fails the check if
        // the extra is missing.
        assertEquals(2000L, game.getLongExtra("bootvalue", 0L));
    }

    @Test
    public void aStakeAboveAThirdOfTheChipsIsRefused() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        PreferenceManager.setChips(10000L);
        PlayOnTableActivity table = Robolectric.buildActivity(PlayOnTableActivity.class).setup().get();

        // Step 10 at 500 a step is a stake of 5,000; three times that is 15,000, more than the
        // 10,000 chips.
        table.betSeekBar.setProgress(10);
        AndarBaharTestSupport.idle(1600);
        table.createTableButton.performClick();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(table.outOfChipsDialog.isShowing());
    }
}
