/*
 * BiConsumer that takes a container and one input element and passes both, with two captured
 * functions, to a static helper picked by the case number. The number also fixes the container's
 * type. It ranges over ImmutableSortedMap, ImmutableMap, ImmutableBiMap and ImmutableRangeMap
 * builders, then Maps.Accumulator, then ImmutableListMultimap and ImmutableSetMultimap builders,
 * and finally plain Multimap instances.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class OooOOO implements BiConsumer {
    // Selects which of the merged lambda bodies accept() executes.
    public final int OooO00o;
    public final Function OooO0O0;
    public final Function OooO0OO;

    /**
     * Every helper receives the two functions in the stored order, firstFunction then
     * secondFunction, so swapping them at construction swaps their roles in every case.
     */
    public OooOOO(Function firstFunction, Function secondFunction, int i) {
        this.OooO00o = i;
        this.OooO0O0 = firstFunction;
        this.OooO0OO = secondFunction;
    }

    @Override
    public final void accept(Object container, Object input) {
        int i = this.OooO00o;
        Function firstFunction = this.OooO0O0;
        Function secondFunction = this.OooO0OO;
        // Cases 4 and 5 both take a Maps.Accumulator but call different helpers, and case 8 and
        // the default both take a Multimap. The number, not the container type, decides which
        // helper runs.
        switch (i) {
            case 0:
                CollectCollectors.OooO0Oo(firstFunction, secondFunction, (ImmutableSortedMap.Builder) container, input);
                return;
            case 1:
                CollectCollectors.OooO0O0(firstFunction, secondFunction, (ImmutableMap.Builder) container, input);
                return;
            case 2:
                CollectCollectors.OooO0o0(firstFunction, secondFunction, (ImmutableBiMap.Builder) container, input);
                return;
            case 3:
                CollectCollectors.OooO0OO(firstFunction, secondFunction, (ImmutableRangeMap.Builder) container, input);
                return;
            case 4:
                Maps.OooO00o(firstFunction, secondFunction, (Maps.Accumulator) container, input);
                return;
            case 5:
                Maps.OooO0O0(firstFunction, secondFunction, (Maps.Accumulator) container, input);
                return;
            case 6:
                ImmutableListMultimap.OooO0oo(firstFunction, secondFunction, (ImmutableListMultimap.Builder) container, input);
                return;
            case 7:
                ImmutableSetMultimap.OooO0oo(firstFunction, secondFunction, (ImmutableSetMultimap.Builder) container, input);
                return;
            case 8:
                Multimaps.OooO0OO(firstFunction, secondFunction, (Multimap) container, input);
                return;
            // Any number outside 0 to 8 lands here, so the container must then be a Multimap or
            // the cast throws ClassCastException.
            default:
                Multimaps.OooO0Oo(firstFunction, secondFunction, (Multimap) container, input);
                return;
        }
    }
}
