/*
 * Writes one long value through a fresh editor. apply() updates the in-memory store at once and
 * saves to disk asynchronously.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;

/** Small writes to a preference store. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void putLong(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
