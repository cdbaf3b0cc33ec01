/*
 * Stateless Function that applies one of thirty unary operations, picked by the case number stored
 * at construction. Nothing else is captured, so each result depends only on the input. Most cases
 * finish an accumulation container by calling build(), toImmutableMap(), toImmutableSet() or
 * getOptional(). The others read the parts of map entries or table cells, turn a collection into a
 * spliterator, or copy the input into immutable forms.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class OooO0O0 implements Function {
    // Selects which of the merged lambda bodies apply() executes.
    public final int OooOo00;

    /**
     * The case number is the only state and it is final, so an instance carries no mutable data.
     */
    public OooO0O0(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.OooOo00) {
            case 0:
                return AbstractMapBasedMultimap.OooO0o0((Map.Entry) obj);
            case 1:
                return ((TopKSelector) obj).topK();
            case 2:
                return ImmutableTable.OooO0oO((ImmutableTable.CollectorState) obj);
            case 3:
                return ((Maps.Accumulator) obj).toImmutableMap();
            // Cases 3 and 4 make the same call, so choosing either number gives identical
            // behaviour.
            case 4:
                return ((Maps.Accumulator) obj).toImmutableMap();
            case 5:
                return ((MoreCollectors.ToOptionalState) obj).getOptional();
            case 6:
                return MoreCollectors.OooO0O0((MoreCollectors.ToOptionalState) obj);
            case 7:
                return MutableClassToInstanceMap$2.OooO0o0((Map.Entry) obj);
            case 8:
                return ((Sets.Accumulator) obj).toImmutableSet();
            case 9:
                return StandardTable.OooO00o((Map.Entry) obj);
            case 10:
                return ((Collection) obj).spliterator();
            case 11:
                return ((Table.Cell) obj).getValue();
            case 12:
                return ((ImmutableRangeSet.Builder) obj).build();
            case 13:
                return ((ImmutableList.Builder) obj).build();
            case 14:
                return ((ImmutableSet.Builder) obj).build();
            case 15:
                return ((ImmutableSortedSet.Builder) obj).build();
            case 16:
                return ((ImmutableSortedMap.Builder) obj).build();
            case 17:
                return ((ImmutableMap.Builder) obj).build();
            case 18:
                return ((ImmutableBiMap.Builder) obj).build();
            case 19:
                return ((ImmutableRangeMap.Builder) obj).build();
            case 20:
                return Comparators.OooO0O0((Optional) obj);
            case 21:
                return Comparators.OooO0OO((Optional) obj);
            case 22:
                return Maps.unmodifiableEntry((Map.Entry) obj);
            case 23:
                return ((ImmutableListMultimap.Builder) obj).build();
            case 24:
                return ImmutableListMultimap.copyOf((ListMultimap) obj);
            // Cases 25 and 27 pull the key and the value of an entry respectively; case 11 does
            // the same for a table cell's value.
            case 25:
                return ((Map.Entry) obj).getKey();
            case 26:
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 27:
                return ((Map.Entry) obj).getValue();
            case 28:
                return ImmutableMultimap.OooO0O0((Map.Entry) obj);
            // Any number above 28, or any negative one, reaches this branch, which treats the
            // input as a Multiset.
            default:
                return ImmutableMultiset.OooO0o0((Multiset) obj);
        }
    }
}
