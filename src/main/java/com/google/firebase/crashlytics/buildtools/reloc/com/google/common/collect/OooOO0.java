/*
 * BiConsumer with two behaviours built on one captured object. Case 0 treats that object as an
 * ObjIntConsumer and passes it, the first value and a Count to AbstractMapBasedMultiset. Any other
 * number treats it as a Maps.Accumulator and puts the pair into it, with the first value cast to
 * Enum.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

public final class OooOO0 implements BiConsumer {
    // Selects which of the merged lambda bodies accept() executes.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOO0(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object first, Object second) {
        int i = this.OooO00o;
        Object captured = this.OooO0O0;
        switch (i) {
            case 0:
                AbstractMapBasedMultiset.OooO0OO((ObjIntConsumer) captured, first, (Count) second);
                return;
            default:
                ((Maps.Accumulator) captured).put((Enum) first, second);
                return;
        }
    }
}
