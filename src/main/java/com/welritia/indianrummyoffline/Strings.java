package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;

import java.util.List;

/** String and preference helpers. */
public final class Strings {

    /** The parts one after another, each as String.valueOf gives it. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(String first, String second) {
        return concat(first, second);
    }

    /** A builder that already holds the parts, to append more to. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The element n places from the end: 1 is the last one. */
    public static <T> T getFromEnd(List<T> list, int n) {
        return list.get(list.size() - n);
    }

    /** Stores an int preference and applies it. */
    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putIntPreference(SharedPreferences preferences, String key, int value) {
        putInt(preferences, key, value);
    }

    public static void putIntAndApply(SharedPreferences preferences, String key, int value) {
        putInt(preferences, key, value);
    }

    /** A StringBuilder holding first then second, for the caller to append more to. */
    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    // Members are added above this line, each where its callers need it.
}
