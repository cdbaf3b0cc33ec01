/*
 * Writes a Ludo toggle's new state to preferences, then redraws the activity's sound and vibration
 * buttons from those preferences.
 */
package com.welritia.indianrummyoffline;

import android.widget.CompoundButton;

import utils.PreferenceManager;

/** The Ludo settings toggles: mode 0 is vibration (pref Vibrate), mode 1 is sound (pref Mute). */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LudoBotPlaying activity;
    public final int mode;

    public CheckedChangeListener(LudoBotPlaying activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (mode == 0) {
            PreferenceManager.setVibrate(isChecked);
        } else {
            // Any mode other than 0 writes the mute preference.
            PreferenceManager.setMute(isChecked);
        }
        // Runs after the write, so the buttons read the new value.
        activity.refreshSoundVibrateButtons();
    }
}
