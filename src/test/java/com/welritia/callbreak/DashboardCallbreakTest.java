/*
 * Robolectric tests of the callbreak lobby. With 4000 chips quick play opens
 * PlayingActivityCallbreak at level 1000, and with 100 chips it starts nothing and shows the
 * out-of-chips dialog. Clicking the magic-box timer while it reads Claim opens CollectActivity
 * with that box's chips.
 */
package com.welritia.callbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.indianrummyoffline.CollectActivity;
import com.welritia.indianrummyoffline.DialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

/** D1: quick play picks the highest bet the chips cover three times and opens the table; too few chips show Out Of Chips. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCallbreakTest {

    /**
     * The static PreferenceManager must point at real preferences before each test, because
     * setChips and the lobby go through it.
     */
    @Before
    public void prefs() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
    }

    @Test
    public void quickPlayStartsTheTableWithTheBetTheChipsCover() {
        PreferenceManager.setChips(4000L);
        DashboardCallbreak lobby = Robolectric.buildActivity(DashboardCallbreak.class).setup().get();
        lobby.startGameForChips();
        Intent started = shadowOf(lobby).getNextStartedActivity();
        assertEquals(PlayingActivityCallbreak.class.getName(), started.getComponent().getClassName());
        // 4000 chips cover a bet of 1000 three times over (3000 ≤ 4000), and the chosen level is
        // left in the static DialogUtils.selectedLevel.
        assertEquals(1000, DialogUtils.selectedLevel);

        PreferenceManager.setChips(100L);
        lobby.startGameForChips();
        // 100 chips cover no bet three times, so no activity is started.
        assertNull(shadowOf(lobby).getNextStartedActivity());
        assertTrue(lobby.outOfChipsDialog.isShowing());
    }

    @Test
    public void aMagicBoxThatReadsClaimIsCollected() {
        DashboardCallbreak lobby = Robolectric.buildActivity(DashboardCallbreak.class).setup().get();
        // The click path checks the timer text, so setting it to Claim makes the box collectable
        // without waiting.
        lobby.timerText.setText("Claim");
        lobby.timerFrame.performClick();
        Intent started = shadowOf(lobby).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), started.getComponent().getClassName());
        // The claimChip extra must equal the magic-box chips at the game manager's current index.
        assertEquals(lobby.chipRewards.magicBoxChips[lobby.gameManager.currentIndex], started.getLongExtra("claimChip", 0));
    }
}
