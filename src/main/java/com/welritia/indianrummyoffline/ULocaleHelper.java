/*
 * Static wrappers over ICU ULocale; the Object parameters are cast to ULocale, so other types fail
 * with ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleHelper {
    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(Object locale) {
        return ULocale.addLikelySubtags((ULocale) locale);
    }

    public static String getScript2(Object locale) {
        return ((ULocale) locale).getScript();
    }
}
