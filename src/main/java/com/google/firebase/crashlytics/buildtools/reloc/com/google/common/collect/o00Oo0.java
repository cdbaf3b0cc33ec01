/*
 * Holds two captured objects and, on each accept, passes them with both call arguments to one of
 * four static helpers chosen by the selector. For selectors 0 to 2 the captures are a Function and
 * a ToIntFunction and the first argument is a Multiset. Otherwise they are a
 * Maps.TransformedEntriesMap and a BiConsumer.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class o00Oo0 implements BiConsumer {
    public final int OooO00o;
    /**
     * Typed as Object because its meaning depends on the selector. The casts in accept throw
     * ClassCastException if the captured pair does not match the chosen branch.
     */
    public final Object OooO0O0;
    public final Object OooO0OO;

    public o00Oo0(int i, Object obj, Object obj2) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
        this.OooO0OO = obj2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.OooO00o) {
            case 0:
                ImmutableMultiset.OooO0Oo((Function) this.OooO0O0, (ToIntFunction) this.OooO0OO, (Multiset) obj, obj2);
                return;
            case 1:
                ImmutableSortedMultiset.OooOO0o((Function) this.OooO0O0, (ToIntFunction) this.OooO0OO, (Multiset) obj, obj2);
                return;
            case 2:
                Multisets.OooO00o((Function) this.OooO0O0, (ToIntFunction) this.OooO0OO, (Multiset) obj, obj2);
                return;
            default:
                Maps.TransformedEntriesMap.OooO00o((Maps.TransformedEntriesMap) this.OooO0O0, (BiConsumer) this.OooO0OO, obj, obj2);
                return;
        }
    }
}
