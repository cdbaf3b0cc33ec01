// Stand-in for the builder of Play Billing's internal log record (com.google.android.gms.internal.play_billing.zzhd), with the members that ActionHandler calls.
package com.google.android.gms.internal.play_billing;

public class zzhd {
    public zzhd zzn(zzgu clientInfo) {
        return this;
    }

    public zzhd zzm(zzge event) {
        return this;
    }

    public zzhd zzl(zzga event) {
        return this;
    }

    public Object zzf() {
        return new zzhe();
    }
}
