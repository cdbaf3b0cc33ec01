package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the Andar Bahar screens' clock: the main looper and the table's own handler thread. */
final class AndarBaharTestSupport {
    private AndarBaharTestSupport() {
    }

    /** Lets the app's clock, handlers, timers and animations run for the given time. */
    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            step();
        }
    }

    /** Runs the clock in 100 ms steps until the condition holds (asked no more once it did); false if it never did. */
    static boolean runUntil(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        for (long t = 0; t < maxMillis; t += 100) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        // The HandlerThread runs in real time: on a busy machine it gets up to 10 s more, with the app's clock held.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private static void step() throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // The table posts some steps to its HandlerThread, which runs on its own thread.
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
