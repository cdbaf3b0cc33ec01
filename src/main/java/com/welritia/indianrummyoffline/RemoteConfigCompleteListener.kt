/*
 * Copies values from the remote config into shared state once the task completes. Two quest
 * strings go into RemoteConfigManager2's static fields, and the ad unit ids are read from a JSON
 * payload into preferences. Only the first array entry with a googlePlay key is used, and each id
 * is written only when the stored one is empty, so ids already saved are kept. Any failure, such
 * as a missing key or malformed JSON, ends the read at that point and leaves the values set so far
 * in place.
 */
package com.welritia.indianrummyoffline

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import utils.PreferenceManager

/**
 * Reads the remote config once its defaults are set (RemoteConfigManager2): the quest payloads and
 * the ad unit ids. Moved verbatim from AdConfigLoader, whose other roles are library parsers.
 */
class RemoteConfigCompleteListener : OnCompleteListener<Void?> {

    override fun onComplete(task: Task<Void?>) {
        try {
            RemoteConfigManager2.rummyDailyQuest =
                RemoteConfigManager2.instance.remoteConfig.getString("rummy_daily_quest")
            RemoteConfigManager2.rummyAchievement =
                RemoteConfigManager2.instance.remoteConfig.getString("rummy_achivement")
            // new_ad_details is JSON text holding a new_ad_ids array, and each googlePlay field is
            // itself JSON text, hence the nested parse below.
            val adIds = JSONObject(RemoteConfigManager2.instance.remoteConfig.getValue("new_ad_details").asString())
            val jsonAdIds = adIds.getJSONArray("new_ad_ids")
            for (i in 0..<jsonAdIds.length()) {
                val item = jsonAdIds.getJSONObject(i)
                if (item.has("googlePlay")) {
                    val json = JSONObject(item.getString("googlePlay"))
                    // For example, with an app-open id already stored, the key is left as is and
                    // app_open_Ads is never read, so its absence would not throw.
                    if (PreferenceManager.getAppOpenId().isEmpty()) {
                        val string = json.getString("app_open_Ads")
                        val preferences = PreferenceManager.preferences
                        // If preferences are not set up yet, this id is skipped and the loop goes
                        // on to the next one.
                        if (preferences != null) {
                            preferences.edit().putString("app_open_id", string).apply()
                        }
                    }
                    PreferenceManager.getAppOpenId()
                    if (PreferenceManager.getRewardedId().isEmpty()) {
                        val string = json.getString("reward_Ads")
                        val preferences = PreferenceManager.preferences
                        if (preferences != null) {
                            preferences.edit().putString("rewarded_id", string).apply()
                        }
                    }
                    PreferenceManager.getRewardedId()
                    if (PreferenceManager.getInterId().isEmpty()) {
                        val string = json.getString("interstitial_Ads")
                        val preferences = PreferenceManager.preferences
                        if (preferences != null) {
                            preferences.edit().putString("inter_id", string).apply()
                        }
                    }
                    PreferenceManager.getInterId()
                    if (PreferenceManager.getNativeId().isEmpty()) {
                        val string = json.getString("native_Ads")
                        val preferences = PreferenceManager.preferences
                        if (preferences != null) {
                            preferences.edit().putString("native_id", string).apply()
                        }
                    }
                    PreferenceManager.getNativeId()
                    if (PreferenceManager.getBannerId().isEmpty()) {
                        val string = json.getString("banner_Ads")
                        val preferences = PreferenceManager.preferences
                        if (preferences != null) {
                            preferences.edit().putString("banner_id", string).apply()
                        }
                    }
                    PreferenceManager.getBannerId()
                    // Stops at the first googlePlay entry, so later entries are ignored.
                    break
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
