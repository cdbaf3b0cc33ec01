/*
 * Produces a value from one captured object on each get, with the selector deciding how. It calls
 * an Iterables$1 helper on an Iterable, builds a list or set multimap from its builder, or calls a
 * Maps helper with a BinaryOperator.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public final class o00oO0o implements Supplier {
    public final int OooOo00;
    public final Object OooOo0;

    public o00oO0o(Object obj, int i) {
        this.OooOo00 = i;
        this.OooOo0 = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Nothing is cached, so every get repeats the call on the captured object.
        switch (this.OooOo00) {
            case 0:
                return Iterables$1.OooO0OO((Iterable) this.OooOo0);
            case 1:
                return ((MultimapBuilder.ListMultimapBuilder) this.OooOo0).build();
            case 2:
                return ((MultimapBuilder.SetMultimapBuilder) this.OooOo0).build();
            default:
                return Maps.OooO0OO((BinaryOperator) this.OooOo0);
        }
    }
}
