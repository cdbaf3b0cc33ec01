/*
 * Wraps a Consumer so it can be fed entries. Selector 0 passes a Map.Entry to a Multimaps.Keys
 * helper, and any other value passes a Multiset.Entry to a Multiset helper, each together with the
 * wrapped consumer.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

public final class o0OO00O implements Consumer {
    public final int OooO00o;
    public final Consumer OooO0O0;

    public o0OO00O(Consumer consumer, int i) {
        this.OooO00o = i;
        this.OooO0O0 = consumer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.OooO00o) {
            case 0:
                Multimaps.Keys.OooO0OO(this.OooO0O0, (Map.Entry) obj);
                return;
            default:
                Multiset.OooO0O0(this.OooO0O0, (Multiset.Entry) obj);
                return;
        }
    }
}
