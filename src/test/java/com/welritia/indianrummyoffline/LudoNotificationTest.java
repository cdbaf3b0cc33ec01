/*
 * Checks three things about notifications in the game. LudoBotPlaying.showNotification posts only
 * while the Notification preference is true. The posted notification's content intent targets
 * LudoBotPlaying, and the game's manifest launch mode is single task.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E9: a running game posts a notification that brings it back, unless notifications are off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoNotificationTest {

    @Test
    public void notificationOnlyWhenEnabled() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);
        NotificationManager manager = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);

        // The preference is flipped between two calls on the same game, so the outcome shows it is
        // checked on each call.
        PreferenceManager.preferences.edit().putBoolean("Notification", false).commit();
        game.showNotification("New round started..");
        assertEquals(0, shadowOf(manager).size());

        PreferenceManager.preferences.edit().putBoolean("Notification", true).commit();
        game.showNotification("New round started..");
        // One notification after the enabled call; the disabled call added none.
        assertEquals(1, shadowOf(manager).size());
        // The pending intent's saved intent names the game class as its component.
        assertEquals(LudoBotPlaying.class.getName(),
                shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // The notification's intent reaches the running game instead of starting an empty one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, game.getPackageManager()
                .getActivityInfo(new ComponentName(game, LudoBotPlaying.class), 0).launchMode);
    }
}
