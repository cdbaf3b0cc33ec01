/*
 * Handles one Message from the quest screen's handler, branching on its what code. The 2055 branch
 * reads the QuestAdapter's remembered row (lastPosition), credits double that tier's reward to the
 * stored chip balance, records the claim through QuestLoader, sends message 36 to the dashboard
 * that opened the screen and finishes the activity. The other codes redraw the list, finish the
 * screen, or replace and close the shared questDialog. All of these touch views and so rely on
 * QuestMessageCallback posting this to the UI thread.
 */
package com.welritia.indianrummyoffline;

import DataStore.Quest;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import utils.PreferenceManager;

/**
 * SwitchRunnable case 14, moved here for ActivityQuestAchivement: the quest screen's messages on
 * the UI thread. 2055 pays the remembered row's reward twice (the 2x video), 2054 redraws the list,
 * 35 closes the screen, 2057 shows "Video is loading" and 2025 closes that notice.
 */
public final class QuestClaimRunnable implements Runnable {
    public final Object receiver;
    public final Object argument;

    public QuestClaimRunnable(ActivityQuestAchivement receiver, Message argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        ActivityQuestAchivement activityQuestAchivement = (ActivityQuestAchivement) target;
        Message questMessage = (Message) argument;
        Handler questHandler = ActivityQuestAchivement.questHandler;
        int what = questMessage.what;
        if (what == 2055) {
            QuestAdapter questAdapter = activityQuestAchivement.questAdapter;
            // -1 means no row is remembered, so nothing is paid or sent.
            if (questAdapter.lastPosition != -1) {
                // boolQuest picks the quest path (claimReward, arg1 1) over the achievement path,
                // which also advances the reward tier, calls claimLifeReward and sends arg1 2.
                boolean videoReward = questAdapter.boolQuest;
                AdManager questAdManager = questAdapter.adManager;
                String source = questAdapter.strTitle;
                DialogUtils questUtils = questAdapter.util;
                Activity activity = questAdapter.activity;
                List list = questAdapter.questList;
                if (videoReward) {
                    questUtils.logEvent("Quest Video Collect", QuestAdapter.class.getSimpleName());
                    // QuestLoader.claimReward gets the row's getOutOf value and task name and runs
                    // before the balance is updated.
                    String taskName = ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getTaskName();
                    QuestLoader.claimReward(((Quest) list.get(questAdapter.lastPosition)).getOutOf(), taskName);
                    // The sound plays only when sound and playback are allowed, the activity is
                    // alive and an AdManager exists.
                    if (!AdManager.isSoundDisabled(activity) && !AdManager.isPlaybackBlocked(activity) && !activity.isFinishing() && !activity.isDestroyed() && questAdManager != null) {
                        questAdManager.playSound(5);
                    }
                    // Example: a tier reward of 500 with 1200 chips stored saves 500 * 2 + 1200 =
                    // 2200 and mirrors it into questUtils.chips; the 2L keeps the sum in long
                    // arithmetic.
                    long currentChips = PreferenceManager.getChips();
                    // Video rewards pay out twice the quest's reward.
                    PreferenceManager.setChips(questUtils.chips = ((Integer) ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getArrayReward().get(((Quest) list.get(questAdapter.lastPosition)).getArrayIndex())).intValue() * 2L + currentChips);
                    // strTitle "Dashbord" routes message 36 to Dashboard and anything else to
                    // DashboardindianRummy. obj carries selectedPosition * 2, and a null handler
                    // means that screen is not listening, so nothing is sent.
                    if (source.equals("Dashbord")) {
                        Handler dashboardHandler = Dashboard.uiHandler;
                        if (dashboardHandler != null) {
                            dashboardHandler.sendMessage(dashboardHandler.obtainMessage(36, 1, 0, Integer.valueOf(questAdapter.selectedPosition * 2)));
                        }
                    } else {
                        Handler rummyHandler = DashboardindianRummy.uiHandler;
                        if (rummyHandler != null) {
                            rummyHandler.sendMessage(rummyHandler.obtainMessage(36, 1, 0, Integer.valueOf(questAdapter.selectedPosition * 2)));
                        }
                    }
                } else {
                    if (!AdManager.isSoundDisabled(activity) && !AdManager.isPlaybackBlocked(activity) && !activity.isFinishing() && !activity.isDestroyed() && questAdManager != null) {
                        questAdManager.playSound(5);
                    }
                    long currentChips = PreferenceManager.getChips();
                    // Paid before the tier index moves, so the doubled reward comes from the tier
                    // just claimed.
                    PreferenceManager.setChips(questUtils.chips = ((Integer) ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getArrayReward().get(((Quest) list.get(questAdapter.lastPosition)).getArrayIndex())).intValue() * 2L + currentChips);
                    questUtils.logEvent("Achievement_Video_Collect", QuestAdapter.class.getSimpleName());
                    // Move to the next reward tier, wrapping back to the first one.
                    int nextIndex = ((Quest) list.get(questAdapter.lastPosition)).getArrayIndex() + 1;
                    // Example: with three tier times, index 2 becomes 3, which is not below size
                    // 3, so it wraps to 0.
                    int arrayIndex = nextIndex >= ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getArrayTime().size() ? 0 : nextIndex;
                    ((Quest) list.get(questAdapter.lastPosition)).setArrayIndex(arrayIndex);
                    String taskName = ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getTaskName();
                    QuestLoader.claimLifeReward(((Quest) list.get(questAdapter.lastPosition)).getOutOf(), taskName);
                    if (source.equals("Dashbord")) {
                        Handler dashboardHandler = Dashboard.uiHandler;
                        if (dashboardHandler != null) {
                            dashboardHandler.sendMessage(dashboardHandler.obtainMessage(36, 2, 0, Integer.valueOf(questAdapter.selectedPosition * 2)));
                        }
                    } else {
                        Handler rummyHandler = DashboardindianRummy.uiHandler;
                        if (rummyHandler != null) {
                            rummyHandler.sendMessage(rummyHandler.obtainMessage(36, 2, 0, Integer.valueOf(questAdapter.selectedPosition * 2)));
                        }
                    }
                }
            }
            // Finishes even when lastPosition was -1, so a late 2055 still closes the screen.
            activityQuestAchivement.finish();
        } else if (what == 2054) {
            // Only redraws from questList as it stands; nothing is changed here.
            activityQuestAchivement.questAdapter.notifyDataSetChanged();
        } else if (what == 35) {
            // The guard keeps a repeated 35 from calling finish on a screen already finishing.
            if (!activityQuestAchivement.isFinishing()) {
                activityQuestAchivement.finish();
            }
        } else if (what == 2057) {
            // An older notice is dismissed and dropped first, so questDialog only refers to the
            // newest dialog.
            Dialog dialog = activityQuestAchivement.questDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    DialogUtils.dismissDialog(activityQuestAchivement, activityQuestAchivement.questDialog);
                }
                activityQuestAchivement.questDialog = null;
            }
            Dialog videoDialog = new Dialog(activityQuestAchivement, R.style.Theme_Transparentall);
            activityQuestAchivement.questDialog = videoDialog;
            // Must stay ahead of setContentView, because requesting a window feature after content
            // is set throws.
            videoDialog.requestWindowFeature(1);
            activityQuestAchivement.questDialog.setContentView(R.layout.dialog);
            ((TextView) activityQuestAchivement.questDialog.findViewById(R.id.tvTitle)).setText("Video Rewards");
            TextView textView = (TextView) activityQuestAchivement.questDialog.findViewById(R.id.tvMessage);
            Button button = (Button) activityQuestAchivement.questDialog.findViewById(R.id.button1);
            // Text size in pixels is questTimer * 38 / 1280 in integer math, e.g. a questTimer of
            // 1920 gives 57.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, activityQuestAchivement.questTimer * 38 / 1280);
            button.setText("OK");
            button.setBackgroundResource(R.drawable.green_button);
            ((Button) activityQuestAchivement.questDialog.findViewById(R.id.button2)).setVisibility(View.GONE);
            ((ImageView) activityQuestAchivement.questDialog.findViewById(R.id.close)).setVisibility(View.INVISIBLE);
            textView.setText("Video is loading. Please Try Later..");
            // With button2 gone and the close icon invisible, OK is the only button, and its
            // QuestDialogCloseListener dismisses and clears questDialog.
            ViewScaleAnimator attach = ViewScaleAnimator.attach(button);
            attach.applyDefaults();
            attach.pressDuration = 50L;
            attach.releaseDuration = 125L;
            AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            attach.releaseInterpolator = interpolator;
            attach.pressInterpolator = interpolator;
            attach.setClickListener(new QuestDialogCloseListener(activityQuestAchivement));
            DialogUtils.showDialog(activityQuestAchivement, activityQuestAchivement.questDialog, R.style.PauseDialogAnimation);
        } else if (what == 2025 && !activityQuestAchivement.isFinishing()) {
            // 2025 is ignored once the screen is finishing, and questDialog is cleared only when
            // it was showing.
            Dialog loadingDialog = activityQuestAchivement.questDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                DialogUtils.dismissDialog(activityQuestAchivement, activityQuestAchivement.questDialog);
                activityQuestAchivement.questDialog = null;
            }
        }
    }
}
