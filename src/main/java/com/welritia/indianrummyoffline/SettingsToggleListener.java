package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import utils.PreferenceManager;

/**
 * Kind 0 expects a MagicSpinner target and any other kind a SettingActivity. A mismatched target
 * throws ClassCastException on the first toggle.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseActivity target;
    public final int kind;

    public SettingsToggleListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                handleMagicSpinnerToggle((MagicSpinner) target, isChecked);
                break;
            default:
                handleSettingsToggle((SettingActivity) target, buttonView, isChecked);
                break;
        }
    }

    /**
     * Checked enables the watch-video button with its normal drawable; unchecked greys it out and
     * disables it.
     */
    private static void handleMagicSpinnerToggle(MagicSpinner spinner, boolean checked) {
        if (!checked) {
            spinner.binding.watchVideoButton.setBackground(
                    spinner.getResources().getDrawable(R.drawable.btn_grey)
            );
            spinner.binding.watchVideoButton.setEnabled(false);
        } else {
            spinner.binding.watchVideoButton.setBackground(
                    spinner.getResources().getDrawable(R.drawable.btn_watch_video)
            );
            spinner.binding.watchVideoButton.setEnabled(true);
        }
    }

    /**
     * The toggled box is matched by view id, and ids matching none of the three boxes do nothing.
     */
    private static void handleSettingsToggle(SettingActivity activity, CompoundButton buttonView, boolean checked) {
        if (buttonView.getId() == activity.cardRedistributionCheckBox.getId()) {
            // An interstitial shows only for non-ad-free, unsuppressed users, while the activity
            // is alive and has an ad object.
            if (!AdManager.isAdFree(activity) &&
                    !AdManager.isAdSuppressed(activity) &&
                    !activity.isFinishing() && !activity.isDestroyed() &&
                    activity.interstitialAds != null) {
                activity.interstitialAds.showAd(5);
            }
            // When preferences are not initialised, the toggle is not persisted.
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
