/*
 * Function that forwards a captured object and its input to a static helper and returns the
 * result: AbstractMapBasedMultimap.OooO0O0 for case 0 and ImmutableMultimap.OooO00o otherwise.
 * Neither value is cast here, so any type mismatch surfaces inside those helpers.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Function;

public final class OooO00o implements Function {
    // Selects which of the merged lambda bodies apply() executes.
    public final int OooOo00;
    public final Object OooOo0;

    public OooO00o(Object obj, int i) {
        this.OooOo00 = i;
        this.OooOo0 = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.OooOo00;
        Object captured = this.OooOo0;
        switch (i) {
            case 0:
                return AbstractMapBasedMultimap.OooO0O0(captured, obj);
            default:
                return ImmutableMultimap.OooO00o(captured, obj);
        }
    }
}
