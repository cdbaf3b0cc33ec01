// Stand-in for Play Billing's internal iterables helper (com.google.android.gms.internal.play_billing.zzan), with the member that BillingManager calls.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

/**
 * The first element, or the fallback.
 */
public final class zzan {
    private zzan() {
    }

    public static <T> T zza(Iterable<? extends T> items, T fallback) {
        Iterator<? extends T> it = items.iterator();
        return it.hasNext() ? it.next() : fallback;
    }
}
