package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;

/** Preference helper: writes one int value and applies it. */
public final class ResourceReleaser {
    public static void putIntPref(SharedPreferences sharedPreferences, String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
