/*
 * Tracks quest and achievement progress kept in shared preferences and counts rewards that are
 * ready to claim. Task names select preference keys: the get methods read today's or lifetime
 * progress and claim counters, defaulting to 0, and the two claim methods spend progress and bump
 * the matching counter. countCompletedQuests parses the remote-config JSON for its list, then
 * compares each task's progress against the tier picked by its claim counter. The constructor
 * treats every mode but 1 as daily quests, while countCompletedQuests treats every mode but 0 as
 * achievements.
 */
package com.welritia.indianrummyoffline;

import DataStore.Quest;
import DataStore.QuestModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class QuestLoader {

    /**
     * Fixed at construction; countCompletedQuests reads daily quests for 0 and achievements for
     * any other value.
     */
    public final int mode;

    public QuestLoader(int mode) {
        this.mode = mode;

        String payloadString;
        // Every mode except 1 reads the daily-quest payload, and 1 reads achievements; in both
        // cases a payload that fails to parse or lacks a data array only prints a stack trace.
        switch (mode) {
            default:
                payloadString = RemoteConfigManager2.rummyDailyQuest;
                // Catching Exception here means any failure during parsing, not only
                // JSONException, is printed and swallowed.
                try {
                    JSONObject jObject = new JSONObject(payloadString);
                    JSONArray data = jObject.getJSONArray("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                payloadString = RemoteConfigManager2.rummyAchievement;
                // This branch catches only JSONException, so other runtime failures propagate out
                // of the constructor.
                try {
                    JSONObject jObject = new JSONObject(payloadString);
                    JSONArray data = jObject.getJSONArray("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Lifetime claim counter for a task, which countCompletedQuests uses as the achievement tier
     * index; Watch Video and unknown names give 0, and a null name throws from equals.
     */
    public static int getLifetimeCount(final String taskName) {
        if (taskName.equals("2 Player Won Game")) return PreferenceManager.getQuestKnockClaimLife();
        else if (taskName.equals("3 Player Won Game"))
            return PreferenceManager.getQuestKnockClaimLife3Player();
        else if (taskName.equals("4 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_life_4player", 0) : 0;
        else if (taskName.equals("5 Player Won Game"))
            return PreferenceManager.getQuestWonClaimLife5Player();
        else if (taskName.equals("Play With Friends Won Game"))
            return PreferenceManager.getQuestWonClaimLifeOnlinePlayer();
        return 0;
    }

    /**
     * Today's progress for a daily task; returns 0 when preferences are not initialised or the
     * name matches no task.
     */
    public static int getTodayCount(final String taskName) {
        if (taskName.equals("2 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today", 0) : 0;
        else if (taskName.equals("3 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_3_player", 0) : 0;
        else if (taskName.equals("4 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_4_player", 0) : 0;
        else if (taskName.equals("5 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_today_5_player", 0) : 0;
        else if (taskName.equals("Play With Friends Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_online_player", 0) : 0;
        else if (taskName.equals("Watch Video"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_WatchVideo", 0) : 0;

        return 0;
    }

    /**
     * Number of daily tiers claimed today for a task; countCompletedQuests uses it as the index of
     * the next goal in array_time.
     */
    public static int getClaimedToday(final String taskName) {
        if (taskName.equals("2 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_today", 0) : 0;
        else if (taskName.equals("3 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_today_3player", 0) : 0;
        else if (taskName.equals("4 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_today_4player", 0) : 0;
        else if (taskName.equals("5 Player Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_claim_today_5player", 0) : 0;
        else if (taskName.equals("Play With Friends Won Game"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_claim_today_onlineplayer", 0) : 0;
        else if (taskName.equals("Watch Video"))
            return PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_claim_today_Watchvideo", 0) : 0;

        return 0;
    }

    /**
     * Spends amount from today's progress, adds one to today's claim counter, then refreshes
     * points. E.g. progress 7, amount 5, claimed 1 gives progress 2 and claimed 2. Each value is
     * read before it is written, and apply() updates the in-memory values at once, so a later read
     * sees the new numbers.
     */
    public static void claimReward(final int amount, final String taskName) {
        if (taskName.equals("2 Player Won Game")) {
            // Each branch reads and writes the same two keys that getTodayCount and
            // getClaimedToday read for that task, so those getters see the claim.
            final int todayCount = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today", 0) : 0;
            // No lower bound is applied: an amount above current progress leaves a negative count.
            PreferenceManager.setQuestKnockToday(todayCount - amount);

            final int claimedToday = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_today", 0) : 0;
            // Skipped when preferences are not initialised; the claim counter then stays
            // unchanged.
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_knock_calim_today", claimedToday + 1).apply();
        } else if (taskName.equals("3 Player Won Game")) {
            final int todayCount = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_3_player", 0) : 0;
            PreferenceManager.setQuestKnockToday3Player(todayCount - amount);

            final int claimedToday = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_today_3player", 0) : 0;
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_knock_calim_today_3player", claimedToday + 1).apply();
        } else if (taskName.equals("4 Player Won Game")) {
            final int todayCount = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_4_player", 0) : 0;
            PreferenceManager.setQuestKnockToday4Player(todayCount - amount);

            final int claimedToday = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_today_4player", 0) : 0;
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_knock_calim_today_4player", claimedToday + 1).apply();
        } else if (taskName.equals("5 Player Won Game")) {
            final int todayCount = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_today_5_player", 0) : 0;
            PreferenceManager.setQuestWonToday5Player(todayCount - amount);

            final int claimedToday = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_claim_today_5player", 0) : 0;
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_won_claim_today_5player", claimedToday + 1).apply();
        } else if (taskName.equals("Play With Friends Won Game")) {
            final int todayCount = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_online_player", 0) : 0;
            // This task has no setter call, so progress is written straight through the editor
            // under the key getTodayCount reads.
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_knock_today_online_player", todayCount - amount).apply();

            final int claimedToday = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_claim_today_onlineplayer", 0) : 0;
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_won_claim_today_onlineplayer", claimedToday + 1).apply();
        } else if (taskName.equals("Watch Video")) {
            final int todayCount = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_today_WatchVideo", 0) : 0;
            PreferenceManager.setQuestKnockTodayWatchVideo(todayCount - amount);

            final int claimedToday = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_won_claim_today_Watchvideo", 0) : 0;
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_won_claim_today_Watchvideo", claimedToday + 1).apply();
        }

        // Runs for every task name, including ones that matched no branch and wrote nothing.
        PreferenceManager.updatePointsFromConfig();
    }

    /**
     * Lifetime progress for an achievement task, read through PreferenceManager getters; Watch
     * Video and unknown names give 0.
     */
    public static int getLifeCount(final String taskName) {
        if (taskName.equals("2 Player Won Game")) return PreferenceManager.getQuestKnock();
        else if (taskName.equals("3 Player Won Game")) return PreferenceManager.getQuestKnock3Player();
        else if (taskName.equals("4 Player Won Game")) return PreferenceManager.getQuestKnock4Player();
        else if (taskName.equals("5 Player Won Game")) return PreferenceManager.getQuestWon5Player();
        else if (taskName.equals("Play With Friends Won Game")) return PreferenceManager.getOnlinePlayer();
        return 0;
    }

    /**
     * Lifetime counterpart of claimReward: subtracts amount from lifetime progress and increments
     * the lifetime claim counter that getLifetimeCount reads, so the next achievement tier becomes
     * the goal.
     */
    public static void claimLifeReward(final int amount, final String taskName) {
        if (taskName.equals("2 Player Won Game")) {
            final int todayCount = PreferenceManager.getQuestKnock();
            PreferenceManager.setQuestKnock(todayCount - amount);

            // The claim counter is read after progress is updated; the two keys are independent,
            // so this order does not change the result.
            final int claimedToday = PreferenceManager.getQuestKnockClaimLife();
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_knock_calim_life", claimedToday + 1).apply();
        } else if (taskName.equals("3 Player Won Game")) {
            final int todayCount = PreferenceManager.getQuestKnock3Player();
            PreferenceManager.setQuestKnock3Player(todayCount - amount);

            final int claimedToday = PreferenceManager.getQuestKnockClaimLife3Player();
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_knock_calim_life_3player", claimedToday + 1).apply();
        } else if (taskName.equals("4 Player Won Game")) {
            final int todayCount = PreferenceManager.getQuestKnock4Player();
            PreferenceManager.setQuestKnock4Player(todayCount - amount);

            // No getter is used for this counter; the key matches the one getLifetimeCount reads
            // for 4 players.
            final int claimedToday = PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("quest_knock_calim_life_4player", 0) : 0;
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_knock_calim_life_4player", claimedToday + 1).apply();
        } else if (taskName.equals("5 Player Won Game")) {
            final int todayCount = PreferenceManager.getQuestWon5Player();
            PreferenceManager.setQuestWon5Player(todayCount - amount);

            final int claimedToday = PreferenceManager.getQuestWonClaimLife5Player();
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_won_claim_life_5player", claimedToday + 1).apply();
        } else if (taskName.equals("Play With Friends Won Game")) {
            final int todayCount = PreferenceManager.getOnlinePlayer();
            PreferenceManager.setOnlinePlayer(todayCount - amount);

            final int claimedToday = PreferenceManager.getQuestWonClaimLifeOnlinePlayer();
            if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("quest_won_claim_life_onlineplayer", claimedToday + 1).apply();
        }

        PreferenceManager.updatePointsFromConfig();
    }

    /**
     * Counts quests whose current tier is reached but not yet claimed. Mode 0 reads daily quests
     * with today's counters; any other mode reads achievements with lifetime counters.
     */
    public final long countCompletedQuests() {
        String payloadString;
        switch (mode) {
            case 0: {
                payloadString = RemoteConfigManager2.rummyDailyQuest;
                final ArrayList<QuestModel> data = new ArrayList<QuestModel>();
                try {
                    final JSONObject jObject = new JSONObject(payloadString);
                    final JSONArray data2 = jObject.getJSONArray("data");
                    // A non-object element makes this cast throw ClassCastException, which the
                    // catch below does not handle.
                    for (int i = 0; i < data2.length(); ++i) {
                        final JSONObject data3 = (JSONObject) data2.get(i);
                        // Entries whose task_id contains a hyphen are skipped. A missing key or
                        // wrong type throws JSONException, which ends parsing, but quests added
                        // before it are kept.
                        if (!data3.getString("task_id").contains("-")) {
                            final QuestModel questModel = new QuestModel();
                            questModel.setTaskId(data3.getString("task_id"));
                            questModel.setTaskName(data3.getString("task_name"));
                            questModel.setTaskSortName(data3.getString("task_sort_name"));
                            questModel.setTaskComplete(data3.getString("task_complete"));
                            final JSONArray array_time = data3.getJSONArray("array_time");
                            // array_time keeps its JSON order, since the tier index is a position
                            // in it.
                            final ArrayList<Integer> arrayTime = new ArrayList<Integer>();
                            for (int j = 0; j < array_time.length(); ++j) {
                                arrayTime.add(array_time.getInt(j));
                            }
                            questModel.setArrayTime(arrayTime);
                            final JSONArray array_reward = data3.getJSONArray("array_reward");
                            final ArrayList<Integer> arrayReward = new ArrayList<Integer>();
                            for (int k = 0; k < array_reward.length(); ++k) {
                                arrayReward.add(array_reward.getInt(k));
                            }
                            questModel.setArrayReward(arrayReward);
                            // Only entries that parsed fully are added, because any exception
                            // inside jumps to the catch first.
                            data.add(questModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Orders daily quests by their fifth reward, ascending; with two or more quests
                // each needs at least five rewards or get(4) throws.
                data.sort(Comparator.comparingInt(x -> x.getArrayReward().get(4)));

                ArrayList<Quest> dailyQuestArrayList = new ArrayList<>();
                long completedCount = 0L;
                for (QuestModel questData : data) {
                    final int completed = getTodayCount(questData.getTaskName());
                    final int claimed = getClaimedToday(questData.getTaskName());
                    // The claim count picks the tier, clamped to the last one. E.g. array_time
                    // [3,5,10], claimed 1, progress 7: goal 5, progress capped to 5, so it counts.
                    // With claimed 3 the goal is 10, but claimed is not below 3, so it is not
                    // counted. An empty array_time makes get(-1) throw.
                    final int nextGoal = questData.getArrayTime().get(Math.min(claimed, questData.getArrayTime().size() - 1));
                    final int finalCompleted = Math.min(completed, nextGoal);

                    Quest quest = new Quest(questData);
                    quest.setComplete(finalCompleted);
                    quest.setOutOf(nextGoal);
                    // Capping progress at the goal makes equality mean the tier is reached;
                    // requiring claimed below the tier count excludes quests whose every tier is
                    // claimed.
                    quest.setClaimed(finalCompleted == nextGoal && claimed < questData.getArrayTime().size());
                    if (finalCompleted == nextGoal && claimed < questData.getArrayTime().size()) completedCount++;
                    // The frame is disabled only once daily claims equal the tier count exactly.
                    quest.setFrameDisabled(claimed == questData.getArrayTime().size());
                    // Index of the tier shown, clamped like the goal so it stays within
                    // array_time.
                    quest.setArrayIndex(Math.min(claimed, questData.getArrayTime().size() - 1));

                    dailyQuestArrayList.add(quest);
                }
                return completedCount;
            }

            // Every mode other than 0, including 1, lands here.
            default: {
                payloadString = RemoteConfigManager2.rummyAchievement;
                final ArrayList<QuestModel> data = new ArrayList<QuestModel>();
                try {
                    final JSONObject jObject = new JSONObject(payloadString);
                    final JSONArray data2 = jObject.getJSONArray("data");
                    for (int i = 0; i < data2.length(); ++i) {
                        final JSONObject data3 = (JSONObject) data2.get(i);
                        if (!data3.getString("task_id").contains("-")) {
                            final QuestModel questModel = new QuestModel();
                            questModel.setTaskId(data3.getString("task_id"));
                            questModel.setTaskName(data3.getString("task_name"));
                            questModel.setTaskSortName(data3.getString("task_sort_name"));
                            questModel.setTaskComplete(data3.getString("task_complete"));
                            final JSONArray array_time = data3.getJSONArray("array_time");
                            final ArrayList<Integer> arrayTime = new ArrayList<Integer>();
                            for (int j = 0; j < array_time.length(); ++j) {
                                arrayTime.add(array_time.getInt(j));
                            }
                            questModel.setArrayTime(arrayTime);
                            final JSONArray array_reward = data3.getJSONArray("array_reward");
                            final ArrayList<Integer> arrayReward = new ArrayList<Integer>();
                            for (int k = 0; k < array_reward.length(); ++k) {
                                arrayReward.add(array_reward.getInt(k));
                            }
                            // Achievements sort each quest's reward list ascending instead of
                            // sorting the quests themselves.
                            Collections.sort(arrayReward);
                            questModel.setArrayReward(arrayReward);
                            data.add(questModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ArrayList<Quest> questArrayList = new ArrayList<Quest>();
                long completedCount = 0L;
                for (QuestModel questData : data) {
                    // Same tier rule as the daily branch, fed by lifetime progress and lifetime
                    // claim counters.
                    final int completed = getLifeCount(questData.getTaskName());
                    final int claimed = getLifetimeCount(questData.getTaskName());
                    // Once lifetime claims reach the tier count, the goal stays on the last tier.
                    final int nextGoal = questData.getArrayTime().get(Math.min(claimed, questData.getArrayTime().size() - 1));
                    final int finalCompleted = Math.min(completed, nextGoal);

                    Quest quest = new Quest(questData);
                    quest.setComplete(finalCompleted);
                    quest.setOutOf(nextGoal);
                    quest.setClaimed(finalCompleted == nextGoal && claimed < questData.getArrayTime().size());
                    if (finalCompleted == nextGoal && claimed < questData.getArrayTime().size()) completedCount++;
                    // Here any claim count at or above the tier count disables the frame.
                    quest.setFrameDisabled(claimed >= questData.getArrayTime().size());
                    quest.setArrayIndex(Math.min(claimed, questData.getArrayTime().size() - 1));

                    questArrayList.add(quest);
                }
                return completedCount;
            }
        }
    }
}
