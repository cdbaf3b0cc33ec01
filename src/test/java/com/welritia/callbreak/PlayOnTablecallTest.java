/*
 * Drives the Call Break private table screen: with 4,000 chips stored, a screen set to a bet of
 * 1,500 must start the game screen with the tutorial off and pass the bet to its dialog helper. A
 * second screen set to 5,000 must show the out-of-chips dialog instead. Chips go through the
 * static PreferenceManager, whose preferences and editor are set before any screen is built.
 */
package com.welritia.callbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import utils.PreferenceManager;

/** D2: the private table starts a game with the chosen bet, and refuses a bet above the chips. */
@RunWith(RobolectricTestRunner.class)
public class PlayOnTablecallTest {

    @Test
    public void createTableStartsTheGameWithTheChosenBet() {
        Context context = ApplicationProvider.getApplicationContext();
        // Both fields are static, so the test sets them itself and does not depend on the order in
        // which tests run.
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.setChips(4000L);
        PlayOnTablecall table = Robolectric.buildActivity(PlayOnTablecall.class).setup().get();
        // The clock is moved 2 s past the screen's setup before onClick, so the click does not
        // land in the moments just after start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        table.selectedBet = 1500;
        table.onClick(table.createTableButton);
        Intent started = shadowOf(table).getNextStartedActivity();
        assertEquals(PlayingActivityCallbreak.class.getName(), started.getComponent().getClassName());
        // The default of true makes the check fail if the extra is missing, so false must have
        // been put explicitly.
        assertFalse(started.getBooleanExtra("isShowTutorial", true));
        assertEquals(1500, table.dialogHelper.betAmount);

        // A fresh screen is built rather than reusing the first, which has already started a game;
        // 5,000 is above the 4,000 chips stored.
        PlayOnTablecall second = Robolectric.buildActivity(PlayOnTablecall.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        second.selectedBet = 5000;
        second.onClick(second.createTableButton);
        // The refusal is seen only through the dialog; no started activity is checked here.
        assertTrue(second.outOfChipsDialog.isShowing());
    }
}
