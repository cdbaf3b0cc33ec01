/*
 * Retry handler for a network error dialog. If the server connection is down and the device has a
 * network, it sends a waiting message of type 70, starts a reconnect and closes the dialog.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class RetryClickListener implements View.OnClickListener {

    public final PromoPopup dialogHandler;
    public final Activity activity;

    public RetryClickListener(PromoPopup networkErrorDialogHandler, Activity activity) {
        this.dialogHandler = networkErrorDialogHandler;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When already connected, the dialog is just dismissed. With no network at all, it stays
        // open so the user can tap Retry again.
        if (!ConnectionManager.isConnected()) {
            // Reconnect to the server only when the device has a network
            if (PreferenceManager.isNetworkAvailable(activity)) {
                // The connection is checked again just before reconnecting. A JSONException is
                // only printed, and connect still runs.
                if (!ConnectionManager.isConnected()) {
                    JSONObject msgObj = new JSONObject();

                    try {
                        msgObj.put("message", "Please wait..");
                        ConnectionManager.sendMessage(70, msgObj.toString(), true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((DialogUtils) dialogHandler.instance).connectionManager.connect();
                }
                DialogUtils.dismissDialog(activity, PromoPopup.dialog);
            }
        } else {
            DialogUtils.dismissDialog(activity, PromoPopup.dialog);
        }
    }
}
