/*
 * Provides a process-wide key-value store backed by EncryptedSharedPreferences. getInstance lazily
 * builds the single instance from the application context. The constructor creates an AES-256-GCM
 * master key and the encrypted file. If that fails, the backing store stays null, and from then on
 * every save method does nothing and every get method returns its default. The public constants
 * are the key names used with these methods.
 */
package com.welritia.kgen.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.welritia.indianrummyoffline.StringBuildUtils;
import com.welritia.indianrummyoffline.Strings;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class SecurePreferences {

    /**
     * volatile so that the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile SecurePreferences instance;
    /**
     * Null when creating the encrypted store failed; every method checks it first.
     */
    private SharedPreferences sharedPreferences;
    private static final String PREFERENCE_NAME = "kgen_preferences";

    public static final String INFO_POPUP_COUNT = "info_popup_count";
    public static final String INFO_POPUP_TIME = "info_popup_time";
    public static final String REWARD_POPUP_TIME = "reward_popup_time";
    public static final String REWARD_POPUP_COUNT = "reward_popup_count";
    public static final String DAILY_POPUP_TIME = "daily_popup_time";
    public static final String DAILY_POPUP_COUNT = "daily_popup_count";



    public static final String DEVICE_ID = "device_id";
    public static final String FIRST_SESSION_TIME = "first_session_time";



    public static final String IS_NEW_USER = "is_new_user";
    public static final String OFFER_SHOWN = "offer_shown";
    public static final String LAST_OFFER_SHOWN_TIME = "last_offer_shown_time";



    public static final String LAST_TOUR_ID = "last_tour_id";
    public static final String LAST_BONUS_DATE_KEY = "last_daily_bonus";

    private SecurePreferences(Context context) {
        try {
            MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(context);
            masterKeyBuilder.setKeyScheme( MasterKey.KeyScheme.AES256_GCM);

            // Key names are encrypted with deterministic AES-SIV, so the same key always maps to
            // the same stored entry and lookups work. Values use randomized AES-GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    PREFERENCE_NAME,
                    masterKeyBuilder.build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

        } catch (GeneralSecurityException | IOException error){
            error.printStackTrace();
        }
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context is passed. Using the application context keeps the singleton from holding
     * an activity alive.
     */
    public static SecurePreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (SecurePreferences.class) {
                if (instance == null) {
                    instance = new SecurePreferences(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // Save a string value securely
    public void saveString(String key, String value) {
        if (sharedPreferences != null) {
            StringBuildUtils.putStringPref(sharedPreferences, key, value);
        }
    }

    // Save an integer value securely
    public void saveInt(String key, int value) {
        if (sharedPreferences != null) {
            Strings.putInt(sharedPreferences, key, value);
        }
    }

    // Save a boolean value securely
    public void saveBoolean(String key, boolean value) {
        if (sharedPreferences != null) {
            // apply() writes to disk asynchronously, but getters see the new value at once.
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }

    public void saveLong(String key, long value) {
        if (sharedPreferences != null) {
            StringBuildUtils.putLongPref(sharedPreferences, key, value);
        }
    }

    // Retrieve a string value securely
    public String getString(String key, String defaultValue) {
        if (sharedPreferences == null) return defaultValue;
        return sharedPreferences.getString(key, defaultValue);
    }

    // Retrieve an integer value securely
    public int getInt(String key, int defaultValue) {
        if (sharedPreferences == null) return defaultValue;
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Returns a boxed Long, which is never null here because the default is a primitive.
     */
    public Long getLong(String key, long defaultValue) {
        if (sharedPreferences == null) return defaultValue;
        return sharedPreferences.getLong(key, defaultValue);
    }

    // Retrieve a boolean value securely
    public boolean getBoolean(String key, boolean defaultValue) {
        if (sharedPreferences == null) return defaultValue;
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    // Remove a specific key-value pair
    public void remove(String key) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    // Clear all stored data
    public void clearAll() {
        if (sharedPreferences != null) {
            // Removes every entry, including DEVICE_ID and FIRST_SESSION_TIME, not just the popup
            // counters.
            sharedPreferences.edit().clear().apply();
        }
    }
}
