/*
 * Static wrappers for two platform calls: whether power save mode is on, and a locale's BCP 47
 * language tag.
 */
package com.welritia.indianrummyoffline;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemUtils {
    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
