/*
 * Carries a CrashlyticsCore with a key and value so that, when run, it passes them to one of two
 * static CrashlyticsCore methods: kind 0 selects OooO0o0, and any other kind selects OooO0oO.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final String key;
    public final String value;

    /**
     * Kind comes last among the parameters although it is the first field; key is passed before
     * value.
     */
    public CrashlyticsRunnable(CrashlyticsCore core, String key, String value, int kind) {
        this.kind = kind;
        this.core = core;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        String second = this.value;
        String first = this.key;
        CrashlyticsCore crashlyticsCore = this.core;
        switch(currentKind) {
            case 0:
                CrashlyticsCore.OooO0o0(crashlyticsCore, first, second);
                break;
            default:
                CrashlyticsCore.OooO0oO(crashlyticsCore, first, second);
        }

    }
}
