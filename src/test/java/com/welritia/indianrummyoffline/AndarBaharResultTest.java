/*
 * Builds the Andar Bahar result screen from an intent that holds the outcome, the chosen side, 600
 * chips and a card, once as a win and once as a loss. The won round raises Andarwin to 1 and its
 * text begins You won; the lost round leaves the count at 1 and its text begins You lost. After a
 * 2.1 s wait, Continue on the won screen finishes it.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.andarbhar.WinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** F4: the result screen shows the round and counts a won round in "Andarwin"; Continue goes back to the table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class AndarBaharResultTest {

    /**
     * Only iswin differs between the two intents, so any difference in the screens comes from the
     * outcome.
     */
    private static Intent result(Application app, boolean win) {
        return new Intent(app, WinActivity.class).putExtra("iswin", win).putExtra("choice", "ANDAR")
                .putExtra("chips", 600L).putExtra("card", 4);
    }

    @Test
    public void aWonRoundIsCountedAndALostOneIsNot() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        PreferenceManager.setChips(1300L);

        WinActivity won = Robolectric.buildActivity(WinActivity.class, result(app, true)).setup().get();
        // The count is read with a default of 0, so 1 means the won screen counted exactly once.
        assertEquals(1L, PreferenceManager.preferences.getLong("Andarwin", 0L));
        assertTrue(won.winAmountText.getText().toString().startsWith("You won"));

        WinActivity lost = Robolectric.buildActivity(WinActivity.class, result(app, false)).setup().get();
        assertEquals(1L, PreferenceManager.preferences.getLong("Andarwin", 0L));
        assertTrue(lost.winAmountText.getText().toString().startsWith("You lost"));

        // Continue is tapped only after 2.1 s, the same wait the lobby tests use before a tap.
        AndarBaharTestSupport.idle(2100);
        won.continueButton.performClick();
        assertTrue(won.isFinishing());
    }
}
