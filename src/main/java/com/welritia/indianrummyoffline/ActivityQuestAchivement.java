/*
 * Builds a one-column grid of quest rows whose progress comes from QuestLoader counts and whose
 * tiers come from the remote JSON arrays "array_time" and "array_reward". The two shouldShow
 * methods decide in onCreate which labels appear and which of the two loaders fills questGrid;
 * each loader parses its JSON, drops entries whose task_id contains "-", sorts them and wraps each
 * in a Quest for QuestAdapter. A static questHandler is created in onCreate with a callback tied
 * to this activity and cleared in onDestroy. onResume registers the activity on the shared
 * DialogUtils helper, and leaving the screen can show an interstitial at a preference-set chance.
 */
package com.welritia.indianrummyoffline;

import DataStore.Quest;
import DataStore.QuestModel;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * Shows daily quests and/or lifetime achievements built from JSON strings held in RemoteConfigManager2.
 * Which list appears depends on each JSON's "to_show" flag.
 */
public class ActivityQuestAchivement extends BaseActivity implements View.OnClickListener {

    public DialogUtils dialogHelper;
    public Button closeButton;
    public Animation clickAnimation;
    public String activityName;
    public GridView questGrid;
    public int questTimer;
    public TextView achievementLabel, questLabel;
    public ConstraintLayout mainButtonLayout;
    public ImageView tapSelectImage;
    public Dialog questDialog;
    public boolean initialized = true;

    public QuestAdapter questAdapter;
    /**
     * Static, so it is nulled in onDestroy; otherwise it would keep the callback, and with it this
     * activity, alive past destruction.
     */
    public static Handler questHandler;
    public AdManager adManager;

