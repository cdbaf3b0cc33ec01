package com.welritia.kgen.xpTimer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welritia.kgen.model.KGenConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J7: XP accrues per interval while a round runs, stops when it is paused, and the round's end adds the win or lose XP. */
@RunWith(RobolectricTestRunner.class)
public class KGenXpRulesTest {

    @Test
    public void xpAccruesPerIntervalUntilPausedThenRoundEndAddsWinOrLoseXp() {
        KGenProvider provider = KGenProvider.getInstance();
        provider.setXPFlow(new KGenConfig.XPFlow(100, 50, 1000, 7, 5000));
        provider.resetXp();
        Looper looper = provider.getHandler().getLooper();

        provider.startTask();
        shadowOf(looper).idleFor(Duration.ofMillis(2500));
        assertEquals(21, provider.getXpPoints()); // runs at 0, 1000 and 2000 ms

        provider.pauseTask();
        shadowOf(looper).idleFor(Duration.ofSeconds(10));
        assertEquals(21, provider.getXpPoints());

        provider.levelFinished(true);
        assertEquals(121, provider.getXpPoints());
        provider.levelFinished(false);
        assertEquals(171, provider.getXpPoints());
    }
}
