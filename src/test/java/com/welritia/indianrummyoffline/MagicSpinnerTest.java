package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import utils.PreferenceManager;

/** G5: the wheel spins to a slot of spin_wheel_value and pays it, once per free spin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class MagicSpinnerTest {

    @Test
    public void spinPaysTheLandedSlotOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.setChips(1000L);
        MagicSpinner spinner = Robolectric.buildActivity(MagicSpinner.class).setup().get();
        assertEquals(String.valueOf(RemoteConfigManager2.getInstance().spinWheelValues[0]),
                spinner.segments[0].getText().toString());

        View spin = spinner.findViewById(R.id.spin_btn);
        spin.performClick();
        SplashTestSupport.runUntil(() -> spinner.holder.messageText.getText().length() > 0, 10000);

        long paid = spinner.rewards[spinner.selectedIndex];
        assertEquals(1000L + paid, PreferenceManager.getChips());
        assertTrue(spinner.holder.messageText.getText().toString().contains(String.valueOf(paid)));
        // The free spin is used up: its button no longer spins.
        assertTrue(!spin.hasOnClickListeners());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1000L + paid, PreferenceManager.getChips());
    }

    @Test
    public void videoSpinPaysOnlyAfterTheAdGrantsItsReward() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.setChips(1000L);
        MagicSpinner spinner = Robolectric.buildActivity(MagicSpinner.class).setup().get();
        MagicSpinnerAdListener listener = new MagicSpinnerAdListener(spinner);

        // As the ads stand-in reports it: Watch Video starts the spin, the ad closes unrewarded.
        MagicSpinner.handler.sendEmptyMessage(2028);
        listener.onAdClosed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1000L, PreferenceManager.getChips());
        assertEquals("Reward Cancelled!", ShadowToast.getTextOfLatestToast());

        // A granted reward, then the close: the wheel spins and pays.
        listener.onRewardGranted();
        listener.onAdClosed();
        SplashTestSupport.runUntil(() -> spinner.holder.messageText.getText().length() > 0, 10000);
        long paid = 1000L + spinner.rewards[spinner.selectedIndex];
        assertEquals(paid, PreferenceManager.getChips());

        // A second video closed before its reward pays nothing.
        MagicSpinner.handler.sendEmptyMessage(2028);
        listener.onAdClosed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(paid, PreferenceManager.getChips());
    }

    @Test
    public void watchVideoPaysOneExtraSpinAVisit() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        RummyTestSupport.online(app);
        RummyTestSupport.rewardedAdsConfigured();
        PreferenceManager.setChips(1000L);
        MagicSpinner spinner = Robolectric.buildActivity(MagicSpinner.class).setup().get();
        spinner.findViewById(R.id.spin_btn).performClick();
        SplashTestSupport.runUntil(() -> spinner.holder.messageText.getText().length() > 0, 10000);

        // After the free spin the greyed Watch Video still gives one spin, watched to its end.
        View video = spinner.findViewById(R.id.spin_video_btn);
        long afterFreeSpin = PreferenceManager.getChips();
        assertTrue(video.performClick());
        SplashTestSupport.adShown();
        SplashTestSupport.runUntil(() -> PreferenceManager.getChips() > afterFreeSpin, 20000);
        // Once it has paid, it takes no more taps on this visit.
        assertFalse(video.performClick());
    }
}
