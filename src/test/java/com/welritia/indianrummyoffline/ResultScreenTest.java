/*
 * Opens ResultScreen for a lost two-player points hand, with the user 300 chips down. It taps the
 * loss-recovery ad button, lets the ad finish and waits for the chip balance to move. It then
 * checks that 300 chips came back, that the claim label and reward dialog appear, and that the
 * hand's own result line is unchanged.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

/** C5: the result of a points hand; the "recover loss" video's reward (message 2055) gives the lost chips back. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    @Test
    public void lostHandShowsPlayersAndRecoversTheLossOnReward() {
        Context context = ApplicationProvider.getApplicationContext();
        // Preferences, network state and the rewarded-ad config must all be in place before the
        // screen is built.
        RummyTestSupport.openPreferences(context);
        RummyTestSupport.online(context);
        RummyTestSupport.rewardedAdsConfigured();
        PreferenceManager.setChips(5000);
        // A static flag, set here so the screen takes the losing path.
        PlayScreen.isWinner = false;
        // Two player entries; the chips extra of -300 is the loss on offer to be recovered.
        Intent intent = new Intent(context, ResultScreen.class)
                .putExtra("data", "[{\"un\":\"You\",\"status\":\"Lost\",\"points\":30,\"total\":30},"
                        + "{\"un\":\"Aarav\",\"status\":\"Won\",\"points\":0,\"total\":0}]")
                .putExtra("game_mode", 0)
                .putExtra("chips", -300L);
        ResultScreen screen = Robolectric.buildActivity(ResultScreen.class, intent).setup().get();

        // One row per entry in the data JSON.
        assertEquals(2, screen.resultList.getChildCount());
        // Only the loss ad shows for a lost hand.
        assertEquals(View.VISIBLE, screen.lossAdView.getVisibility());
        assertEquals(View.GONE, screen.wonAdView.getVisibility());

        screen.lossAdButton.performClick();
        SplashTestSupport.adShown();
        // Polls for up to 20000 ms of app time until the balance leaves 5000.
        RummyTestSupport.runUntil(() -> PreferenceManager.getChips() != 5000, 20000);
        // 5000 + 300 lost chips returned.
        assertEquals(5300, PreferenceManager.getChips());
        assertEquals("Claimed", screen.lossClaimText.getText().toString());
        assertTrue(screen.rewardDialog.isShowing());
        // alertTitle is a framework-internal id, so it is looked up by name in the system
        // resources.
        TextView title = screen.rewardDialog.findViewById(Resources.getSystem().getIdentifier("alertTitle", "id", "android"));
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Loss Recovered ", title.getText().toString());
        TextView message = screen.rewardDialog.findViewById(android.R.id.message);
        assertEquals("Your lost 300 chips are back.", message.getText().toString());
        // The result line still reads what the hand brought.
        assertEquals("-300", screen.chipsText.getText().toString());
    }
}
