package com.welritia.indianrummyoffline;

import DataStore.Quest;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.welritia.andarbhar.WinActivity;
import com.welritia.callbreak.DashboardCallbreak;
import com.welritia.callbreak.PlayingActivityCallbreak;
import com.google.android.gms.ads.MobileAds;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import utils.NotificationReceiver;
import utils.PreferenceManager;

public final class SwitchRunnable implements Runnable {
    public final int switching_field;
    public final Object receiver;
    public final Object argument;

    public SwitchRunnable(int id, Object receiver, Object argument) {
        this.switching_field = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        switch (this.switching_field) {
            case 0:
                WindowHost host = (WindowHost) target;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) argument;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                WindowHost._access$addObserverForBackInvoker(host, dispatcher);
                return;
            case 1:
                SerialExecutor2 executor = (SerialExecutor2) target;
                Runnable runnable = (Runnable) argument;
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 2:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 4:
                Violation violation = (Violation) argument;
                CachedSettings cachedSettings = CachedSettings.INSTANCE;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                throw violation;
            case 5:
                AppLovinFullscreenActivity.OooO00o((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 6:
                com.applovin.impl.adview.a.OooOO0((com.applovin.impl.adview.a) target, (AppLovinAd) argument);
                return;
            case 7:
                com.applovin.impl.adview.a.OooO0oO((com.applovin.impl.adview.a) target, (WebView) argument);
                return;
            case 8:
                com.applovin.impl.adview.a.OooO0O0((com.applovin.impl.adview.a) target, (MotionEvent) argument);
                return;
            case 9:
                com.applovin.impl.sdk.nativeAd.b.OooO0O0((com.applovin.impl.sdk.nativeAd.b) target, (AppLovinNativeAdImpl) argument);
                return;
            case 10:
                AppLovinAdapterAdViewListener.OooO00o((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 11:
                WinActivity winActivity = (WinActivity) target;
                Message winMessage = (Message) argument;
                Handler winHandler = WinActivity.messageHandler;
                if (winMessage.what == 3333) {
                    int winArg = winMessage.arg1;
                    DialogUtils winTimer = winActivity.gameUtils;
                    if (winArg == 0) {
                        winTimer.collectIndex--;
                    }
                    int winCollected = winTimer.collectIndex;
                    TextView[] winCollectTexts = winActivity.collectTexts;
                    if (winCollected >= 0) {
                        winCollectTexts[winCollected].setText(R.string.Collected);
                    }
                    if (winActivity.timerFrame.getAnimation() != null) {
                        winActivity.timerFrame.clearAnimation();
                    }
                    if (winActivity.timerFrame.getTag() != null && (winActivity.timerFrame.getTag() instanceof ObjectAnimator)) {
                        ObjectAnimator objectAnimator = (ObjectAnimator) winActivity.timerFrame.getTag();
                        if (objectAnimator != null && objectAnimator.isRunning()) {
                            objectAnimator.end();
                            objectAnimator.cancel();
                        }
                        winActivity.timerFrame.setTag((Object) null);
                    }
                    if (winTimer.collectIndex == -1) {
                        winTimer.collectIndex = 2;
                    }
                    Object[] winFormatArgs = new Object[1];
                    Object[] winTimeParts = new Object[2];
                    int[] winDurations = winTimer.timerSeconds;
                    int winSeconds = winDurations[winTimer.collectIndex];
                    winTimeParts[0] = Integer.valueOf(winSeconds / 60);
                    winTimeParts[1] = Integer.valueOf(winSeconds % 60);
                    winFormatArgs[0] = String.format("%02d:%02d", winTimeParts);
                    TextView[] winTimerTexts = winActivity.timerTexts;
                    winTimerTexts[winTimer.collectIndex].setText(String.format("%s", winFormatArgs));
                    // After the last slot, start over and reset every slot's label.
                    if (++winTimer.collectIndex >= winDurations.length) {
                        winTimer.collectIndex = 0;
                        for (int slot = 0; slot < winDurations.length; slot++) {
                            int slotSeconds = winDurations[slot];
                            winTimerTexts[slot].setText(String.format("%02d:%02d", new Object[]{Integer.valueOf(slotSeconds / 60), Integer.valueOf(slotSeconds % 60)}));
                            winCollectTexts[slot].setText(String.format("%d Chips", new Object[]{Long.valueOf(winActivity.betData.magicBoxChips[slot])}));
                        }
                    }
                    winTimer.startTimer(winTimer.remainingTime = winDurations[winTimer.collectIndex]);
                }
                return;
            case 12:
                DashboardCallbreak dashboardCallbreak = (DashboardCallbreak) target;
                Message callbreakMessage = (Message) argument;
                Handler callbreakHandler = DashboardCallbreak.handler;
                if (callbreakMessage.arg1 == 0) {
                    dashboardCallbreak.gameManager.collectIndex--;
                }
                int callbreakCollected = dashboardCallbreak.gameManager.collectIndex;
                TextView[] callbreakCollectTexts = dashboardCallbreak.collectTexts;
                if (callbreakCollected >= 0) {
                    callbreakCollectTexts[callbreakCollected].setText(R.string.Collected);
                }
                if (dashboardCallbreak.timerFrame.getAnimation() != null) {
                    dashboardCallbreak.timerFrame.clearAnimation();
                }
                if (dashboardCallbreak.timerFrame.getTag() != null && (dashboardCallbreak.timerFrame.getTag() instanceof ObjectAnimator)) {
                    ObjectAnimator callbreakAnimator = (ObjectAnimator) dashboardCallbreak.timerFrame.getTag();
                    if (callbreakAnimator != null && callbreakAnimator.isRunning()) {
                        callbreakAnimator.end();
                        callbreakAnimator.cancel();
                    }
                    dashboardCallbreak.timerFrame.setTag((Object) null);
                }
                DialogUtils callbreakTimer = dashboardCallbreak.gameManager;
                if (callbreakTimer.collectIndex == -1) {
                    callbreakTimer.collectIndex = 2;
                }
                Object[] callbreakFormatArgs = new Object[1];
                Object[] callbreakTimeParts = new Object[2];
                int callbreakSeconds = callbreakTimer.timerSeconds[callbreakTimer.collectIndex];
                callbreakTimeParts[0] = Integer.valueOf(callbreakSeconds / 60);
                callbreakTimeParts[1] = Integer.valueOf(callbreakSeconds % 60);
                callbreakFormatArgs[0] = String.format("%02d:%02d", callbreakTimeParts);
                int callbreakIndex = dashboardCallbreak.gameManager.collectIndex;
                TextView[] callbreakTimerTexts = dashboardCallbreak.timerTexts;
                callbreakTimerTexts[callbreakIndex].setText(String.format("%s", callbreakFormatArgs));
                DialogUtils resetTimer = dashboardCallbreak.gameManager;
                if (++resetTimer.collectIndex >= resetTimer.timerSeconds.length) {
                    resetTimer.collectIndex = 0;
                    int slotIndex = 0;
                    while (slotIndex < dashboardCallbreak.gameManager.timerSeconds.length) {
                        Object[] slotParts = new Object[2];
                        int slotSeconds = dashboardCallbreak.gameManager.timerSeconds[slotIndex];
                        slotParts[0] = Integer.valueOf(slotSeconds / 60);
                        slotParts[1] = Integer.valueOf(slotSeconds % 60);
                        callbreakTimerTexts[slotIndex].setText(String.format("%02d:%02d", slotParts));
                        callbreakCollectTexts[slotIndex].setText(String.format("%d Chips", new Object[]{Long.valueOf(dashboardCallbreak.chipRewards.magicBoxChips[slotIndex])}));
                        slotIndex++;
                    }
                }
                DialogUtils nextTimer = dashboardCallbreak.gameManager;
                nextTimer.startTimer(nextTimer.remainingTime = nextTimer.timerSeconds[nextTimer.collectIndex]);
                return;
            case 13:
                PlayingActivityCallbreak playingActivityCallbreak = (PlayingActivityCallbreak) target;
                ScaleAnimation scaleAnimation = (ScaleAnimation) argument;
                playingActivityCallbreak.animatedView.clearAnimation();
                playingActivityCallbreak.animatedView.startAnimation(scaleAnimation);
                playingActivityCallbreak.animatedView.setVisibility(0);
                return;
            case 14:
                ActivityQuestAchivement activityQuestAchivement = (ActivityQuestAchivement) target;
                Message questMessage = (Message) argument;
                Handler questHandler = ActivityQuestAchivement.h;
                int what = questMessage.what;
                if (what == 2055) {
                    QuestAdapter questAdapter = activityQuestAchivement.questAdapter;
                    if (questAdapter.lastPosition != -1) {
                        boolean videoReward = questAdapter.boolQuest;
                        AdManager questAdManager = questAdapter.adManager;
                        String source = questAdapter.strTitle;
                        DialogUtils questUtils = questAdapter.util;
                        Activity activity = questAdapter.activity;
                        List list = questAdapter.questList;
                        if (videoReward) {
                            questUtils.logEvent("Quest Video Collect", QuestAdapter.class.getSimpleName());
                            String taskName = ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getTaskName();
                            QuestLoader.claimReward(((Quest) list.get(questAdapter.lastPosition)).getOutOf(), taskName);
                            if (!AdManager.isSoundDisabled(activity) && !AdManager.isPlaybackBlocked(activity) && !activity.isFinishing() && !activity.isDestroyed() && questAdManager != null) {
                                questAdManager.playSound(5);
                            }
                            long currentChips = PreferenceManager.getChips();
                            // Video rewards pay out twice the quest's reward.
                            PreferenceManager.setChips(questUtils.chips = ((Integer) ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getArrayReward().get(((Quest) list.get(questAdapter.lastPosition)).getArrayIndex())).intValue() * 2L + currentChips);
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
                            PreferenceManager.setChips(questUtils.chips = ((Integer) ((Quest) list.get(questAdapter.lastPosition)).getQuestModel().getArrayReward().get(((Quest) list.get(questAdapter.lastPosition)).getArrayIndex())).intValue() * 2L + currentChips);
                            questUtils.logEvent("Achievement_Video_Collect", QuestAdapter.class.getSimpleName());
                            questUtils.logEvent("Achievement_Normal_Collect", QuestAdapter.class.getSimpleName());
                            // Move to the next reward tier, wrapping back to the first one.
                            int nextIndex = ((Quest) list.get(questAdapter.lastPosition)).getArrayIndex() + 1;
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
                    activityQuestAchivement.finish();
                } else if (what == 2054) {
                    activityQuestAchivement.questAdapter.notifyDataSetChanged();
                } else if (what == 35) {
                    if (!activityQuestAchivement.isFinishing()) {
                        activityQuestAchivement.finish();
                    }
                } else if (what == 2057) {
                    Dialog dialog = activityQuestAchivement.questDialog;
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            DialogUtils.dismissDialog(activityQuestAchivement, activityQuestAchivement.questDialog);
                        }
                        activityQuestAchivement.questDialog = null;
                    }
                    Dialog videoDialog = new Dialog(activityQuestAchivement, R.style.Theme_Transparentall);
                    activityQuestAchivement.questDialog = videoDialog;
                    videoDialog.requestWindowFeature(1);
                    activityQuestAchivement.questDialog.setContentView(R.layout.dialog);
                    ((TextView) activityQuestAchivement.questDialog.findViewById(R.id.tvTitle)).setText("Video Rewards");
                    TextView textView = (TextView) activityQuestAchivement.questDialog.findViewById(R.id.tvMessage);
                    Button button = (Button) activityQuestAchivement.questDialog.findViewById(R.id.button1);
                    button.setTextSize(0, activityQuestAchivement.questTimer * 38 / 1280);
                    button.setText("OK");
                    button.setBackgroundResource(R.drawable.green_button);
                    ((Button) activityQuestAchivement.questDialog.findViewById(R.id.button2)).setVisibility(8);
                    ((ImageView) activityQuestAchivement.questDialog.findViewById(R.id.close)).setVisibility(4);
                    textView.setText("Video is loading. Please Try Later..");
                    ViewScaleAnimator attach = ViewScaleAnimator.attach(button);
                    attach.applyDefaults();
                    attach.pressDuration = 50L;
                    attach.releaseDuration = 125L;
                    AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    attach.releaseInterpolator = interpolator;
                    attach.pressInterpolator = interpolator;
                    attach.setClickListener(new ActionClickListener(activityQuestAchivement, 1));
                    DialogUtils.showDialog(activityQuestAchivement, activityQuestAchivement.questDialog, R.style.PauseDialogAnimation);
                } else if (what == 2025 && !activityQuestAchivement.isFinishing()) {
                    Dialog loadingDialog = activityQuestAchivement.questDialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        DialogUtils.dismissDialog(activityQuestAchivement, activityQuestAchivement.questDialog);
                        activityQuestAchivement.questDialog = null;
                    }
                }
                return;
            case 15:
                Coin_per coin_per = (Coin_per) target;
                String purchasedId = (String) argument;
                if (coin_per.purchasing) {
                    long purchasedChips = 0;
                    if (purchasedId.equalsIgnoreCase("indianrummyofflineremoveads") || purchasedId.equalsIgnoreCase("indianrummyofflinechipspack4")) {
                        PreferenceManager.setAd(true);
                        PreferenceManager.disableAds();
                    }
                    if (!purchasedId.isEmpty()) {
                        // Credit the chips of the matching pack once, then report the purchase.
                        int productIndex = 0;
                        while (productIndex < coin_per.products.length) {
                            if (coin_per.products[productIndex].equals(purchasedId) && !coin_per.products[productIndex].equals("indianrummyofflineremoveads")) {
                                purchasedChips = Long.parseLong(coin_per.txtchips[productIndex]);
                                if (Coin_per.purchaseStatus == 100) {
                                    Coin_per.purchaseStatus = -10;
                                    long currentChips = PreferenceManager.getChips();
                                    PreferenceManager.setChips(Long.parseLong(coin_per.txtchips[productIndex]) + currentChips);
                                    if (coin_per.isRemoveAds[productIndex] == 1) {
                                        PreferenceManager.setAd(true);
                                        PreferenceManager.disableAds();
                                    }
                                    break;
                                }
                            }
                            productIndex++;
                        }
                        PurchaseNotifier.notifyPurchased();
                        DialogUtils appUtils = coin_per.utils;
                        String formattedChips = appUtils.numberFormat.format(purchasedChips);
                        try {
                            appUtils.activity.runOnUiThread(new PurchaseRunnable(appUtils, 4, purchasedId, formattedChips));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        coin_per.showRestoreDialog("You have not purchased any Pack");
                    }
                    coin_per.purchasing = false;
                    return;
                }
                return;
            case 16:
                DailyBonus3 dailyBonus3 = (DailyBonus3) target;
                AlphaAnimation alphaAnimation = (AlphaAnimation) argument;
                dailyBonus3.chipsIcon.setVisibility(0);
                dailyBonus3.collectButton.setVisibility(0);
                dailyBonus3.chipsIcon.startAnimation(alphaAnimation);
                dailyBonus3.collectButton.startAnimation(alphaAnimation);
                return;
            case 17:
                Dashboard bonusDashboard = (Dashboard) target;
                String bonusText = (String) argument;
                bonusDashboard.dailyBonusHelper.showText(" " + bonusText);
                return;
            case 18:
                QuestCounter questCounter = (QuestCounter) target;
                Long questCount = (Long) argument;
                BaseActivity baseActivity = questCounter.host;
                if (questCount == null || questCount.longValue() <= 0) {
                    Dashboard idleDashboard = (Dashboard) baseActivity;
                    idleDashboard.questCountText.setText(String.valueOf(questCount));
                    idleDashboard.questCountText.setVisibility(4);
                    return;
                }
                Dashboard activeDashboard = (Dashboard) baseActivity;
                activeDashboard.questCountText.setText(String.valueOf(questCount));
                if (activeDashboard.isQuestEnabled() && activeDashboard.isInfoEnabled()) {
                    activeDashboard.questCountText.setVisibility(0);
                }
                activeDashboard.gameState.logEvent("quest_completed", activeDashboard.getClass().getSimpleName());
                return;
            case 19:
                QuestCounter rummyCounter = (QuestCounter) target;
                Long rummyQuestCount = (Long) argument;
                BaseActivity rummyActivity = rummyCounter.host;
                if (rummyQuestCount == null || rummyQuestCount.longValue() <= 0) {
                    DashboardindianRummy idleRummy = (DashboardindianRummy) rummyActivity;
                    idleRummy.questCountText.setText(String.valueOf(rummyQuestCount));
                    idleRummy.questCountText.setVisibility(4);
                    return;
                }
                DashboardindianRummy activeRummy = (DashboardindianRummy) rummyActivity;
                activeRummy.questCountText.setText(String.valueOf(rummyQuestCount));
                activeRummy.questCountText.setVisibility(0);
                activeRummy.dashboardManager.logEvent("quest_completed", activeRummy.getClass().getSimpleName());
                return;
            case 20:
                HandViewBinding handViewBinding = (HandViewBinding) target;
                List itemBindings = (List) argument;
                PreferenceManager.getEarnRewardCount();
                handViewBinding.container.removeAllViews();
                Iterator iterator = itemBindings.iterator();
                while (iterator.hasNext()) {
                    androidx.databinding.ViewDataBinding binding = (PlayerCardBinding) iterator.next();
                    try {
                        // Detach the view from its previous parent before adding it here.
                        if (binding.getRoot().getParent() != null) {
                            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
                        }
                        handViewBinding.container.addView(binding.getRoot());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 21:
                EarnState earnRewardDialog = (EarnState) target;
                Activity rewardActivity = (Activity) argument;
                earnRewardDialog.getClass();
                if (PreferenceManager.getEarnRewardCount() > 4) {
                    rewardActivity.runOnUiThread(new DispatchRunnable10(earnRewardDialog, 25));
                    return;
                }
                return;
            case 22:
                AdManager adManager = (AdManager) target;
                Context context = (Context) argument;
                adManager.getClass();
                try {
                    adManager.soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
                    Thread.currentThread().getName();
                    adManager.loadSounds(context);
                    adManager.initialized = true;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 23:
                ScreenTimerTask screenTimerTask = (ScreenTimerTask) target;
                int[] countdown = (int[]) argument;
                screenTimerTask.screen.countdownLayout.bringToFront();
                screenTimerTask.screen.countdownLayout.setVisibility(0);
                screenTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(countdown[0])}));
                return;
            case 24:
                ScreenTimerTask secondTimerTask = (ScreenTimerTask) target;
                int[] secondCountdown = (int[]) argument;
                secondTimerTask.screen.countdownLayout.bringToFront();
                secondTimerTask.screen.countdownLayout.setVisibility(0);
                secondTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(secondCountdown[0])}));
                return;
            case 25:
                ScoreBoardActivity scoreBoardActivity = (ScoreBoardActivity) target;
                ScoreListAdapter scoreListAdapter = (ScoreListAdapter) argument;
                LinearLayoutManager linearLayoutManager = scoreBoardActivity.layoutManager;
                // Position of the last completely visible row, or -1 if there is none.
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastPosition == scoreListAdapter.getItemCount() - 1) {
                    scoreBoardActivity.scorelistview.o00O0O();
                    return;
                } else {
                    scoreBoardActivity.scorelistview.scrollToPosition(scoreListAdapter.getItemCount() - 1);
                    return;
                }
            case 28:
                VipStoreActivity vipStoreActivity = (VipStoreActivity) target;
                String loadingMessage = (String) argument;
                ProgressDialogHelper progressDialogHelper = vipStoreActivity.loadingHelper;
                if (progressDialogHelper != null) {
                    progressDialogHelper.showWithMessage(loadingMessage);
                    return;
                }
                return;
            default:
                ViewTouchListener viewTouchListener = (ViewTouchListener) target;
                View clickedView = (View) argument;
                ((VipStoreActivity) viewTouchListener.target).setOnClickAction(clickedView);
                return;
        }
    }
}
