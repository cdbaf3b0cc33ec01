package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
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
}
