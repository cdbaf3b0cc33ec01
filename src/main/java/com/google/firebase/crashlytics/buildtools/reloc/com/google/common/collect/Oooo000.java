/*
 * Turns a captured collection and predicate into a Predicate whose test forwards both, plus the
 * tested object, to a static helper on a filtered or transformed collection or list type. The int
 * given to the constructor fixes which helper every call uses.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.AbstractCollection;
import java.util.function.Predicate;

public final class Oooo000 implements Predicate {
    public final int OooOo00;
    public final AbstractCollection OooOo0O;
    public final Predicate OooOo0;

    public Oooo000(AbstractCollection abstractCollection, Predicate predicate, int i) {
        this.OooOo00 = i;
        this.OooOo0O = abstractCollection;
        this.OooOo0 = predicate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The selector never changes after construction, so one instance always takes the same
        // branch. Any value other than 0, 1 or 2 goes to the sequential list helper.
        switch (this.OooOo00) {
            case 0:
                return Collections2.FilteredCollection.OooO0Oo((Collections2.FilteredCollection) this.OooOo0O, this.OooOo0, obj);
            case 1:
                return Collections2.TransformedCollection.OooO0OO((Collections2.TransformedCollection) this.OooOo0O, this.OooOo0, obj);
            case 2:
                return Lists.TransformingRandomAccessList.OooO0OO((Lists.TransformingRandomAccessList) this.OooOo0O, this.OooOo0, obj);
            default:
                return Lists.TransformingSequentialList.OooO0OO((Lists.TransformingSequentialList) this.OooOo0O, this.OooOo0, obj);
        }
    }
}
