/*
 * Handles the reply to the delete-account request. instance is a SocketMessageListener whose
 * target is the SettingActivity. On a network error the screen shows a generic toast and closes
 * its progress dialog. On a reply the JSON decides what happens: success and "not found" each post
 * a SettingActivityRunnable after half a second, and any other message is toasted and closes the
 * progress dialog.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Objects;

/**
 * The reply of the delete-account request (PromoPopup's type 0, moved here): instance is the
 * settings screen's SocketMessageListener, whose target is the SettingActivity.
 */
public final class DeleteAccountCallback implements ApiResponseCallback {
    public final int type;
    public Object instance;

    public DeleteAccountCallback(SocketMessageListener multiActionListener, int i) {
        type = i;
        instance = multiActionListener;
    }

    @Override
    public final void onError(ANError aNError) {
        ViewCallback viewMvpView = (ViewCallback) instance;
        aNError.getMessage();
        // The same toast shows for every kind of error, and the progress dialog closes so the user
        // can try again.
        SettingActivity settingActivity = (SettingActivity) ((SocketMessageListener) viewMvpView).target;
        Toast makeText = Toast.makeText(settingActivity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT);
        makeText.show();
        settingActivity.progressHelper.dismiss();
    }

    @Override
    public final void onResponse(String str) {
        SocketMessageListener multiActionListener = (SocketMessageListener) (ViewCallback) this.instance;
        multiActionListener.getClass();
        JsonObject asJsonObject = new Gson().fromJson(str, JsonObject.class);
        Objects.toString(asJsonObject);
        SettingActivity settingActivity;
        // The reply must carry a boolean flag, and a string text when flag is false; if a key is
        // missing, the lookup fails here.
        if (asJsonObject.get("flag").getAsBoolean()) {
            new Handler(Looper.getMainLooper()).postDelayed(new SettingActivityRunnable(multiActionListener, 0), 500);
        } else if (asJsonObject.get("text").getAsString().toLowerCase(Locale.ROOT).contains("not found")) {
            new Handler(Looper.getMainLooper()).postDelayed(new SettingActivityRunnable(multiActionListener, 1), 500);
        } else {
            settingActivity = (SettingActivity) multiActionListener.target;
            // Any other message is shown with " Please try again." appended.
            Toast makeText = Toast.makeText(settingActivity, asJsonObject.get("text").getAsString() + " Please try again.", Toast.LENGTH_LONG);
            makeText.show();
            settingActivity.progressHelper.dismiss();
        }
    }
}
