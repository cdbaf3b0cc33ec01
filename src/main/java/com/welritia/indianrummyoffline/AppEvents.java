package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.core.Maybe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Work the dashboard subscribes to when it opens. source counts today's daily quests whose
 * progress has reached their current target while a tier is still left to claim; the dashboard
 * shows that number on its quest button.
 */
public final class AppEvents {
    public static final Maybe<Long> source = Maybe.fromCallable(AppEvents::countClaimableQuests);

    private AppEvents() {
    }

    public static Long countClaimableQuests() throws Exception {
        String json = RemoteConfigManager2.rummyDailyQuest;
        long count = 0;
        if (json == null || json.isEmpty()) {
            return count;
        }
        JSONArray array = new JSONObject(json).getJSONArray("data");
        for (int j = 0; j < array.length(); j++) {
            JSONObject quest = array.getJSONObject(j);
            // Entries whose task_id contains "-" are not shown in the quest list, so not counted.
            if (quest.getString("task_id").contains("-")) {
                continue;
            }
            String taskName = quest.getString("task_name");
            JSONArray times = quest.getJSONArray("array_time");
            int claimedAt = QuestLoader.getClaimedToday(taskName);
            if (times.length() == 0 || claimedAt >= times.length()) {
                continue;
            }
            if (QuestLoader.getTodayCount(taskName) >= times.getInt(claimedAt)) {
                count++;
            }
        }
        return count;
    }
}
