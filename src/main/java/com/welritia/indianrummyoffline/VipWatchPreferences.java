package com.welritia.indianrummyoffline;

import android.content.Context;

/**
 * Where VipStoreActivity keeps the backgrounds already watched once ("watch_background"): the
 * app's default preferences.
 */
public final class VipWatchPreferences {
    public final Object preferences;

    public VipWatchPreferences(Context context) {
        this.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
