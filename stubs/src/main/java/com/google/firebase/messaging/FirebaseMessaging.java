// Stand-in for Firebase Cloud Messaging's FirebaseMessaging.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A device token made once and kept in preferences; topic subscriptions are only remembered. Pushes reach the
 * app through FirebaseMessagingService.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = Collections.synchronizedSet(new HashSet<>());

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The task here is already complete, with a locally made token, unlike FCM, whose task
     * completes later with a token issued by its servers.
     */
    public Task<String> getToken() {
        try {
            SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext()
                    .getSharedPreferences("com.google.firebase.messaging", 0);
            String token = prefs.getString("token", null);
            if (token == null) {
                token = "stand-in-fcm-token-" + UUID.randomUUID();
                prefs.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
