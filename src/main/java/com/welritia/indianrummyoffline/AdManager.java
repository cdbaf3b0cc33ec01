/*
 * Plays the game's sound effects from one shared SoundPool, and answers whether a screen should
 * play them at all. getInstance builds the single AdManager, and its constructor queues pool
 * creation and loading on a one-thread executor. Every later playSound is queued on that same
 * thread, so it runs only after loading has finished or failed. The many same-bodied static checks
 * each return either the settings check (isSoundOff) or the ringer check (isRingerSilent), and the
 * many one-line instance methods all pass straight to playSound.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The game sounds: one SoundPool shared by every screen, loaded and played on a single
 * background thread. Screens play a sound by its number (5 is the button click) after the static
 * guards below have said that sound is wanted: the guards that come first at the callers tell
 * whether the player switched sound off in the settings, the ones that come second whether the
 * phone's ringer is silent or on vibrate.
 */
public final class AdManager {
    /**
     * Set once by getInstance and then returned for every later call.
     */
    public static AdManager instance;

    public SoundPool soundPool;
    /**
     * One thread runs the loading and every play in the order they were queued, so soundPool and
     * the maps are only touched from here.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    // Sound number to SoundPool sample id; soundMap and soundIds are the same map.
    public final Map<Integer, Integer> soundIds = new HashMap<>();
    public final Map<Integer, Integer> soundMap = soundIds;
    // Sound number to the streams started for it.
    public final Map<Integer, List<Integer>> streamIds = new HashMap<>();
    /**
     * Set only after the pool is built and every sound is loaded; left false if that task throws.
     */
    public boolean initialized;
    /**
     * Nothing here clears it; when false, playSound returns before queuing anything.
     */
    public boolean soundEnabled = true;

