/*
 * Static pass-through that builds a LocaleList from comma-separated language tags.
 */
package com.welritia.indianrummyoffline;

import android.os.LocaleList;

public abstract class LocaleListHelper {

    public static LocaleList forLanguageTags(String value) {
        return LocaleList.forLanguageTags(value);
    }
}
