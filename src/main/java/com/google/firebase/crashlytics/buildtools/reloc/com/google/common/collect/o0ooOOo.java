/*
 * Wraps a BiConsumer so it can be driven one item at a time. Depending on the selector, each
 * accepted item is a Map.Entry or a Streams.TemporaryPair, and it is handed with the BiConsumer to
 * a static helper on JdkBackedImmutableMap, Streams or Multimap.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class o0ooOOo implements Consumer {
    public final int OooO00o;
    public final BiConsumer OooO0O0;

    public o0ooOOo(BiConsumer biConsumer, int i) {
        this.OooO00o = i;
        this.OooO0O0 = biConsumer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.OooO00o) {
            case 0:
                JdkBackedImmutableMap.OooO00o(this.OooO0O0, (Map.Entry) obj);
                return;
            case 1:
                Streams.OooO0o0(this.OooO0O0, (Streams.TemporaryPair) obj);
                return;
            default:
                Multimap.OooO0Oo(this.OooO0O0, (Map.Entry) obj);
                return;
        }
    }
}
