// Stand-in for Firebase Analytics' FirebaseAnalytics: events go to logcat, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "event " + name + " " + params + " user " + userId);
    }

    /**
     * The ID only appears in later log lines here; the SDK attaches it to the events it uploads.
     */
    public void setUserId(String id) {
        this.userId = id;
    }
}
