// Stand-in for Play Billing's internal log record (com.google.android.gms.internal.play_billing.zzhe), with the
// builder that ActionHandler uses; the stand-in billing sends no logs.
package com.google.android.gms.internal.play_billing;

public class zzhe {
    public static zzhd zzy() {
        return new zzhd();
    }
}
