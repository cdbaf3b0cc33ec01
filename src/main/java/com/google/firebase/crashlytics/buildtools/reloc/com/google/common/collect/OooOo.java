/*
 * IntConsumer that forwards each accepted int, with a captured Consumer and IntFunction, to one of
 * two CollectSpliterators$1_1WithCharacteristics helpers. Case 0 goes to OooO0O0 and any other
 * number goes to OooO00o.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class OooOo implements IntConsumer {
    public final Consumer OooO0O0;
    public final IntFunction OooO0OO;
    // Selects which of the merged lambda bodies accept() executes.
    public final int OooO00o;

    public OooOo(Consumer consumer, IntFunction intFunction, int i) {
        this.OooO00o = i;
        this.OooO0O0 = consumer;
        this.OooO0OO = intFunction;
    }

    @Override
    public final void accept(int i) {
        IntFunction intFunction = this.OooO0OO;
        Consumer consumer = this.OooO0O0;
        // The parameter i is the accepted value and is passed through to the helper; the case
        // number is read straight from the field.
        switch (this.OooO00o) {
            case 0:
                CollectSpliterators$1_1WithCharacteristics.OooO0O0(consumer, intFunction, i);
                return;
            default:
                CollectSpliterators$1_1WithCharacteristics.OooO00o(consumer, intFunction, i);
                return;
        }
    }
}
