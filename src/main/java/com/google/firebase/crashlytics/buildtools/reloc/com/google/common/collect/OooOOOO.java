/*
 * Consumer that passes each element, with a captured Consumer and Function, to a
 * CollectSpliterators helper chosen by the case number.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.Function;

public final class OooOOOO implements Consumer {
    public final Consumer OooO0O0;
    // Selects which of the merged lambda bodies accept() executes.
    public final int OooO00o;
    public final Function OooO0OO;

    /**
     * This two-argument form always sets case 2, which reaches the default FlatMapSpliterator
     * branch. It takes the Function first, while the three-argument form at the end takes the
     * Consumer first and lets callers pick case 0 or 1.
     */
    public OooOOOO(Function function, Consumer consumer) {
        this.OooO00o = 2;
        this.OooO0OO = function;
        this.OooO0O0 = consumer;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Function function = this.OooO0OO;
        Consumer consumer = this.OooO0O0;
        switch (i) {
            case 0:
                CollectSpliterators$1.OooO0O0(consumer, function, obj);
                return;
            case 1:
                CollectSpliterators$1.OooO00o(consumer, function, obj);
                return;
            default:
                CollectSpliterators$1_1FlatMapSpliterator.OooO00o(consumer, function, obj);
                return;
        }
    }

    /**
     * Passing 2, or any number other than 0 and 1, gives the same behaviour as the two-argument
     * constructor.
     */
    public OooOOOO(Consumer consumer, Function function, int i) {
        this.OooO00o = i;
        this.OooO0O0 = consumer;
        this.OooO0OO = function;
    }
}