    /**
     * An empty config string means show; a "to_show" of 1 means show; any other value, malformed
     * JSON or a missing key yields false.
     */
    public final boolean shouldShowAchievements() {
        String achievement = RemoteConfigManager2.rummyAchievement;
        if (achievement.equals("")) {
            return true;
        } else {
            try {
                JSONObject baseJson = new JSONObject(achievement);
                if (baseJson.getInt("to_show") == 1) {
                    return true;
                } else {
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same rule as shouldShowAchievements, applied to the daily quest config; each call parses the
     * string again.
     */
    public final boolean shouldShowQuests() {
        String quests = RemoteConfigManager2.rummyDailyQuest;
        if (quests.equals("")) {
            return true;
        } else {
            try {
                JSONObject baseJson = new JSONObject(quests);
                if (baseJson.getInt("to_show") == 1) {
                    return true;
                } else {
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Builds the list from RemoteConfigManager2.rummyDailyQuest using today's counts. The adapter is
     * flagged true.
     */
    public final void loadAchievements() {
        ArrayList<QuestModel> list = new ArrayList<>();
        String json = RemoteConfigManager2.rummyDailyQuest;
        try {
            // An empty or malformed string throws here and the list stays empty; a failure partway
            // through keeps the entries parsed before it.
            JSONObject baseJson = new JSONObject(json);

            JSONArray array = baseJson.getJSONArray("data");
            for (int j = 0; j < array.length(); j++) {
                JSONObject obj = (JSONObject) array.get(j);
                if (!obj.getString("task_id").contains("-")) {
                    QuestModel questModel = new QuestModel();
                    questModel.setTaskId(obj.getString("task_id"));
                    questModel.setTaskName(obj.getString("task_name"));
                    questModel.setTaskSortName(obj.getString("task_sort_name"));
                    questModel.setTaskComplete(obj.getString("task_complete"));

                    JSONArray time_array = obj.getJSONArray("array_time");
                    ArrayList<Integer> time_list = new ArrayList<>();
                    for (int k = 0; k < time_array.length(); k++) {
                        time_list.add(time_array.getInt(k));
                    }
                    questModel.setArrayTime(time_list);

                    JSONArray reward_array = obj.getJSONArray("array_reward");
                    ArrayList<Integer> reward_list = new ArrayList<>();
                    for (int k = 0; k < reward_array.length(); k++) {
                        reward_list.add(reward_array.getInt(k));
                    }
                    questModel.setArrayReward(reward_list);
                    list.add(questModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Entries are ordered by the int key QuestValueExtractor(1) pulls from each model.
        list.sort(Comparator.comparingInt(new QuestValueExtractor(1)));

        ArrayList<Quest> quests = new ArrayList<>();

        for (QuestModel model : list) {
            // completed is today's count for the task and claimedAt the number of tiers claimed
            // today.
            int completed = QuestLoader.getTodayCount(model.getTaskName());
            int claimedAt = QuestLoader.getClaimedToday(model.getTaskName());
            // The tier index is clamped to the last tier; with array_time [5,10,20] and claimedAt
            // 1 the target is 10, and with claimedAt 3 it is 20; an empty array_time gives index
            // -1 and get throws.
            int total = model.getArrayTime().get(Math.min(claimedAt, model.getArrayTime().size() - 1));
            int completedAt = Math.min(completed, total);

            Quest quest = new Quest(model);
            quest.setComplete(completedAt);
            quest.setOutOf(total);
            // A row counts as claimed once progress reaches the current target, e.g. 12 done
            // against 10 clamps to 10/10.
            quest.setClaimed(completedAt == total);
            // The frame is disabled only when claimedAt equals the number of tiers exactly; the
            // lifetime loader uses >= instead.
            quest.setFrameDisabled(claimedAt == model.getArrayTime().size());
            quest.setArrayIndex(Math.min(claimedAt, model.getArrayTime().size() - 1));

            quests.add(quest);
        }

        quests.toString();

        questAdapter = new QuestAdapter(this, quests, activityName, true);
        questGrid.setNumColumns(1);
        questGrid.setAdapter(questAdapter);
    }

    /**
     * Builds the list from RemoteConfigManager2.rummyAchievement using lifetime counts. The adapter is
     * flagged false.
     */
    public final void loadQuests() {
        String json = RemoteConfigManager2.rummyAchievement;
        ArrayList<QuestModel> list = new ArrayList<>();
        try {
            JSONObject baseJson = new JSONObject(json);
            JSONArray array = baseJson.getJSONArray("data");
            for (int j = 0; j < array.length(); j++) {
                JSONObject obj = (JSONObject) array.get(j);
                if (!obj.getString("task_id").contains("-")) {
                    QuestModel questModel = new QuestModel();
                    questModel.setTaskId(obj.getString("task_id"));
                    questModel.setTaskName(obj.getString("task_name"));
                    questModel.setTaskSortName(obj.getString("task_sort_name"));
                    questModel.setTaskComplete(obj.getString("task_complete"));

                    JSONArray time_array = obj.getJSONArray("array_time");
                    ArrayList<Integer> time_list = new ArrayList<>();
                    for (int k = 0; k < time_array.length(); k++) {
                        time_list.add(time_array.getInt(k));
                    }
                    questModel.setArrayTime(time_list);

                    JSONArray reward_array = obj.getJSONArray("array_reward");
                    ArrayList<Integer> reward_list = new ArrayList<>();
                    for (int k = 0; k < reward_array.length(); k++) {
                        reward_list.add(reward_array.getInt(k));
                    }
                    // Lifetime rewards are sorted ascending here; the daily loader keeps the JSON
                    // order.
                    Collections.sort(reward_list);
                    questModel.setArrayReward(reward_list);
                    list.add(questModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Ordered by the key QuestValueExtractor(0) extracts, not the daily loader's key 1.
        list.sort(Comparator.comparingInt(new QuestValueExtractor(0)));

        ArrayList<Quest> quests = new ArrayList<>();

        for (QuestModel model : list) {
            // played is the lifetime count for the task and claimedAt the lifetime tiers already
            // claimed.
            int played = QuestLoader.getLifeCount(model.getTaskName());
            int claimedAt = QuestLoader.getLifetimeCount(model.getTaskName());
            int total = model.getArrayTime().get(Math.min(claimedAt, model.getArrayTime().size() - 1));
            int completedAt = Math.min(played, total);

            Quest quest = new Quest(model);
            quest.setComplete(completedAt);
            quest.setOutOf(total);
            quest.setClaimed(completedAt == total);
            // >= also disables the frame when the claimed count runs past the tier list.
            quest.setFrameDisabled(claimedAt >= model.getArrayTime().size());
            quest.setArrayIndex(Math.min(claimedAt, model.getArrayTime().size() - 1));

            quests.add(quest);
        }

        quests.toString();

        questAdapter = new QuestAdapter(this, quests, activityName, false);
        questGrid.setNumColumns(1);
        questGrid.setAdapter(questAdapter);
    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the activity is already finishing when the ad check follows.
        super.onBackPressed();
        // randomNum falls in 1..100; with the default chance of 10 the ad shows for rolls 1 to 10,
        // about 10% of the time, 0 never shows it and 100 or more always does.
        int randomNum = new Random().nextInt(100) + 1;
        SharedPreferences preferences = PreferenceManager.preferences;
        int closeAdChance = preferences == null ? 10 : preferences.getInt("achcievementquest_close_interads", 10);

        // show the interstitial with the configured percentage chance
        if (closeAdChance != 0 && closeAdChance >= randomNum) {
            GoogleAdsManager.getInstance().showInterstitialAd(this, null);
        }
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(clickAnimation);
        if (!AdManager.isAdFree(ActivityQuestAchivement.this)) {
            if (!AdManager.isAdBlocked(ActivityQuestAchivement.this)) {
                if (!isFinishing() && !isDestroyed()) {
                    if (adManager != null) {
                        adManager.showAd(5);

                    }
                }
            }
        }

        // Calls onBackPressed so the close button also gets the ad roll, then replaces the exit
        // animation with a slide to the right.
        if (v == closeButton) {
            onBackPressed();
            overridePendingTransition(R.anim.none, R.anim.close_from_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.questdiadlog);

        dialogHelper = DialogUtils.getInstance();

        int achive_timer = dialogHelper.screenWidth;
        // questTimer takes the screen height held by the helper.
        questTimer = dialogHelper.screenHeight;

        Intent intent = getIntent();
        activityName = intent.getStringExtra("Activity");
        adManager = AdManager.getInstance(this.getApplicationContext());
        questGrid = (GridView) findViewById(R.id.questdata);
        TextView title = findViewById(R.id.tvTitle);
        questLabel = (TextView) findViewById(R.id.quest);
        mainButtonLayout = (ConstraintLayout) findViewById(R.id.mainbtnquest);
        tapSelectImage = (ImageView) findViewById(R.id.tapselect);
        achievementLabel = (TextView) findViewById(R.id.achivement);
        closeButton = (Button) findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        // The callback is given this activity, so messages sent to the static handler act on the
        // current screen.
        questHandler = new Handler(new QuestMessageCallback(ActivityQuestAchivement.this));

        achievementLabel.setVisibility(View.GONE);
        questLabel.setVisibility(View.GONE);
        // With both shown the daily list loads; with neither no loader runs and the grid is left
        // without an adapter.
        if (shouldShowQuests() && shouldShowAchievements()) {
            achievementLabel.setVisibility(View.VISIBLE);
            questLabel.setVisibility(View.VISIBLE);
            loadAchievements();
        } else if (shouldShowQuests()) {
            questLabel.setVisibility(View.VISIBLE);
            achievementLabel.setVisibility(View.GONE);
            // The cast requires the parent layout to supply ConstraintLayout params; any other type throws
            // ClassCastException.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tapSelectImage.getLayoutParams();
            // With only one list available the tab highlight is stretched to the full width with
            // small margins.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.leftMargin = 2;
            params.rightMargin = 2;
            params.topMargin = 5;
            params.bottomMargin = 5;
            params.horizontalBias = 0.5f;
            tapSelectImage.setLayoutParams(params);
            tapSelectImage.setImageResource(0);
            tapSelectImage.setBackgroundResource(R.drawable.tap_select);
            loadAchievements();
        } else if (shouldShowAchievements()) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tapSelectImage.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.leftMargin = 2;
            params.rightMargin = 2;
            params.topMargin = 5;
            params.bottomMargin = 5;
            params.horizontalBias = 0.5f;
            tapSelectImage.setLayoutParams(params);
            tapSelectImage.setImageResource(0);
            tapSelectImage.setBackgroundResource(R.drawable.tap_select);
            achievementLabel.setVisibility(View.VISIBLE);
            questLabel.setVisibility(View.GONE);
            achievementLabel.setTextColor(Color.parseColor("#ffffff"));
            questLabel.setTextColor(Color.parseColor("#92ffffff"));
            loadQuests();
        } else {
            achievementLabel.setVisibility(View.GONE);
            questLabel.setVisibility(View.GONE);
        }

        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        boolean show_quest = intent.getBooleanExtra("quest", false);

        // This runs after the branches above; when the daily list is loaded the achievement label
        // ends with this colour, while the achievements-only branch keeps its white.
        if (shouldShowQuests()) {
            achievementLabel.setTextColor(Color.parseColor("#92ffffff"));
        }

        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(200);
        // Null animators turn off appear and disappear animations, so only layout changes animate,
        // for 200 ms with deceleration.
        layoutTransition.setAnimator(LayoutTransition.APPEARING, null);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        layoutTransition.setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());
        mainButtonLayout.setLayoutTransition(layoutTransition);
        // The whole button area shares one click handler, AchievementClickListener with code 0.
        mainButtonLayout.setOnClickListener(new AchievementClickListener(ActivityQuestAchivement.this, 0));
    }

    @Override
    public final void onDestroy() {
        try {
            // Each clear is wrapped in its own try and done both before and after super.onDestroy.
            questHandler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            questHandler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers this screen as both the current and second activity on the shared helper each
        // time it returns to the foreground.
        dialogHelper.currentActivity = this;
        dialogHelper.secondActivity = this;
    }

}
