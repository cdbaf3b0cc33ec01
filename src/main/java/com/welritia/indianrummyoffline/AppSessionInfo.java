/*
 * Holds one app session's start and end times, interruption count and random ID, and saves them to
 * the default shared preferences of the SDK's application context when persist is called. The
 * constructor sets the two times and a fresh random ID. Callers set the other public fields
 * directly before persisting. When source information is attached, persist also saves the calling
 * package and whether the app was opened by an app link.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

/**
 * Stores the information of an app session: start and end times, interruption count
 * and session ID, and writes it to the default shared preferences.
 */
final public class AppSessionInfo {
    public final Long sessionStartTime;
    public Long sessionEndTime;
    public UUID sessionId;
    public int interruptionCount;
    public Long sessionEndTimeBoxed;
    public SourceAppInfo sourceInfo;

    public AppSessionInfo(Long sessionStartTime, Long sessionEndTime) {
        // A new random ID is made for every instance, so two sessions with the same times still
        // get different IDs.
        UUID randomId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomId, "randomUUID()");
        this.sessionStartTime = sessionStartTime;
        this.sessionEndTime = sessionEndTime;
        this.sessionId = randomId;
    }

    public final void persist() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext());
        // Null start or end times are written as 0L. apply writes to disk in the background, so
        // the values may not be on disk yet when persist returns.
        preferences.edit()
                .putLong("com.facebook.appevents.SessionInfo.sessionStartTime", this.sessionStartTime == null ? 0L : this.sessionStartTime.longValue())
                .putLong("com.facebook.appevents.SessionInfo.sessionEndTime", this.sessionEndTime == null ? 0L : this.sessionEndTime.longValue())
                .putInt("com.facebook.appevents.SessionInfo.interruptionCount", this.interruptionCount)
                .putString("com.facebook.appevents.SessionInfo.sessionId", this.sessionId.toString())
                .apply();
        // The source fields are written in a second, separate edit, and only when sourceInfo is
        // set. Otherwise any source values stored earlier stay as they were.
        if (this.sourceInfo != null) {
            SourceAppInfo sessionInfo = sourceInfo;
            Context context = com.facebook.FacebookSdk.getApplicationContext();
            SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(context);
            sourcePreferences.edit()
                    .putString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", sessionInfo.callingApplicationPackage)
                    .putBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", sessionInfo.openedByAppLink)
                    .apply();
        }
    }
}
