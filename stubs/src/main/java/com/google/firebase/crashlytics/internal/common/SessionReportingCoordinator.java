// Stand-in for Firebase Crashlytics' SessionReportingCoordinator, with the internal member that AdActionRunnable2 calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * Crashlytics does not run here, so there is no event to persist.
 */
public class SessionReportingCoordinator {
    public static void OooO0O0(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, String sessionId, boolean isHighPriority) {
    }
}
