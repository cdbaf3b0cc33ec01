/*
 * Supplier that builds a value from a captured Comparator on each call to get(). The case number
 * chooses between two CollectCollectors helpers, ImmutableSortedMap.OooO00o and
 * ImmutableSortedMultiset.OooOO0O. Each call runs its helper again, so no result is cached here.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class OooOOO0 implements Supplier {
    // Selects which of the merged lambda bodies get() executes.
    public final int OooOo00;
    public final Comparator OooOo0;

    public OooOOO0(Comparator comparator, int i) {
        this.OooOo00 = i;
        this.OooOo0 = comparator;
    }

    @Override
    public final Object get() {
        int i = this.OooOo00;
        Comparator comparator = this.OooOo0;
        switch (i) {
            case 0:
                return CollectCollectors.OooO00o(comparator);
            case 1:
                return CollectCollectors.OooO0o(comparator);
            case 2:
                return ImmutableSortedMap.OooO00o(comparator);
            default:
                return ImmutableSortedMultiset.OooOO0O(comparator);
        }
    }
}
