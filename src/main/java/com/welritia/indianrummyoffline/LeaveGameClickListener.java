/*
 * Handles the leave-game button. It cancels notification 0 and may show an exit interstitial ad.
 * It animates the view, asks the dashboard handler to exit and dismisses the activity's dialog.
 * When auto-play is pending and table info is held, it sends an "LT" event with the seat state
 * through EventLogger and leaves the activity open. Otherwise it releases the activity's resources
 * and finishes it.
 */
package com.welritia.indianrummyoffline;

import DataStore.Table_Info;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class LeaveGameClickListener implements View.OnClickListener {

    public final LudoBotPlaying activity;

    public LeaveGameClickListener(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        NotificationManager nm =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification with id 0 is cancelled before anything else, on every exit path.
        nm.cancel(0);

        // Any failure in the ad, animation, handler or dialog steps is only printed, so the seat
        // handling below still runs.
        try {
            // Show interstitial ad on exit, only if allowed
            if (!AdManager.isAdDisabled(activity)
                    && !AdManager.isAdShowing(activity)
                    && !activity.isFinishing()
                    && !activity.isDestroyed()) {

                AdManager ah = activity.adHelper;
                if (ah != null) {
                    ah.showInterstitial(5);
                }
            }

            // Play click animation
            v.startAnimation(activity.animation);

            // Exit game through UI Handler
            if (Dashboard.uiHandler != null) {
                // The shared GameState exit flag is set before message 1001 with arg1 1 is posted,
                // and only when a dashboard handler exists.
                GameState.getInstance().exitRequested = true;
                Handler h = Dashboard.uiHandler;
                h.sendMessage(h.obtainMessage(1001, 1, 0));
            }

            // Close the dialog
            activity.adDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resume state is cleared only for a manual exit; with auto-play pending it is kept.
        if (!activity.autoPlayPending) {
            activity.playingPrefs.set_isGameResume(false);
        }

        // ---------- CASE 1: AUTO-PLAY WAS PENDING ----------
        if (activity.autoPlayPending) {

            DialogUtils gs = activity.appSettings;
            JSONObject obj = new JSONObject();

            try {
                TableHolder ts = gs.tableHolder;

                // With table info present, the activity stays open after the event is sent.
                if (ts.tableInfo != null) {

                    // Indicates whether user is still on table
                    obj.put("OnSeat", ((Table_Info) ts.tableInfo).hasJoinedTable() ? 1 : 0);

                    // Send seat index only if user is seated
                    if (((Table_Info) ts.tableInfo).hasJoinedTable()) {
                        // The seat index is looked up by the saved user id; when the user is not
                        // seated the event carries OnSeat 0 and no si.
                        obj.put("si",
                                ((Table_Info) ts.tableInfo).UserSeatIndex(PreferenceManager.getSavedUserId()));
                    }

                    // Inform user that leave request is being processed
                    activity.showMessageOnUi(
                            activity.getResources().getString(R.string.please_wait));

                    // Send the leave-table event
                    EventLogger.logEvent("LT", obj);

                } else {
                    // Without table info there is no event to send, so the activity closes at
                    // once.
                    activity.releaseResources();
                    activity.finish();
                }

            } catch (JSONException e) {
                // If building the JSON fails, the activity closes instead of sending the event.
                e.printStackTrace();
                activity.releaseResources();
                activity.finish();

            } catch (Exception e) {
                // Other failures are only printed and leave the activity open.
                e.printStackTrace();
            }

        }
        // ---------- CASE 2: NORMAL MANUAL EXIT ----------
        else {

            activity.releaseResources();

            // Finish current activity
            activity.finish();
        }
    }
}
