/*
 * Dispatches socket events to a ConnectionManager, with the kind of handling fixed by the integer
 * given at construction: 0 forwards an incoming message, 1 runs the connected path, and any other
 * value runs the reconnect path. Each branch reads and writes the manager's shared flags, timers
 * and gameState, so the branches coordinate only through that state.
 */
package com.welritia.indianrummyoffline;

import java.util.Timer;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class EventCallback implements Emitter.Listener {

    public final ConnectionManager owner;
    public final int type;

    public EventCallback(ConnectionManager connectionManager, int eventType) {
        this.type = eventType;
        this.owner = connectionManager;
    }
    @Override
    public void call(Object... objectArr) {
        switch (this.type) {
            case 0:
                try {
                    // Only the first argument is used; a missing argument or a null one throws,
                    // the exception is only printed, and the message is dropped.
                    owner.onMessage(objectArr[0].toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                Socket socket;
                // The connection counts as live only when the static socket has an id that is
                // non-empty and is not the literal string null; otherwise the event is ignored.
                if ((socket = ConnectionManager.socket) != null && socket.id() != null && !socket.id().equals("") && !ConnectionManager.socket.id().equals("null")) {
                    owner.isConnecting = false;
                    owner.isRetrying = false;
                    ConnectionManager.send("hb", "");
                    DialogUtils gameState = owner.gameState;
                    try {
                        if (PromoPopup.dialog != null && PromoPopup.dialog.isShowing()) {
                            PromoPopup.dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // pendingReset is set by the default branch when it reconnects while no game
                    // is running; here it is consumed once and answered with event 71.
                    if (gameState.pendingReset) {
                        gameState.pendingReset = false;
                        ConnectionManager.sendEvent(71, "", false);
                    }
                    // Cancels pingTimer and sets it to null, so later checks see that no timer is
                    // running.
                    Timer timer2 = owner.pingTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                        owner.pingTimer = null;
                    }
                    // Outside Dashboard the session is reset; on Dashboard, message 1080 is sent
                    // only on the first connection, while resumeCount is still 0.
                    if (!(owner.activity instanceof Dashboard)) {
                        GameSession.reset();
                    } else if (gameState.resumeCount == 0 && Dashboard.uiHandler != null) {
                        Dashboard.uiHandler.sendEmptyMessage(1080);
                    }
                    gameState.resumeCount++;
                    owner.activity.runOnUiThread(new TimeoutTask(owner, 1));
                }
                return;
            default:
                // Nothing is done once the manager is closed.
                if (!owner.closed) {
                    // Clears the retry count, retry timer and any pending timeout callback before
                    // it chooses how to reconnect.
                    owner.retryCount = 0;
                    Timer timer = owner.retryTimer;
                    if (timer != null) {
                        timer.cancel();
                        owner.retryTimer = null;
                    }
                    if (ConnectionManager.handler != null && owner.timeoutTask != null) {
                        ConnectionManager.handler.removeCallbacks(owner.timeoutTask);
                    }
                    DialogUtils gameState2 = owner.gameState;
                    // While a game runs, it reconnects and falls through to the isRetrying check;
                    // otherwise it reconnects only if no retry or connect is already in progress,
                    // sets pendingReset, posts TimeoutTask 2 and returns.
                    if (gameState2.isRunning) {
                        owner.reconnect(false);
                    } else if (!owner.isRetrying && !owner.isConnecting) {
                        gameState2.pendingReset = true;
                        owner.reconnect(false);
                        owner.activity.runOnUiThread(new TimeoutTask(owner, 2));
                        return;
                    }
                    // Reached after a running-game reconnect, or when a retry or connect was
                    // already in progress; a pending retry posts TimeoutTask 3 and clears
                    // isRetrying.
                    if (owner.isRetrying) {
                        owner.activity.runOnUiThread(new TimeoutTask(owner, 3));
                        owner.isRetrying = false;
                    }
                }
        }
    }
}
