/*
 * Predicate over a captured Collection. Case 0 defers to the FilteredCollection helper with the
 * collection and the tested value. Any other number reports whether the collection contains the
 * value, so the result follows that collection's own equality rules.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Collection;
import java.util.function.Predicate;

public final class Oooo0 implements Predicate {
    // Selects which of the merged lambda bodies test() executes.
    public final int OooOo00;
    public final Collection OooOo0;

    public Oooo0(int i, Collection collection) {
        this.OooOo00 = i;
        this.OooOo0 = collection;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.OooOo00;
        Collection collection = this.OooOo0;
        switch (i) {
            case 0:
                return Collections2.FilteredCollection.OooO0OO(collection, obj);
            default:
                return collection.contains(obj);
        }
    }
}
