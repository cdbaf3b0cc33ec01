package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Timer;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The connection to the online game's socket.io server. Messages go out as JSON
 * {"en": event, "data": data} on the socket's message channel; each message that comes in is
 * handed, as its text, to the screen whose handler is in ConnectionManager.handler. The server's
 * URL is the setting (system property) "server.game.socket"; without it, or without a server,
 * the socket stays disconnected and isConnected() is false, so the offline games go on as they are.
 */
public final class ConnectionManager {
    public static final String SERVER_URL_SETTING = "server.game.socket";

    // The screen in front and its handler, which get the server's messages.
    public static Activity currentActivity;
    public static Handler handler;
    // The buddy chat in front (ChatActivity): private chat lines (PC) from the server go to it, as
    // their JSONObject.
    public static Handler chatHandler;
    public static Context appContext;
    public static Handler heartbeatHandler = new Handler(Looper.getMainLooper());
    public static Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public static Socket socket;
    // Seconds left of the session countdown (SchedulerTask).
    public static long remainingSeconds;

    public final DialogUtils gameState;
    public Activity activity;
    // The online screen in front (set on its resume), whose activity the next connect() uses.
    public Context context;
    public boolean connected;
    public boolean active;
    public boolean isConnecting;
    public boolean isRetrying;
    public boolean closed;
    public int heartbeatCount;
    public int retryCount;
    public final TimeoutTask heartbeatTask;
    // Posted on timeoutHandler while a connection is attempted; reports "no internet" when it runs.
    public final TimeoutTask timeoutTask;
    public Timer countdownTimer;
    public Timer pingTimer;
    public Timer retryTimer;

    public ConnectionManager(DialogUtils gameState) {
        this.gameState = gameState;
        this.heartbeatTask = new TimeoutTask(this, 0);
        this.timeoutTask = new TimeoutTask(this, 3);
    }

    public static boolean isConnected() {
        Socket current = socket;
        return current != null && current.connected();
    }

    public static boolean isOnline() {
        return isConnected();
    }

    /** Sends one message, {"en": ..., "data": ...}; nothing is sent while disconnected. */
    public static void send(JSONObject message) {
        Socket current = socket;
        if (current != null && current.connected()) {
            current.send(message.toString());
        }
    }

    public static void send(String event, String data) {
        try {
            JSONObject message = new JSONObject();
            message.put("en", event);
            message.put("data", data);
            send(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sendEvent(JSONObject message) {
        send(message);
    }

    public static void sendEvent(String event, String data) {
        send(event, data);
    }

    /**
     * Tells the screen in front about the connection (70: a progress text such as "Reconnecting..",
     * 71: the session was reset): message what with the text as obj and arg1 1 when show is set.
     */
    public static void dispatchMessage(int what, String text, boolean show) {
        Handler current = handler;
        if (current != null) {
            current.sendMessage(current.obtainMessage(what, show ? 1 : 0, 0, text));
        }
    }

    public static void sendMessage(int what, String text, boolean show) {
        dispatchMessage(what, text, show);
    }

    public static void sendEvent(int what, String text, boolean show) {
        dispatchMessage(what, text, show);
    }

    public static void reconnect(ConnectionManager connectionManager) {
        connectionManager.reconnect(false);
    }

    /** Opens the socket to the server of the setting; without one nothing happens. */
    public final void connect() {
        if (isConnected() || isConnecting) {
            return;
        }
        String url = System.getProperty(SERVER_URL_SETTING);
        if (currentActivity == null && context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        if (url == null || url.isEmpty() || currentActivity == null) {
            return;
        }
        closed = false;
        activity = currentActivity;
        appContext = currentActivity.getApplicationContext();
        try {
            IO.Options options = new IO.Options();
            options.reconnection = false;
            Socket newSocket = IO.socket(url, options);
            newSocket.on(Socket.EVENT_CONNECT, args -> {
                connected = true;
                timeoutHandler.removeCallbacks(timeoutTask);
            });
            newSocket.on(Socket.EVENT_CONNECT, new EventCallback(this, 1));
            // "message" is the channel of Socket.send, which send(JSONObject) uses too.
            newSocket.on("message", new EventCallback(this, 0));
            newSocket.on(Socket.EVENT_DISCONNECT, new EventCallback(this, 2));
            socket = newSocket;
            isConnecting = true;
            timeoutHandler.postDelayed(timeoutTask, 10000L);
            newSocket.connect();
        } catch (Exception e) {
            isConnecting = false;
            e.printStackTrace();
        }
    }

    /** Closes the socket; closeForGood also keeps the disconnect from starting a reconnect. */
    public final void disconnect(boolean closeForGood) {
        closed = closeForGood;
        connected = false;
        isConnecting = false;
        heartbeatHandler.removeCallbacks(heartbeatTask);
        timeoutHandler.removeCallbacks(timeoutTask);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        Socket current = socket;
        socket = null;
        if (current != null) {
            current.off();
            current.disconnect();
        }
    }

    /** Drops the socket and opens a new one, unless the connection was closed for good. */
    public final void reconnect(boolean force) {
        if (closed && !force) {
            return;
        }
        isRetrying = true;
        retryCount++;
        disconnect(false);
        connect();
    }

    /** Joining the online game (true) connects; leaving it (false) closes the connection. */
    public final void setActive(boolean active) {
        this.active = active;
        if (active) {
            connect();
        } else {
            disconnect(true);
        }
    }

    /**
     * A message from the server: its text goes to the screen in front; to the Dashboard, an answer
     * whose flag is false goes as its alert (1083, with the answer's data).
     */
    public final void onMessage(String text) {
        connected = true;
        Handler chat = chatHandler;
        if (chat != null) {
            try {
                JSONObject message = new JSONObject(text);
                if ("PC".equals(message.optString("en")) && message.optJSONObject("data") != null) {
                    chat.sendMessage(chat.obtainMessage(0, message.getJSONObject("data")));
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Handler current = handler;
        if (current != null) {
            JSONObject data = null;
            try {
                data = new JSONObject(text).optJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (current == Dashboard.uiHandler && data != null && !data.optBoolean("flag", true)) {
                current.sendMessage(current.obtainMessage(1083, data.toString()));
            } else {
                current.sendMessage(current.obtainMessage(0, text));
            }
        }
    }
}
