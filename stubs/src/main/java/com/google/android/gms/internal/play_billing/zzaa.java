// Stand-in for Play Billing's internal preconditions (com.google.android.gms.internal.play_billing.zzaa), with the member that BillingManager calls.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    private zzaa() {
    }

    public static <T> T zzc(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
