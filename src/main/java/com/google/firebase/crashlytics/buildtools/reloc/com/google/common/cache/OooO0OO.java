/*
 * BiPredicate that tests a pair of values against a captured Predicate through a LocalCache view
 * helper. Case 0 uses the EntrySet helper and any other number uses the Values helper. Both
 * helpers receive the predicate first, then the two tested values in call order.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

public final class OooO0OO implements BiPredicate {
    // Selects which of the merged lambda bodies test() executes.
    public final int OooOo00;
    public final Predicate OooOo0;

    public OooO0OO(Predicate predicate, int i) {
        this.OooOo00 = i;
        this.OooOo0 = predicate;
    }

    @Override
    public final boolean test(Object first, Object second) {
        int i = this.OooOo00;
        Predicate predicate = this.OooOo0;
        switch (i) {
            case 0:
                return LocalCache.EntrySet.OooO0OO(predicate, first, second);
            default:
                return LocalCache.Values.OooO0OO(predicate, first, second);
        }
    }
}
