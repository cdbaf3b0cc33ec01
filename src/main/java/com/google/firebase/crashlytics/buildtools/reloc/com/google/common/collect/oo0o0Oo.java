/*
 * Tests an element against a captured Set. Selectors 0 to 2 use a helper on Sets$1 or Sets$3, and
 * 3 and above use plain contains.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

public final class oo0o0Oo implements Predicate {
    public final int OooOo00;
    public final Set OooOo0;

    public oo0o0Oo(Set set, int i) {
        this.OooOo00 = i;
        this.OooOo0 = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.OooOo00) {
            case 0:
                return Sets$1.OooO0OO(this.OooOo0, obj);
            case 1:
                return Sets$3.OooO0OO(this.OooOo0, obj);
            case 2:
                return Sets$3.OooO0Oo(this.OooOo0, obj);
            // Selectors 3 and higher share the same membership test, so a null or incompatible
            // element is handled however the captured set's contains handles it.
            case 3:
                return this.OooOo0.contains(obj);
            default:
                return this.OooOo0.contains(obj);
        }
    }
}
