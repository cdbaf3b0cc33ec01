/*
 * Pays the earn-video reward. The ad SDK's three callbacks lead to setRewardReady, onRewardEarned
 * and onRewardFailed, which share EarnState.rewardReady, so chips are paid only when a grant came
 * before the close, and at most once per grant. A payout adds the chips for the current count,
 * syncs the game state, tells the screen, advances the count, refreshes the popup and re-arms the
 * hourly reminder alarm. A failure only logs and clears the flag.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import utils.NotificationReceiver;
import utils.PreferenceManager;

/**
 * ClickCallback2.kt kind 16, moved here: the earn-video popup's rewarded ad (ClickHandler3 type 3).
 * The reward is marked ready when the ad grants it (setRewardReady) and paid when the ad closes
 * (onRewardEarned); a failed ad logs and pays nothing (onRewardFailed). tertiary is the EarnState,
 * primary the activity, secondary the screen's StateCallbacks.
 */
public final class EarnRewardCallback implements AdCallback {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public EarnRewardCallback(EarnState earnState, Activity activity, StateCallbacks callback) {
        this.tertiary = earnState;
        this.primary = activity;
        this.secondary = callback;
    }

    @Override
    public void onRewardGranted() {
        setRewardReady();
    }

    @Override
    public void onAdClosed() {
        onRewardEarned();
    }

    @Override
    public void onAdFailed() {
        onRewardFailed();
    }

    public final void setRewardReady() {
        ((EarnState) tertiary).rewardReady = true;
    }

    /**
     * The logged number is the count plus one, so with two rewards collected the event is
     * show_failed_3; clearing the flag stops a later close from paying.
     */
    public final void onRewardFailed() {
        PreferenceManager.getEarnRewardCount();
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance((Activity) primary)
                .logEvent("show_failed_" + (PreferenceManager.getEarnRewardCount() + 1), bundle);
        ((EarnState) tertiary).rewardReady = false;
    }

    public final void onRewardEarned() {
        EarnState earnState = (EarnState) tertiary;
        // A close with no grant before it, or a second close, finds the flag false and pays
        // nothing.
        if (earnState.rewardReady) {
            earnState.rewardReady = false;
            PreferenceManager.getEarnRewardCount();
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance((Activity) primary)
                    .logEvent("eard_reward_" + (PreferenceManager.getEarnRewardCount() + 1) + "_completed", bundle);
            // The count is read before it advances, so with an ads-free position of 3 the fourth
            // reward also turns on one day without ads.
            if (PreferenceManager.getEarnRewardCount() == PreferenceManager.getAdsFreePosition()) {
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putBoolean("OneDayRemoveAds", true).apply();
                }
                Bundle removeAdBundle = new Bundle();
                FirebaseAnalytics.getInstance((Activity) primary).logEvent("earn_remove_ad_pack", removeAdBundle);
            }
            // The current count is used as the index into the reward chips before it is advanced,
            // so count 0 pays the first entry. A count at or past the list size throws.
            PreferenceManager.setChips(PreferenceManager.getChips()
                    + ((Integer) earnState.gameState.earnVideoRewards.get(PreferenceManager.getEarnRewardCount())).intValue());
            // The game state and the saved chips follow the new balance before the screen's
            // onSuccess2 runs.
            earnState.gameState.chips = PreferenceManager.getChips();
            Preconditions.saveChips();
            ((StateCallbacks) secondary).onSuccess2();
            // Advancing the count afterwards moves the next payout to the next list entry, for
            // example from 2 to 3.
            int nextCount = PreferenceManager.getEarnRewardCount() + 1;
            SharedPreferences preferences = PreferenceManager.preferences;
            if (preferences != null) {
                ResourceReleaser.putIntPref(preferences, "EarnReward", nextCount);
            }
            earnState.show(true);
            earnState.refresh();
            // The same context, receiver and request code 0 give a matching PendingIntent, so
            // cancel removes any reminder set by an earlier reward before one is set again.
            Context context = (Activity) primary;
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            am.cancel(pendingIntent);
            // The count has already advanced, so this skips the reminder right after the reward
            // that turned on ad removal: an ads-free position of 3 gives a count of 4 here.
            if (PreferenceManager.getEarnRewardCount() != PreferenceManager.getAdsFreePosition() + 1) {
                long currentTimeMills = System.currentTimeMillis();
                Calendar endOfDay = Calendar.getInstance();
                endOfDay.set(Calendar.HOUR_OF_DAY, 23);
                endOfDay.set(Calendar.MINUTE, 59);
                endOfDay.set(Calendar.SECOND, 59);
                endOfDay.set(Calendar.MILLISECOND, 0);
                long endOfDayInMills = endOfDay.getTimeInMillis();
                // At 22:30 the first reminder falls at 23:30, before 23:59:59, and is set; at
                // 23:15 it would fall after midnight, so none is set and the cancelled alarm stays
                // off.
                long oneHourFromNow = currentTimeMills + 1000 * 60 * 60;
                // Hourly reminder only while it still fits in the current day
                if (oneHourFromNow <= endOfDayInMills) {
                    am.setInexactRepeating(AlarmManager.RTC_WAKEUP, oneHourFromNow,
                            AlarmManager.INTERVAL_HOUR, pendingIntent);
                }
            }
        }
    }
}