    public AdManager(Context context) {
        // The application context outlives any one screen, and the pool keeps loading with it; the
        // passed context is used only if getApplicationContext returns null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // At most four sounds play at once; SoundPool stops a running stream to make
                    // room for a fifth.
                    soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
                    loadSounds(appContext);
                    initialized = true;
                } catch (Exception e) {
                    // On failure the pool may stay null, and then every later play does nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /** Loads the sounds shipped as raw resources named sound0, sound1 ... by their number. */
    public final void loadSounds(Context context) {
        // Looks up sound0 through sound31; getIdentifier returns 0 for a missing name, so gaps are
        // skipped. For example, if only sound5 and sound10 exist, soundIds holds just keys 5 and
        // 10.
        for (int i = 0; i < 32; i++) {
            int res = context.getResources().getIdentifier("sound" + i, "raw", context.getPackageName());
            if (res != 0) {
                soundIds.put(i, soundPool.load(context, res, 1));
            }
        }
    }

    /** Plays sound number sound on the sound thread; unknown numbers and an unloaded pool play nothing. */
    public final void playSound(final int sound) {
        if (!soundEnabled) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Looked up when the task runs rather than when it is queued, so a sound
                    // queued during start-up still finds its id once loading is done.
                    Integer soundId = soundIds.get(sound);
                    if (soundId == null || soundPool == null) {
                        return;
                    }
                    // Full volume on both channels, priority 1, no loop (0) and normal rate (1.0).
                    int streamId = soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                    List<Integer> streams = streamIds.get(sound);
                    if (streams == null) {
                        streams = new ArrayList<>();
                        streamIds.put(sound, streams);
                    }
                    // Every play adds its stream id to the list for that sound number.
                    streams.add(streamId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showAd(int sound) {
        playSound(sound);
    }

    public final void show(int sound) {
        playSound(sound);
    }

    public final void play(int sound) {
        playSound(sound);
    }

    public final void trigger(int sound) {
        playSound(sound);
    }

    public final void handleEvent(int sound) {
        playSound(sound);
    }

    public final void showInterstitial(int sound) {
        playSound(sound);
    }

    public final void trackClick(int sound) {
        playSound(sound);
    }

    public final void notifyEvent(int sound) {
        playSound(sound);
    }

    public final void scheduleRefresh(int sound) {
        playSound(sound);
    }

    public final void showAdOfType(int sound) {
        playSound(sound);
    }

    public final void requestAd(int sound) {
        playSound(sound);
    }

    /**
     * True when sound is switched off in the settings: the app's preference "Mute" holds whether
     * sound is on (the settings' sound box shows it checked), and is on by default.
     */
    public static boolean isSoundOff(Context context) {
        // With no context there is nothing to read, so the sound counts as off.
        if (context == null) {
            return true;
        }
        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // A stored false means off; a missing key reads as true, so sound is on until the player
        // turns it off.
        return !preferences.getBoolean("Mute", true);
    }

    /** True when the ringer is silent or on vibrate. */
    public static boolean isRingerSilent(Context context) {
        // With no context the sound counts as silenced.
        if (context == null) {
            return true;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // If there is no audio service this returns false, so sound is allowed; any ringer mode
        // other than normal, such as vibrate, returns true.
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * From here through isAdBusy, each method returns isSoundOff unchanged, whatever its name
     * says.
     */
    public static boolean isAdShowing(Context context) {
        return isSoundOff(context);
    }

    public static boolean isDisabled(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdFree(Context context) {
        return isSoundOff(context);
    }

    public static boolean isBusy(Context context) {
        return isSoundOff(context);
    }

    public static boolean isShowing(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdPaused(Context context) {
        return isSoundOff(context);
    }

    public static boolean isSuppressed(Context context) {
        return isSoundOff(context);
    }

    public static boolean isConnected(Context context) {
        return isSoundOff(context);
    }

    public static boolean isMuted(Context context) {
        return isSoundOff(context);
    }

    public static boolean isActivityRestricted(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdsRemoved(Context context) {
        return isSoundOff(context);
    }

    public static boolean isSoundDisabled(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdVisible(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdSuppressed(Context context) {
        return isSoundOff(context);
    }

    public static boolean isShowingAd(Context context) {
        return isSoundOff(context);
    }

    public static boolean isPurchased(Context context) {
        return isSoundOff(context);
    }

    public static boolean isInvalid(Context context) {
        return isSoundOff(context);
    }

    public static boolean isBannerAdConsentGiven(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdDisabled(Context context) {
        return isSoundOff(context);
    }

    public static boolean isActivityLocked(Context context) {
        return isSoundOff(context);
    }

    public static boolean isUnavailable(Context context) {
        return isSoundOff(context);
    }

    public static boolean isPrimaryAvailable(Context context) {
        return isSoundOff(context);
    }

    public static boolean isInterstitialLoaded(Context context) {
        return isSoundOff(context);
    }

    public static boolean shouldSkipAd(Context context) {
        return isSoundOff(context);
    }

    public static boolean isActivityBlocked(Context context) {
        return isSoundOff(context);
    }

    public static boolean isActivityUnavailable(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdRestricted(Context context) {
        return isSoundOff(context);
    }

    public static boolean isAdBusy(Context context) {
        return isSoundOff(context);
    }

    /**
     * From here through isSecondaryAvailable, each method returns isRingerSilent unchanged, as
     * isAppInBackground does below.
     */
    public static boolean isAdLoading(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isBlocked(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isAdBlocked(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isBlocking(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isLoading(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isPaused(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isOnline(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isSilenced(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isInactive(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isAdsDisabled(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isRewardedShowing(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isActivityInvalid(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isPlaybackBlocked(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isAdPending(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isPremiumUser(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isHidden(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isVideoAdConsentGiven(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isLoadingAd(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isSuspended(Context context) {
        return isRingerSilent(context);
    }

    public static boolean isSecondaryAvailable(Context context) {
        return isRingerSilent(context);
    }

    /** false pauses every sound now playing (leaving the app); true lets them go on. */
    public final void setPlaying(boolean playing) {
        // Before the executor has built the pool this does nothing, so a pause asked for that
        // early is not applied.
        if (soundPool == null) {
            return;
        }
        if (playing) {
            // autoResume restarts only the streams that autoPause paused.
            soundPool.autoResume();
        } else {
            soundPool.autoPause();
        }
    }

    // The Andar Bahar table's sounds (5 click, 10 chaal, 22 lost, 23 won).
    public final void trackAction(int sound) {
        // Like the other one-line methods, this sends the number straight to playSound.
        playSound(sound);
    }

    public final void handleAction(int sound) {
        playSound(sound);
    }

    /**
     * This is a ringer check despite its name: it is true when the ringer is silent or on vibrate.
     */
    public static boolean isAppInBackground(Context context) {
        return isRingerSilent(context);
    }

    // Members are added above this line, each where its callers need it.
}
