package com.welritia.indianrummyoffline;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The win sound of the Ludo result (Activity_Winner): a raw resource named "win" when the app has
 * one; playSound starts it, stopSound stops it and lets it go.
 */
public final class SoundPlayer {
    public static MediaPlayer player;

    private SoundPlayer() {
    }

    public static void playSound(Context context) {
        stopSound();
        int sound = context.getResources().getIdentifier("win", "raw", context.getPackageName());
        if (sound == 0) {
            return;
        }
        try {
            player = MediaPlayer.create(context, sound);
            if (player != null) {
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopSound() {
        MediaPlayer current = player;
        player = null;
        if (current == null) {
            return;
        }
        try {
            current.stop();
            current.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
