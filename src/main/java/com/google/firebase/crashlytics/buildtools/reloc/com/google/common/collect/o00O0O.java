/*
 * Adapts a single-argument Consumer into a BiConsumer. On each call it hands the consumer and both
 * values to a static helper on a key-set or values view type, which the selector picks.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class o00O0O implements BiConsumer {
    public final int OooO00o;
    public final Consumer OooO0O0;

    public o00O0O(Consumer consumer, int i) {
        this.OooO00o = i;
        this.OooO0O0 = consumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Selectors 0 and 1 reach the immutable map views, 2 reaches Maps.KeySet, and any other
        // value reaches Maps.Values.
        switch (this.OooO00o) {
            case 0:
                ImmutableMapKeySet.OooO0OO(this.OooO0O0, obj, obj2);
                return;
            case 1:
                ImmutableMapValues.OooO0OO(this.OooO0O0, obj, obj2);
                return;
            case 2:
                Maps.KeySet.OooO0OO(this.OooO0O0, obj, obj2);
                return;
            default:
                Maps.Values.OooO0OO(this.OooO0O0, obj, obj2);
                return;
        }
    }
}
