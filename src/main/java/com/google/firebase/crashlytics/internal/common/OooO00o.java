/*
 * Filename filter whose rule is picked by a tag set at construction: tag 0 delegates each name to
 * CrashlyticsAppQualitySessionsStore.OooO00o, every other tag to CrashlyticsController.OooO00o.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;

public final class OooO00o implements FilenameFilter {
    public final int OooOo00;

    public OooO00o(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Only 0 is special, so tags such as 1, 5 or -1 all take the default branch.
        switch (this.OooOo00) {
            case 0:
                return CrashlyticsAppQualitySessionsStore.OooO00o(file, str);
            default:
                return CrashlyticsController.OooO00o(file, str);
        }
    }
}
