/*
 * Routes a check box change to handleSettingsToggle, which matches the box by view id against the
 * screen's three boxes. A matched box may first show an interstitial through showAd(5), then
 * stores its new state under its own boolean key with apply. A box whose id matches none of the
 * three changes nothing.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import utils.PreferenceManager;

/**
 * The settings screen's three check boxes (SettingsToggleListener's SettingActivity case, moved
 * here): each stores its preference and may show an interstitial.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity target;

    public SettingsCheckListener(SettingActivity target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleSettingsToggle(target, buttonView, isChecked);
    }

    /**
     * Static and given the activity explicitly, so the matching needs no listener instance. The
     * branches are tried in order, so only the first box with a matching id is handled.
     */
    static void handleSettingsToggle(SettingActivity activity, CompoundButton buttonView, boolean checked) {
        if (buttonView.getId() == activity.cardRedistributionCheckBox.getId()) {
            // The ad runs only when both AdManager checks return false, the activity is neither
            // finishing nor destroyed, and its interstitial holder is non-null. If any check
            // fails, the ad is skipped but the preference is still stored below.
            if (!AdManager.isAdFree(activity) &&
                    !AdManager.isAdSuppressed(activity) &&
                    !activity.isFinishing() && !activity.isDestroyed() &&
                    activity.interstitialAds != null) {
                activity.interstitialAds.showAd(5);
            }
            // When PreferenceManager.preferences is null, the change is not stored at all. The box
            // then shows a state that a later read of "CardRedistribution" will not see.
            if (PreferenceManager.preferences != null) {
                SharedPreferences.Editor editor = PreferenceManager.editor;
                editor.putBoolean("CardRedistribution", checked).apply();
            }
        } else if (buttonView.getId() == activity.spinScreenCheckBox.getId()) {
            if (!AdManager.isAdFree(activity) &&
                    !AdManager.isAdSuppressed(activity) &&
                    !activity.isFinishing() && !activity.isDestroyed() &&
                    activity.interstitialAds != null) {
                activity.interstitialAds.showAd(5);
            }
            if (PreferenceManager.preferences != null) {
                SharedPreferences.Editor editor = PreferenceManager.editor;
                editor.putBoolean("spinscreen", checked).apply();
            }
        } else if (buttonView.getId() == activity.optionCheckBox.getId()) {
            if (!AdManager.isAdFree(activity) &&
                    !AdManager.isAdSuppressed(activity) &&
                    !activity.isFinishing() && !activity.isDestroyed() &&
                    activity.interstitialAds != null) {
                activity.interstitialAds.showAd(5);
            }
            if (PreferenceManager.preferences != null) {
                SharedPreferences.Editor editor = PreferenceManager.editor;
                editor.putBoolean("Notification", checked).apply();
            }
        }
    }
}
