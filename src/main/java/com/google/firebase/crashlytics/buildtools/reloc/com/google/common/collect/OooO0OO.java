/*
 * BiConsumer that wraps another BiConsumer and passes it, with each incoming pair, to a static
 * helper picked by the case number. Case 0 and the default cast the second value to a Collection
 * for AbstractMapBasedMultimap and ImmutableMultimap. Cases 1 and 2 pass the pair uncast to the
 * Inverse helpers of HashBiMap and RegularImmutableBiMap.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;

public final class OooO0OO implements BiConsumer {
    public final BiConsumer OooO0O0;
    // Selects which of the merged lambda bodies accept() executes.
    public final int OooO00o;

    public OooO0OO(BiConsumer biConsumer, int i) {
        this.OooO00o = i;
        this.OooO0O0 = biConsumer;
    }

    @Override
    public final void accept(Object first, Object second) {
        int i = this.OooO00o;
        BiConsumer biConsumer = this.OooO0O0;
        switch (i) {
            case 0:
                AbstractMapBasedMultimap.OooO00o(biConsumer, first, (Collection) second);
                return;
            case 1:
                HashBiMap.Inverse.OooO00o(biConsumer, first, second);
                return;
            case 2:
                RegularImmutableBiMap.Inverse.OooO00o(biConsumer, first, second);
                return;
            default:
                ImmutableMultimap.OooO0OO(biConsumer, first, (Collection) second);
                return;
        }
    }
}
