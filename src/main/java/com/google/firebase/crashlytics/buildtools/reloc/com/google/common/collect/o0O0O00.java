/*
 * Combines any two values, in the order given, into a new Streams.TemporaryPair, and holds no
 * state.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiFunction;

public final class o0O0O00 implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return new Streams.TemporaryPair(obj, obj2);
    }
}
