/*
 * Merges two partial containers of the same kind into one, with the selector picking the kind.
 * Most branches cast both arguments to one builder or state type and call combine on the first
 * with the second. Multiset, Multimap, table and map cases go through static helpers on their
 * owning classes instead.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BinaryOperator;

public final class o0OoOo0 implements BinaryOperator {
    public final int OooO00o;

    public o0OoOo0(int i) {
        this.OooO00o = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.OooO00o) {
            // Which object comes back is up to each combine method or helper. Callers must use the
            // returned value rather than assume the first argument now holds the merged result.
            case 0:
                return ((TopKSelector) obj).combine((TopKSelector) obj2);
            // Selectors 1 and 2 run the same call, as do 3 and 4, so either value of a pair gives
            // the same merge.
            case 1:
                return ((Maps.Accumulator) obj).combine((Maps.Accumulator) obj2);
            case 2:
                return ((Maps.Accumulator) obj).combine((Maps.Accumulator) obj2);
            case 3:
                return ((MoreCollectors.ToOptionalState) obj).combine((MoreCollectors.ToOptionalState) obj2);
            case 4:
                return ((MoreCollectors.ToOptionalState) obj).combine((MoreCollectors.ToOptionalState) obj2);
            case 5:
                return ((Sets.Accumulator) obj).combine((Sets.Accumulator) obj2);
            case 6:
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) obj2);
            case 7:
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) obj2);
            case 8:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 9:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) obj2);
            case 10:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) obj2);
            case 11:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 12:
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) obj2);
            case 13:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) obj2);
            case 14:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) obj2);
            // Selectors 15 and 17 differ only in the helper class, ImmutableMultiset versus
            // ImmutableSortedMultiset, and 22 uses Multisets. All three receive plain Multiset
            // arguments.
            case 15:
                return ImmutableMultiset.OooO0OO((Multiset) obj, (Multiset) obj2);
            case 16:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) obj2);
            case 17:
                return ImmutableSortedMultiset.OooOOO0((Multiset) obj, (Multiset) obj2);
            case 18:
                return ImmutableTable.OooO0oo((ImmutableTable.Builder) obj, (ImmutableTable.Builder) obj2);
            // Selector 19 and any value above 22 pass both arguments uncast, so type checks happen
            // only inside the Maps and Tables helpers.
            case 19:
                return Maps.OooO0o0(obj, obj2);
            // Selectors 20 and 21 both take Multimaps but reach different Multimaps helpers, so
            // they are not interchangeable.
            case 20:
                return Multimaps.OooO00o((Multimap) obj, (Multimap) obj2);
            case 21:
                return Multimaps.OooO0O0((Multimap) obj, (Multimap) obj2);
            case 22:
                return Multisets.OooO0O0((Multiset) obj, (Multiset) obj2);
            default:
                return Tables.OooO00o(obj, obj2);
        }
    }
}
