/*
 * BiFunction that binds one captured value and a function, then hands both call arguments to a
 * LocalCache helper. Each constructor fixes the case: the (Function, Object) form sets 0 and calls
 * LocalCache.OooO0O0, while the (Object, BiFunction) form sets 1 and calls LocalCache.OooO0Oo.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class OooO0O0 implements BiFunction {
    // Selects which of the merged lambda bodies apply() executes.
    public final int OooO00o;
    public final Object OooO0O0;
    public final Object OooO0OO;

    public OooO0O0(Object obj, BiFunction biFunction) {
        this.OooO00o = 1;
        this.OooO0O0 = obj;
        this.OooO0OO = biFunction;
    }

    public OooO0O0(Function function, Object obj) {
        this.OooO00o = 0;
        this.OooO0OO = function;
        this.OooO0O0 = obj;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int i = this.OooO00o;
        Object captured = this.OooO0O0;
        Object function = this.OooO0OO;
        // Each constructor stores the function type that its case casts to, so the cast in each
        // branch succeeds for instances built through these constructors.
        switch (i) {
            case 0:
                return LocalCache.OooO0O0((Function) function, captured, first, second);
            default:
                return LocalCache.OooO0Oo(captured, (BiFunction) function, first, second);
        }
    }
}
