/*
 * Reacts to a checked-state change according to the kind set at construction. Kind 0 treats the
 * target as a MagicSpinner and toggles its watch-video button. Any other kind hands the change to
 * the settings handler for SettingActivity.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import utils.PreferenceManager;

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
                // The cast requires the target passed with kind 0 to be a MagicSpinner; any other
                // activity throws ClassCastException here.
                handleMagicSpinnerToggle((MagicSpinner) target, isChecked);
                break;
            default:
                // The settings screen's boxes are SettingsCheckListener's (moved there).
                SettingsCheckListener.handleSettingsToggle((SettingActivity) target, buttonView, isChecked);
                break;
        }
    }

    private static void handleMagicSpinnerToggle(MagicSpinner spinner, boolean checked) {
        // Unchecked gives the button a grey background and disables it, while checked restores the
        // watch-video background and enables it, so background and enabled state always change
        // together.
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
}
