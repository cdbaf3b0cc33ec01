package com.welritia.indianrummyoffline;

import android.content.Context;

/**
 * The game sounds for the online and help screens: plays through the app's one sound pool
 * (AdManager). The guards that come first at the callers tell whether sound is off in the
 * settings, the ones that come second whether the ringer is silent or on vibrate.
 */
public final class SoundPlayer2 {
    public static SoundPlayer2 instance;

    public final AdManager sounds;

    public SoundPlayer2(Context context) {
        this.sounds = AdManager.getInstance(context);
    }

    public static SoundPlayer2 getInstance(Context context) {
        if (instance == null || AdManager.instance != instance.sounds) {
            instance = new SoundPlayer2(context);
        }
        return instance;
    }

    public final void playSound(int sound) {
        sounds.playSound(sound);
    }

    public final void play(int sound) {
        sounds.playSound(sound);
    }

    public static boolean isSoundDisabled(Context context) {
        return AdManager.isSoundOff(context);
    }

    public static boolean isMuted(Context context) {
        return AdManager.isSoundOff(context);
    }

    public static boolean isSoundOff(Context context) {
        return AdManager.isSoundOff(context);
    }

    public static boolean isSoundMuted(Context context) {
        return AdManager.isSoundOff(context);
    }

    public static boolean isBusy(Context context) {
        return AdManager.isSoundOff(context);
    }

    public static boolean isAdShowing(Context context) {
        return AdManager.isSoundOff(context);
    }

    public static boolean isSilentMode(Context context) {
        return AdManager.isRingerSilent(context);
    }

    public static boolean isSilent(Context context) {
        return AdManager.isRingerSilent(context);
    }

    public static boolean isRingerSilent(Context context) {
        return AdManager.isRingerSilent(context);
    }

    public static boolean isLocked(Context context) {
        return AdManager.isRingerSilent(context);
    }

    public static boolean isAdLoading(Context context) {
        return AdManager.isRingerSilent(context);
    }

    // Members are added above this line, each where its callers need it.
}
