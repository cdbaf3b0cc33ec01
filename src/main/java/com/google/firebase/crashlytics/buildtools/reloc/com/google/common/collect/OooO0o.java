/*
 * Consumer that closes over a BiConsumer and a fixed value, then for each accepted element calls a
 * helper with all three. It uses AbstractMapBasedMultimap.OooO0OO for case 0 and
 * ImmutableMultimap.OooO0o0 for any other number. The fixed value is passed ahead of the element
 * on every call.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class OooO0o implements Consumer {
    public final BiConsumer OooO0O0;
    // Selects which of the merged lambda bodies accept() executes.
    public final int OooO00o;
    public final Object OooO0OO;

    public OooO0o(BiConsumer biConsumer, Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = biConsumer;
        this.OooO0OO = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object captured = this.OooO0OO;
        BiConsumer biConsumer = this.OooO0O0;
        switch (i) {
            case 0:
                AbstractMapBasedMultimap.OooO0OO(biConsumer, captured, obj);
                return;
            default:
                ImmutableMultimap.OooO0o0(biConsumer, captured, obj);
                return;
        }
    }
}
