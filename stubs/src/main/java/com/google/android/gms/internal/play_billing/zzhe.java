// Stand-in for Play Billing's internal log record (com.google.android.gms.internal.play_billing.zzhe), with the builder that ActionHandler uses.
package com.google.android.gms.internal.play_billing;

/**
 * The stand-in billing sends no logs.
 */
public class zzhe {
    public static zzhd zzy() {
        return new zzhd();
    }
}
