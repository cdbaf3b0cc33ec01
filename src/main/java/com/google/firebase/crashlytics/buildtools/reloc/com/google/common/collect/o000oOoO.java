/*
 * Serves as the step that adds one element to a mutable container: accept takes the container and
 * the element. The int selector decides the container's type, such as a TopKSelector, a
 * MoreCollectors.ToOptionalState, a Sets.Accumulator or an immutable builder.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;

public final class o000oOoO implements BiConsumer {
    public final int OooO00o;

    public o000oOoO(int i) {
        this.OooO00o = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Selectors 1 and 2 both take a ToOptionalState but differ: 1 calls add on it, while 2
        // goes through a MoreCollectors static helper. Any value above 6 treats the container as
        // an ImmutableSortedSet.Builder.
        switch (this.OooO00o) {
            case 0:
                ((TopKSelector) obj).offer(obj2);
                return;
            case 1:
                ((MoreCollectors.ToOptionalState) obj).add(obj2);
                return;
            case 2:
                MoreCollectors.OooO00o((MoreCollectors.ToOptionalState) obj, obj2);
                return;
            case 3:
                ((Sets.Accumulator) obj).add((Enum) obj2);
                return;
            case 4:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
            case 5:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            case 6:
                ((ImmutableRangeSet.Builder) obj).add((Range) obj2);
                return;
            default:
                ((ImmutableSortedSet.Builder) obj).add(obj2);
                return;
        }
    }
}
