// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started as FCM starts it, with the intent action com.google.android.c2dm.intent.RECEIVE (a push; the extras
 * are the message) or com.google.firebase.messaging.NEW_TOKEN (extra "token"), it hands the message to
 * onMessageReceived or the token to onNewToken.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else if (ACTION_RECEIVE.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
