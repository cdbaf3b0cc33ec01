// Stand-in for Firebase Crashlytics' CrashlyticsReport, the session event type that AdActionRunnable2 casts to; Crashlytics does not run here.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public static class Session {
        public static class Event {
        }
    }
}
