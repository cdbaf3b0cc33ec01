package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.SharedPreferences;

import utils.PreferenceManager;

/**
 * The Application's first background task: opens the app's preferences, which every static
 * getter and setter of PreferenceManager reads and writes. Until it has run they answer their
 * defaults.
 */
public final class DataLoadTask implements Runnable {
    public final PreferenceManager application;
    public final int kind;

    public DataLoadTask(PreferenceManager application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // preferences and editor are assigned together, as PreferenceManager's setters expect.
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences((Context) application);
        PreferenceManager.editor = sharedPreferences.edit();
        PreferenceManager.preferences = sharedPreferences;
    }
}
