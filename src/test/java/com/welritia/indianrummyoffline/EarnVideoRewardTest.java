/*
 * Builds an EarnState on a bare activity with a two-step reward list, then plays a rewarded
 * video's callbacks through EarnRewardCallback: one grant followed by two ad closes. The chips,
 * the stored reward count, the refresh callback and rewardReady together show that the first step
 * paid once. The shared earnVideoRewards list is replaced for the test and restored at its end.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import utils.PreferenceManager;

/** G7: an earned video of the earn strip pays its step once and moves the strip on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class EarnVideoRewardTest {

    @Test
    public void earnedVideoPaysItsStepOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        // Copies the configured rewards so they can be put back afterwards.
        List<Integer> remote = new ArrayList<>(GameState.getInstance().earnVideoRewards);
        GameState.getInstance().earnVideoRewards.clear();
        GameState.getInstance().earnVideoRewards.add(500);
        GameState.getInstance().earnVideoRewards.add(1000);
        PreferenceManager.setChips(1000L);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] refreshed = {0};
        // Counts the onSuccess2 calls the earn strip makes after paying a reward.
        EarnState earn = new EarnState(activity, new FrameLayout(activity), new StateCallbacks() {
            @Override
            public void onSuccess2() {
                refreshed[0]++;
            }

            @Override
            public void onFailure() {
            }
        });
        // One chip item for each of the two reward steps.
        assertEquals(2, earn.chipItems.size());

        // As the ads stand-in reports a watched video: reward granted, then the ad closes.
        EarnRewardCallback callback = new EarnRewardCallback(earn, activity, earn.callback);
        callback.onRewardGranted();
        callback.onAdClosed();
        // A second close after the same grant must pay nothing more.
        callback.onAdClosed();

        // 1,000 plus the first step's 500.
        assertEquals(1500L, PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getEarnRewardCount());
        assertEquals(1, refreshed[0]);
        assertTrue(!earn.rewardReady);
        GameState.getInstance().earnVideoRewards.clear();
        GameState.getInstance().earnVideoRewards.addAll(remote);
    }
}
