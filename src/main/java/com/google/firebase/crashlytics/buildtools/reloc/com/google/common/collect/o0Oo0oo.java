/*
 * Serves as the step that creates a starting container, with the int selector choosing which one
 * get returns. The options are an optional state, a set accumulator, an immutable list, set,
 * range-set, map, bimap, range-map or multimap builder, a LinkedHashMap, a LinkedHashMultiset, or
 * a value from an ImmutableTable or Maps helper.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class o0Oo0oo implements Supplier {
    public final int OooOo00;

    public o0Oo0oo(int i) {
        this.OooOo00 = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.OooOo00) {
            // Selectors 0 and 1 each construct a separate ToOptionalState on every call, so no
            // state is shared between calls. Any selector above 14 falls to the Maps helper.
            case 0:
                return new MoreCollectors.ToOptionalState();
            case 1:
                return new MoreCollectors.ToOptionalState();
            case 2:
                return Sets.Accumulator.OooO00o();
            case 3:
                return ImmutableList.builder();
            case 4:
                return ImmutableSet.builder();
            case 5:
                return ImmutableRangeSet.builder();
            case 6:
                return new ImmutableMap.Builder();
            case 7:
                return new ImmutableBiMap.Builder();
            case 8:
                return ImmutableRangeMap.builder();
            case 9:
                return ImmutableListMultimap.builder();
            case 10:
                return new LinkedHashMap();
            case 11:
                return LinkedHashMultiset.create();
            case 12:
                return ImmutableSetMultimap.builder();
            case 13:
                return ImmutableTable.OooO0Oo();
            case 14:
                return ImmutableTable.OooO0o0();
            default:
                return Maps.OooO0Oo();
        }
    }
}
