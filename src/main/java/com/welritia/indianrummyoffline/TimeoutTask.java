/*
 * Runs one of four connection-upkeep jobs for a ConnectionManager, picked by the action code given
 * at construction: 0 is a self-reposting heartbeat, 1 restarts the heartbeat and a countdown
 * timer, 2 announces and starts a reconnect, and any other code reports lost connectivity. The
 * heartbeat handler and remaining seconds are static on ConnectionManager, while the beat counter,
 * heartbeat task, timer and activity belong to the owner.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeoutTask implements Runnable {
    public final int action;
    public final ConnectionManager owner;

    public TimeoutTask(ConnectionManager connectionManager, int action) {
        this.action = action;
        this.owner = connectionManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ConnectionManager connectionManager = this.owner;
        switch (i) {
            case 0:
                // Heartbeat every 5 seconds while connected; on every 10th beat the connection is reset.
                if (ConnectionManager.isConnected()) {
                    ConnectionManager.sendEvent("hb", "");
                    connectionManager.heartbeatCount++;
                    // Reposting before the count check keeps beats coming even on the beat that
                    // resets the connection; with 5000 ms between beats, the tenth comes about 45
                    // seconds after the first.
                    ConnectionManager.heartbeatHandler.postDelayed(this, 5000L);
                    if (connectionManager.heartbeatCount == 10) {
                        try {
                            connectionManager.disconnect(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The counter returns to 0 even when disconnect threw, so the next reset
                        // again comes ten beats later.
                        connectionManager.heartbeatCount = 0;
                        return;
                    }
                    return;
                }
                // Pending heartbeats are cancelled before the reconnect so no stale beat fires
                // meanwhile.
                Handler handler = ConnectionManager.heartbeatHandler;
                if (handler != null) {
                    TimeoutTask timeoutTask = connectionManager.heartbeatTask;
                    if (timeoutTask != null) {
                        handler.removeCallbacks(timeoutTask);
                    }
                }
                try {
                    connectionManager.disconnect(false);
                    ConnectionManager.reconnect(connectionManager);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                Handler currentHandler = ConnectionManager.heartbeatHandler;
                Runnable runnable = connectionManager.heartbeatTask;
                if (currentHandler != null && runnable != null) {
                    ConnectionManager.heartbeatHandler.removeCallbacks(runnable);
                }
                // The fresh Handler replaces the shared one; the no-argument Handler constructor
                // binds to the calling thread's Looper, so this action must run on a thread that
                // has one.
                ConnectionManager.heartbeatHandler = new Handler();
                ConnectionManager.heartbeatHandler.postDelayed(runnable, 5000L);
                try {
                    Timer timer = connectionManager.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        connectionManager.countdownTimer = null;
                    }
                    // Any earlier timer is cancelled above so the old countdown stops; this one
                    // restarts at 600 and runs a SchedulerTask of kind 1 at once, then every 1000
                    // ms.
                    ConnectionManager.remainingSeconds = 600L;
                    Timer newTimer = new Timer();
                    connectionManager.countdownTimer = newTimer;
                    newTimer.scheduleAtFixedRate(new SchedulerTask(connectionManager, 1), 0L, 1000L);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                JSONObject payload = new JSONObject();
                try {
                    payload.put("message", "Reconnecting..");
                    ConnectionManager.dispatchMessage(70, payload.toString(), true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reconnect runs even when building the JSON payload failed.
                ConnectionManager.reconnect(connectionManager);
                return;
            default:
                Activity activity = connectionManager.activity;
                // On the dashboard the no-internet message shows in a popup; otherwise the
                // dashboard starts with ShowError true and value false.
                if (activity instanceof Dashboard) {
                    new PromoPopup((Dashboard) activity, ConnectionManager.appContext.getResources().getString(R.string.No_Internet_Msg));
                    return;
                }
                Intent intent = new Intent(connectionManager.activity.getApplicationContext(), Dashboard.class);
                intent.setFlags(67108864);
                intent.putExtra("ShowError", true);
                intent.putExtra("value", false);
                connectionManager.activity.startActivity(intent);
                return;
        }
    }
}
