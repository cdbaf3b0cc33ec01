/*
 * Handles the end of a remote config fetch. It reads two values from the holder's remote config
 * and stores them as ints in shared preferences. It then applies the config and reports success or
 * failure to the optional callback, and any exception along the way skips the remaining steps.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.PreferenceManager;

public final class ConfigFetchListener implements OnCompleteListener {
    public final RemoteConfigManager2 configHolder;
    public final ConfigCallback callback;

    public ConfigFetchListener(RemoteConfigManager2 cfg, ConfigCallback callback) {
        this.configHolder = cfg;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        final ConfigCallback cb = callback;
        final RemoteConfigManager2 bot = configHolder;

        try {
            // Reads the remote values and stores them in SharedPreferences
            int activeInternet = Integer.parseInt(bot.remoteConfig.getString("active_internet"));
            SharedPreferences sp = PreferenceManager.preferences;
            // When preferences are not yet set up, the store is skipped silently and processing
            // continues.
            if (sp != null) {
                sp.edit().putInt("active_internet", activeInternet).apply();
            }

            // The long is narrowed to int, so a value outside the int range keeps only its low 32
            // bits.
            int socialCommunityPopUp = (int) bot.remoteConfig.getLong("social_community_pop_up");
            SharedPreferences sp2 = PreferenceManager.preferences;
            if (sp2 != null) {
                sp2.edit().putInt("social_community_pop_up", socialCommunityPopUp).apply();
            }

            // Runs only after both values have been read without an exception.
            RemoteConfigManager2.applyRemoteConfig(bot);

            if (cb != null) {
                cb.onSuccess();
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            if (cb != null) {
                cb.onFailure(e);
            }
        }
    }
}
