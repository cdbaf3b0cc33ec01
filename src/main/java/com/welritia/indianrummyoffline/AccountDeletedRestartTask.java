package com.welritia.indianrummyoffline;

import android.content.Intent;

/**
 * Runs once the preferences are empty after an account deletion: starts the splash afresh with
 * "cameFromDeletion", which shows the "Account Deleted Successfully" dialog, and closes the
 * settings screen.
 */
public final class AccountDeletedRestartTask implements Runnable {
    public final SettingsPrefsListener listener;
    public final int kind;

    public AccountDeletedRestartTask(SettingsPrefsListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        SettingActivity activity = listener.activity;
        Intent intent = new Intent(activity, SplashScreen.class);
        intent.putExtra("cameFromDeletion", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
