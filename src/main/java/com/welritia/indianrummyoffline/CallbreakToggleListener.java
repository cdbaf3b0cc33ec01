/*
 * One listener class serves several toggles in the Callbreak settings screen, and the action
 * number given at construction picks which setting a change writes. Every branch first asks the
 * activity's ad manager to handle event 5, but only while the ad manager is neither busy nor
 * blocking, the activity is still alive, the manager exists and is enabled. For actions 0 to 4 the
 * settings dialog must also be showing. After that, each branch stores the new value and may push
 * it into the activity, for example through applySettings or luckyCardEnabled.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.welritia.callbreak.PlayingActivityCallbreak;

import utils.PreferenceManager;

public final class CallbreakToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chosen by the creator and never changed; 0 to 4 pick a branch, and any other value takes the
     * inverted-redistribution branch.
     */
    public final int action;
    public final PlayingActivityCallbreak activity;

    public CallbreakToggleListener(PlayingActivityCallbreak activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlayingActivityCallbreak activity = this.activity;
        Dialog dialog;
        AdManager adManager;
        switch (this.action) {
            case 0:
                dialog = activity.settingsDialog;
                // The conditions are checked left to right, so the adManager field is read only
                // after the dialog and lifecycle checks pass, and a null manager skips the event.
                if (dialog != null && dialog.isShowing() && !AdManager.isBusy(activity) && !AdManager.isBlocking(activity) && !activity.isFinishing() && !activity.isDestroyed() && (adManager = activity.adManager) != null && activity.adManagerEnabled) {
                    adManager.handleEvent(5);
                }
                PreferenceManager.setControls(isChecked);
                return;
            case 1:
                dialog = activity.settingsDialog;
                if (dialog != null && dialog.isShowing() && !AdManager.isBusy(activity) && !AdManager.isBlocking(activity) && !activity.isFinishing() && !activity.isDestroyed() && (adManager = activity.adManager) != null && activity.adManagerEnabled) {
                    adManager.handleEvent(5);
                }
                PreferenceManager.setVibrate(isChecked);
                // Vibration is applied to the running activity right away, not just saved.
                activity.applySettings();
                return;
            case 2:
                dialog = activity.settingsDialog;
                if (dialog != null && dialog.isShowing() && !AdManager.isBusy(activity) && !AdManager.isBlocking(activity) && !activity.isFinishing() && !activity.isDestroyed() && (adManager = activity.adManager) != null && activity.adManagerEnabled) {
                    adManager.handleEvent(5);
                }
                // With no preferences loaded the change is dropped silently; the editor is only
                // used once preferences exist.
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putBoolean("CallRedistribution", isChecked).apply();
                }
                return;
            case 3:
                dialog = activity.settingsDialog;
                if (dialog != null && dialog.isShowing() && !AdManager.isBusy(activity) && !AdManager.isBlocking(activity) && !activity.isFinishing() && !activity.isDestroyed() && (adManager = activity.adManager) != null && activity.adManagerEnabled) {
                    adManager.handleEvent(5);
                }
                SharedPreferences sharedPreferences = PreferenceManager.preferences;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putBoolean("call_lucky_card", isChecked).apply();
                }
                // The activity's flag is set even when preferences are missing, so the current
                // game still follows the toggle.
                activity.luckyCardEnabled = isChecked;
                return;
            case 4:
                dialog = activity.settingsDialog;
                if (dialog != null && dialog.isShowing() && !AdManager.isBusy(activity) && !AdManager.isBlocking(activity) && !activity.isFinishing() && !activity.isDestroyed() && (adManager = activity.adManager) != null && activity.adManagerEnabled) {
                    adManager.handleEvent(5);
                }
                // Nothing is stored here; this toggle only re-applies the current settings.
                activity.applySettings();
                return;
            default:
                // Unlike the other branches, this one does not require the settings dialog to be
                // showing.
                if (!AdManager.isBusy(activity) && !AdManager.isBlocking(activity) && !activity.isFinishing() && !activity.isDestroyed() && (adManager = activity.adManager) != null && activity.adManagerEnabled) {
                    adManager.handleEvent(5);
                }
                // This toggle is the inverse of the redistribution setting.
                boolean inverted = !isChecked;
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putBoolean("CallRedistribution", inverted).apply();
                }
                if (activity.settingsDialog != null) {
                    // Example: checking this toggle stores CallRedistribution as false and
                    // unchecks the redistribution box. setChecked notifies any checked-change
                    // listener on that box when its state changes.
                    activity.redistributionCheckBox.setChecked(inverted);
                    return;
                }
                return;
        }
    }
}
