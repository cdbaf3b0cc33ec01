/*
 * Watches settings preferences and, when a change leaves them with no keys at all, posts
 * AccountDeletedRestartTask in mode 2 to the main thread after a delay.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class SettingsPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingActivity activity;

    public SettingsPrefsListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        sharedPreferences.getAll().keySet().size();
        if (sharedPreferences.getAll().keySet().isEmpty()) {
            // 5000 ms delay; every change that finds the preferences empty posts another task.
            new Handler(Looper.getMainLooper()).postDelayed(new AccountDeletedRestartTask(this, 2), 5000L);
        }
    }
}
