/*
 * Comparator whose ordering is picked by a tag fixed at construction: tag 0 compares File objects
 * through CrashlyticsAppQualitySessionsStore, and any other tag compares report custom attributes
 * through SessionReportingCoordinator.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.Comparator;

public final class OooO0O0 implements Comparator {
    public final int OooOo00;

    public OooO0O0(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.OooOo00) {
            case 0:
                // Arguments are cast without checks, so sorting elements of the wrong type for the
                // tag throws ClassCastException.
                return CrashlyticsAppQualitySessionsStore.OooO0O0((File) obj, (File) obj2);
            default:
                return SessionReportingCoordinator.OooO0OO((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
        }
    }
}
