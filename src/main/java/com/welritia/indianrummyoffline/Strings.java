package com.welritia.indianrummyoffline;

/** String and preference helpers. */
public final class Strings {
    /** Writes one int preference and applies it. */
    public static void putInt(android.content.SharedPreferences sharedPreferences, String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    // Members are added above this line, each where its callers need it.
}
